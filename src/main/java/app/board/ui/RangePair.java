/*
 * Carries two SubscriptionInfo values, first and second, together as one UiState.
 */
package app.board.ui;

import m8.SubscriptionInfo;

public final class RangePair extends UiState {
   public final SubscriptionInfo first;
   public final SubscriptionInfo second;

   public RangePair(SubscriptionInfo first, SubscriptionInfo second) {
      this.first = first;
      this.second = second;
   }
}
