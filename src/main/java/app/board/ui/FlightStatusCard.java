/*
 * Draws a flight's progress as a column of status rows inside a card: departure, time in the air,
 * arrival and, when a belt is known, baggage. invoke takes the column scope, the composer and a
 * change mask, and when the composer check passes it builds each row's icon colours, stage, title,
 * subtitle and optional time content from the constructor fields. Each row goes through
 * BoardComponents.WatchStatusRow, with showIconBox(14) spacers between rows. The stage of each row
 * (FUTURE, ACTIVE or DONE) comes from the departed, inAir and landed flags, and some of the text
 * depends on the delay values and on which instants are present.
 */
package app.board.ui;

import app.account.Baggage;
import app.account.DateTimeUtils;
import app.account.DelayOffset;
import app.account.StageInfo;
import com.dalrinia.airportboard.core.AirportCatalog;
import app.ui.util.FlightStage;
import java.time.Duration;
import java.time.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FlightStatusCard implements Function3 {

    /**
     * Either side may be null. A missing side gives an empty city name, no planned-time subtitle
     * for departure, and a null time zone passed to rememberTimeText.
     */
    public final FlightSide departure;
    public final BoardColors flight;
    public final boolean departed;
    public final Instant scheduledTime;
    public final boolean inAir;
    public final boolean landed;
    public final Instant estimatedArrival;
    public final Instant arrivalTime;
    public final FlightSide arrival;
    public final StageInfo theme;
    public final String baggageBelt;
    public final FlightStage baggageSource;
    /**
     * Signed delay in minutes. Positive values are shown with a plus sign and negative values with
     * a minus sign, followed by the formatted absolute value.
     */
    public final Integer delayMinutes;

    public FlightStatusCard(FlightSide departure, BoardColors flight, boolean departed, Instant scheduledTime, boolean inAir, boolean landed, Instant estimatedArrival, Instant arrivalTime, FlightSide arrival, StageInfo theme, String baggageBelt, FlightStage baggageSource, Integer delayMinutes) {
        this.departure = departure;
        this.flight = flight;
        this.departed = departed;
        this.scheduledTime = scheduledTime;
        this.inAir = inAir;
        this.landed = landed;
        this.estimatedArrival = estimatedArrival;
        this.arrivalTime = arrivalTime;
        this.arrival = arrival;
        this.theme = theme;
        this.baggageBelt = baggageBelt;
        this.baggageSource = baggageSource;
        this.delayMinutes = delayMinutes;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Read once up front because the arrival row uses it twice: for the late-or-on-time
        // subtitle and for the third argument to rememberTimeText.
        DelayOffset delayOffset = this.theme.punct;
        androidx.compose.foundation.layout.ColumnScope CardBox = (androidx.compose.foundation.layout.ColumnScope) p1;
        c2.s_2 $composer = (c2.s_2) p2;
        int $changed = (Integer) p3;
        Intrinsics.checkNotNullParameter(CardBox, "$this$CardBox");
        if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
            FlightSide departure = this.departure;
            Instant departureScheduled;
            String plannedTimeText;
            // The planned-time subtitle needs both a departure side and its scheduled instant.
            // Without either, the departure row gets a null subtitle.
            if (departure != null && (departureScheduled = departure.scheduled) != null) {
                String plannedTime = g0.g_2.c(
                        "flight.plan %@",
                        DateTimeUtils.formatTime(departureScheduled, departure.tz)
                );
                // For example, delay 12 gives the planned time, a middle dot, a plus sign and
                // formatDuration(12). Delay -20 gives a minus sign and formatDuration(20). Delay
                // -3 or a null delay leaves only the planned time.
                Integer delay = this.delayMinutes;
                // Delays of five minutes or less are not shown.
                plannedTimeText = delay != null && Math.abs(delay.intValue()) > 5
                        ? plannedTime + " \u00b7 " + (delay.intValue() > 0 ? "+" : "\u2212")
                        + DateTimeUtils.formatDuration(Math.abs(delay.intValue()))
                        : plannedTime;
            } else {
                plannedTimeText = null;
            }
            BoardColors flight = this.flight;
            long departureIconColor = flight.accent;
            long departureIconBackground = flight.accentTint;
            // Departure is DONE once departed and ACTIVE before that. It is never FUTURE, so the
            // first row always shows as started or finished.
            StageState stateDeparted = this.departed
                    ? StageState.DONE
                    : StageState.ACTIVE;
            String departureKey = this.departed
                    ? "flight.departedFrom %@"
                    : "flight.departsFrom %@";
            String arrivalName = "";
            String departureName;
            // The city falls back to an empty string when the side is null or AirportCatalog has
            // no city for its code.
            if (departure == null || (departureName = AirportCatalog.getAirportCity(departure.iata)) == null) {
                departureName = "";
            }
            String localizedActionKey = g0.g_2.c(departureKey, departureName);
            String departureTz = departure != null ? departure.tz : null;
            // The same scheduled instant drives both the departure row's time content and the
            // start of the flight-duration span below.
            Instant scheduledTime = this.scheduledTime;
            BoardComponents.WatchStatusRow(
                    "airplane.departure",
                    departureIconColor,
                    departureIconBackground,
                    stateDeparted,
                    localizedActionKey,
                    plannedTimeText,
                    BoardComposablesKt.rememberTimeText(scheduledTime, departureTz, null, $composer, 4),
                    $composer,
                    6,
                    0
            );
            float spacing = 14;
            BoardComposablesKt.showIconBox(spacing, $composer, 6, 0);

            long inAirIconColor = flight.accent;
            long inAirIconBackground = flight.accentTint;
            // ACTIVE is checked first, so if inAir and landed are both true the middle row shows
            // ACTIVE.
            StageState inAirState;
            if (this.inAir) {
                inAirState = StageState.ACTIVE;
            } else if (this.landed) {
                inAirState = StageState.DONE;
            } else {
                inAirState = StageState.FUTURE;
            }
            String inAirTitle = g0.g_2.c("stage.inAir");
            Instant estimatedArrival = this.estimatedArrival;
            Instant arrivalTime = this.arrivalTime;
            // While in the air the span ends at estimatedArrival and is labelled with the
            // in-flight text. Otherwise it ends at arrivalTime and uses the flight-time text.
            Instant endTimeStatusSegment = this.inAir
                    ? estimatedArrival
                    : arrivalTime;
            String durationText;
            // No duration is shown if either end is missing or the end is not after the start, so
            // formatDuration only receives a positive span. For example, 10:00 to 12:30 gives 150
            // minutes.
            if (scheduledTime != null
                    && endTimeStatusSegment != null
                    && endTimeStatusSegment.isAfter(scheduledTime)) {
                durationText = DateTimeUtils.formatDuration(
                        (int) Duration.between(scheduledTime, endTimeStatusSegment).toMinutes()
                );
            } else {
                durationText = null;
            }
            String durationLabel;
            if (durationText != null) {
                durationLabel = g0.g_2.c(
                        this.inAir
                                ? "flight.inFlightFor %@"
                                : "flight.flightTime %@",
                        durationText
                );
            } else {
                durationLabel = null;
            }
            k2.d_2 delayLambda;
            // The extra time content appears only while in the air and when arrivalTime is later
            // than estimatedArrival. On this path estimatedArrival must be non-null, because
            // Instant.compareTo throws on null.
            if (this.inAir
                    && arrivalTime != null
                    && arrivalTime.compareTo(estimatedArrival) > 0) {
                $composer.b0(511692494);
                delayLambda = k2.i_2.d(
                        1918235914,
                        new ScreenContent2(arrivalTime, estimatedArrival, flight, 1),
                        $composer
                );
                $composer.p(false);
            } else {
                $composer.b0(-1317251612);
                $composer.p(false);
                delayLambda = null;
            }
            BoardComponents.WatchStatusRow(
                    "airplane",
                    inAirIconColor,
                    inAirIconBackground,
                    inAirState,
                    inAirTitle,
                    durationLabel,
                    delayLambda,
                    $composer,
                    6,
                    0
            );
            BoardComposablesKt.showIconBox(spacing, $composer, 6, 0);

            long arrivalIconColor = flight.accent;
            long arrivalIconBackground = flight.accentTint;
            // Arrival is either DONE or FUTURE. It never shows ACTIVE, even while the middle row
            // does.
            StageState arrivalState = this.landed
                    ? StageState.DONE
                    : StageState.FUTURE;
            String arrivalKey = this.landed
                    ? "flight.landedIn %@"
                    : "flight.landingIn %@";
            FlightSide arrival = this.arrival;
            if (arrival != null) {
                String name = AirportCatalog.getAirportCity(arrival.iata);
                if (name != null) {
                    arrivalName = name;
                }
            }
            String arrivalTitle = g0.g_2.c(arrivalKey, arrivalName);
            String arrivalSubtitle;
            // After landing, the subtitle is dropped. Before landing, a non-null delayText gives
            // the expected-late text with that delay, and a null one gives the expected-on-time
            // text.
            if (this.landed) {
                arrivalSubtitle = null;
            } else {
                String delayText = delayOffset.delayText();
                arrivalSubtitle = delayText != null
                        ? g0.g_2.c("flight.expectedLate %@", delayText)
                        : g0.g_2.c("flight.expectedOnTime");
            }
            BoardComponents.WatchStatusRow(
                    "airplane.arrival",
                    arrivalIconColor,
                    arrivalIconBackground,
                    arrivalState,
                    arrivalTitle,
                    arrivalSubtitle,
                    BoardComposablesKt.rememberTimeText(
                            arrivalTime,
                            arrival != null ? arrival.tz : null,
                            delayOffset.toTime(flight),
                            $composer,
                            0
                    ),
                    $composer,
                    6,
                    0
            );
            // The baggage spacer and row are added only when a belt is known. With no belt, only
            // the else branch runs before the closing p(false) call.
            String belt = this.baggageBelt;
            if (belt != null) {
                $composer.b0(-1316808280);
                BoardComposablesKt.showIconBox(spacing, $composer, 6, 0);
                long baggageIconColor = flight.highlight;
                long baggageIconBackground = flight.highlightTint;
                // The row is ACTIVE only when baggageSource is a Baggage instance. A null or any
                // other source gives FUTURE.
                StageState baggageState = this.baggageSource instanceof Baggage
                        ? StageState.ACTIVE : StageState.FUTURE;
                String label = a1.l_2.y(
                        g0.g_2.c("flight.baggage.short"),
                        " \u00b7 ",
                        g0.g_2.c("place.belt %@", belt)
                );
                String detail = g0.g_2.c("flight.baggageUsually");
                k2.d_2 baggageLambda;
                // The baggage time content is built from arrivalTime, so without an arrival
                // instant the row gets no time content.
                if (arrivalTime == null) {
                    $composer.b0(-1316532815);
                    $composer.p(false);
                    baggageLambda = null;
                } else {
                    $composer.b0(-1316532814);
                    baggageLambda = k2.i_2.d(
                            -1750823256,
                            new ScreenContent2(arrivalTime, arrival, flight, 2),
                            $composer
                    );
                    $composer.p(false);
                }
                BoardComponents.WatchStatusRow(
                        "suitcase.rolling",
                        baggageIconColor, baggageIconBackground, baggageState,
                        label,
                        detail,
                        baggageLambda,
                        $composer,
                        6, 0
                );
            } else {
                $composer.b0(-1351626519);
            }
            $composer.p(false);
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
