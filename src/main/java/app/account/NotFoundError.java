/*
 * API exception with a shared NOT_FOUND instance whose message is notFound.
 */
package app.account;

import app.api.ApiException;

public final class NotFoundError extends ApiException {
   public static final NotFoundError NOT_FOUND = new NotFoundError("notFound");

   public NotFoundError(String message) {
      super(message);
   }
}
