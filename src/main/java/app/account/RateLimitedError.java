/*
 * API exception with a shared RATE_LIMITED instance whose message is rateLimited.
 */
package app.account;

import app.api.ApiException;

public final class RateLimitedError extends ApiException {
   public static final RateLimitedError RATE_LIMITED = new RateLimitedError("rateLimited");

   public RateLimitedError(String message) {
      super(message);
   }
}
