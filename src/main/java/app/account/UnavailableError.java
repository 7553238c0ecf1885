/*
 * API exception with a shared UNAVAILABLE instance whose message is unavailable.
 */
package app.account;

import app.api.ApiException;

public final class UnavailableError extends ApiException {
   public static final UnavailableError UNAVAILABLE = new UnavailableError("unavailable");

   public UnavailableError(String message) {
      super(message);
   }
}
