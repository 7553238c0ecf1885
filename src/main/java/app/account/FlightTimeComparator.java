/*
 * Orders ServiceItem objects by passing both sortOrder values to hd.l_2.e and returning its
 * result. Elements of any other type fail the cast with ClassCastException.
 */
package app.account;

import java.util.Comparator;

public final class FlightTimeComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return hd.l_2.e(((ServiceItem)first).sortOrder, ((ServiceItem)second).sortOrder);
   }
}
