/*
 * Value type pairing a code with an optional terminal. Equality requires both fields to match, and
 * the hash combines them, so a code and terminal pair behaves as one key.
 */
package app.account;

public final class Board extends LegalItem {
   public final String code;
   public final String terminal;

   public Board(String code, String terminal) {
      xb.k_2.e(code, "code");
      this.code = code;
      this.terminal = terminal;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Board)) {
         return false;
      } else {
         Board board = (Board)other;
         if(!xb.k_2.a(this.code, board.code)) {
            return false;
         } else {
            return xb.k_2.a(this.terminal, board.terminal);
         }
      }
   }

   @Override
   public final int hashCode() {
      int codeHash = this.code.hashCode();
      String terminal = this.terminal;
      // A missing terminal contributes 0, so hashing never dereferences null. For example, a code
      // hash of 5 with no terminal gives 5*31+0 = 155.
      int terminalHash = 0;
      if(terminal != null) {
         terminalHash = terminal.hashCode();
      }

      return codeHash * 31 + terminalHash;
   }

   @Override
   public final String toString() {
      return "Board(code=" + this.code + ", terminal=" + this.terminal + ")";
   }
}
