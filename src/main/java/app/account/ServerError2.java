/*
 * API exception for a server failure that keeps code and message apart. Its text has the form
 * "server <code> <message>", so 503 with Busy gives "server 503 Busy".
 */
package app.account;

import app.api.ApiException;

public final class ServerError2 extends ApiException {
   public final int code;
   public final String message;

   public ServerError2(String message, int code) {
      super("server " + code + " " + message);
      this.code = code;
      this.message = message;
   }
}
