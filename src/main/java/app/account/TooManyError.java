/*
 * API exception with a shared TOO_MANY instance whose message is tooMany.
 */
package app.account;

import app.api.ApiException;

public final class TooManyError extends ApiException {
   public static final TooManyError TOO_MANY = new TooManyError("tooMany");

   public TooManyError(String message) {
      super(message);
   }
}
