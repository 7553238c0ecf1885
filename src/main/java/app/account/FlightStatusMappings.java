/*
 * Builds a table from FlightStatus ordinals to case numbers 1 to 5 for the five listed statuses.
 * Every other status keeps the default 0.
 */
package app.account;

import com.dalrinia.airportboard.core.model.FlightStatus;

public abstract class FlightStatusMappings {
   public static final int[] $SwitchMap$com$dalrinia$airportboard$core$model$FlightStatus;

   static {
      int[] map = new int[FlightStatus.values().length];
      // Each assignment sits in its own try. A constant missing from FlightStatus at run time then
      // leaves only that entry at 0 instead of failing the whole table.
      try {
         map[FlightStatus.CANCELLED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[FlightStatus.DIVERTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[FlightStatus.DEPARTED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[FlightStatus.EN_ROUTE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[FlightStatus.LANDED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dalrinia$airportboard$core$model$FlightStatus = map;
   }
}
