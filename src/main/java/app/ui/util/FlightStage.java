/*
 * Maps a flight stage to what the UI shows for it: card subtitle text, a detail title, an icon
 * name and an accent color, plus two yes/no checks. Each method compares the stage with singleton
 * INSTANCE values using equals and with stage subtypes using instanceof, and throws
 * UnmatchedBranchException when nothing matches. Text comes from Strings lookups keyed per stage.
 * Times are formatted through DateTimeUtils in the given zone id, and optional details are
 * appended after a " · " separator. isFinished builds on isDisrupted, so both change together.
 */
package app.ui.util;

import control.UnmatchedBranchException;
import app.time.TimeMath;
import graphics.ColorFactory;
import intrinsics.Checks;
import java.time.Instant;
import app.i18n.Strings;
import app.account.Baggage;
import app.account.Boarding;
import app.account.Cancelled;
import app.account.Checkin;
import app.account.CheckinClosed;
import app.account.Departed;
import app.account.Diverted;
import app.account.InAir;
import app.account.Landed;
import app.account.NotDeparted;
import app.account.DateTimeUtils;
import app.account.UpcomingPlan;
import app.board.ui.BoardColors;

public abstract class FlightStage {
    /**
     * stage must be non-null because the first test calls stage.equals. suffix starts empty, so
     * when a stage has no detail to add, the bare localized title is returned.
     */
    public static String cardSubtitle(FlightStage stage, String timeZoneId, String gate, String belt) {
        // The clock is read once, before any branch, and used only by the in-air countdown.
        Instant now = Instant.now();
        Checks.checkExpression(now, "now(...)");
        if (stage.equals(UpcomingPlan.INSTANCE)) {
            return Strings.get("stage.card.upcoming");
        }
        boolean isCheckIn = stage instanceof Checkin;
        String suffix = "";
        if (isCheckIn) {
            String title = Strings.get("stage.card.checkin");
            Instant closesAt = ((Checkin) stage).closes;
            // A Checkin with no closing time yields just the check-in title, with no " · until"
            // part.
            if (closesAt != null) {
                Object formatter = DateTimeUtils.INSTANCE;
                String detail = " \u00b7 ".concat(Strings.get("stage.until %@", DateTimeUtils.formatTime(closesAt, timeZoneId)));
                if (detail != null) {
                    suffix = detail;
                }
            }
            return title.concat(suffix);
        }
        if (stage.equals(CheckinClosed.INSTANCE)) {
            return Strings.get("stage.card.checkinClosed");
        }
        boolean isBoarding = stage instanceof Boarding;
        Instant arrival = null;
        if (isBoarding) {
            String title = Strings.get("stage.card.boarding");
            if (gate != null) {
                // An empty gate string counts as absent, so the title never ends in a separator
                // with no gate after it. For example, gate "" gives the boarding title alone,
                // while "B12" gives the title, " · " and the gate text.
                if (gate.length() <= 0) {
                    gate = null;
                }
                if (gate != null) {
                    String detail = " \u00b7 ".concat(Strings.get("place.gate %@", gate));
                    if (detail != null) {
                        suffix = detail;
                    }
                }
            }
            return title.concat(suffix);
        }
        if (stage instanceof Departed) {
            Instant departedAt = ((Departed) stage).timestamp;
            if (departedAt != null) {
                Object formatter = DateTimeUtils.INSTANCE;
                return Strings.get("stage.departedAt %@", DateTimeUtils.formatTime(departedAt, timeZoneId));
            }
            return Strings.get("stage.departed");
        }
        if (stage instanceof InAir) {
            String title = Strings.get("stage.inAir");
            Instant landsAt = ((InAir) stage).timestamp;
            if (landsAt != null) {
                // Only a landing time strictly after now gives a countdown. A time equal to now or
                // already past leaves arrival null and returns the plain in-air title.
                if (landsAt.isAfter(now)) {
                    arrival = landsAt;
                }
                if (arrival != null) {
                    Object formatter = DateTimeUtils.INSTANCE;
                    String detail = " \u00b7 ".concat(Strings.get("stage.landsIn %@",
                            DateTimeUtils.formatDuration((int) TimeMath.minutesBetween(now, arrival))));
                    if (detail != null) {
                        suffix = detail;
                    }
                }
            }
            return title.concat(suffix);
        }
        if (stage instanceof Landed) {
            Instant landedAt = ((Landed) stage).timestamp;
            String title;
            if (landedAt != null) {
                Object formatter = DateTimeUtils.INSTANCE;
                title = Strings.get("stage.landedAt %@", DateTimeUtils.formatTime(landedAt, timeZoneId));
            } else {
                title = Strings.get("stage.landed");
            }
            // The belt gets the same empty-means-absent rule as the gate, and is appended after
            // either the timed or the plain landed title.
            if (belt != null) {
                if (belt.length() <= 0) {
                    belt = null;
                }
                if (belt != null) {
                    String detail = " \u00b7 ".concat(Strings.get("place.belt %@", belt));
                    if (detail != null) {
                        suffix = detail;
                    }
                }
            }
            return title.concat(suffix);
        }
        if (stage instanceof Baggage) {
            // The Baggage stage uses its own belt field; the belt parameter is only consulted for
            // Landed.
            return Strings.get("stage.card.baggage %@", ((Baggage) stage).belt);
        }
        if (stage.equals(NotDeparted.INSTANCE)) {
            return Strings.get("stage.card.notDeparted");
        }
        if (stage.equals(Cancelled.INSTANCE)) {
            return Strings.get("stage.card.cancelled");
        }
        // Diverted is the last accepted singleton, so any other stage value ends in
        // UnmatchedBranchException.
        if (!stage.equals(Diverted.INSTANCE)) {
            throw new UnmatchedBranchException(0);
        }
        return Strings.get("stage.card.diverted");
    }

    /**
     * Groups stages by icon. UpcomingPlan, Checkin and CheckinClosed fall through to
     * "suitcase.cart", and Departed and NotDeparted share "airplane.departure". Any unlisted stage
     * throws.
     */
    public String iconName() {
        if (!equals(UpcomingPlan.INSTANCE) && !(this instanceof Checkin) && !equals(CheckinClosed.INSTANCE)) {
            if (this instanceof Boarding) {
                return "door.left.hand.open";
            }
            if (!(this instanceof Departed) && !equals(NotDeparted.INSTANCE)) {
                if (this instanceof InAir) {
                    return "airplane";
                }
                if (this instanceof Landed) {
                    return "airplane.arrival";
                }
                if (this instanceof Baggage) {
                    return "suitcase.rolling";
                }
                if (equals(Cancelled.INSTANCE)) {
                    return "xmark";
                }
                if (!equals(Diverted.INSTANCE)) {
                    throw new UnmatchedBranchException(0);
                }
                return "exclamationmark.triangle";
            }
            return "airplane.departure";
        }
        return "suitcase.cart";
    }

    public boolean isDisrupted() {
        // Only the Cancelled and Diverted singletons count as disrupted; NotDeparted does not.
        return equals(Cancelled.INSTANCE) || equals(Diverted.INSTANCE);
    }

    public boolean isFinished() {
        // A stage is finished once the flight has landed, bags are on a belt, or it is disrupted.
        // Any change to isDisrupted therefore also changes this result.
        return this instanceof Landed || this instanceof Baggage || isDisrupted();
    }

    public void update(boolean value) {}

    /**
     * Follows the same stage order as cardSubtitle but adds no gate, belt or countdown suffix. It
     * returns null for UpcomingPlan, so callers must handle a missing title.
     */
    public String detailTitle(String timeZoneId) {
        if (equals(UpcomingPlan.INSTANCE)) {
            return null;
        }
        if (this instanceof Checkin) {
            return Strings.get("stage.checkin");
        }
        if (equals(CheckinClosed.INSTANCE)) {
            return Strings.get("stage.checkinClosed");
        }
        if (this instanceof Boarding) {
            return Strings.get("stage.boarding");
        }
        if (this instanceof Departed) {
            Instant departedAt = ((Departed) this).timestamp;
            if (departedAt != null) {
                Object formatter = DateTimeUtils.INSTANCE;
                return Strings.get("stage.departedAt %@", DateTimeUtils.formatTime(departedAt, timeZoneId));
            }
            return Strings.get("stage.departed");
        }
        if (this instanceof InAir) {
            return Strings.get("stage.inAir");
        }
        if (this instanceof Landed) {
            Instant landedAt = ((Landed) this).timestamp;
            if (landedAt != null) {
                Object formatter = DateTimeUtils.INSTANCE;
                return Strings.get("stage.landedAt %@", DateTimeUtils.formatTime(landedAt, timeZoneId));
            }
            return Strings.get("stage.landed");
        }
        if (this instanceof Baggage) {
            // Unlike the card version, this uses the "stage.belt" key and shows only the belt.
            return Strings.get("stage.belt %@", ((Baggage) this).belt);
        }
        if (equals(NotDeparted.INSTANCE)) {
            return Strings.get("stage.notDeparted");
        }
        if (equals(Cancelled.INSTANCE)) {
            return Strings.get("stage.cancelled");
        }
        if (!equals(Diverted.INSTANCE)) {
            throw new UnmatchedBranchException(0);
        }
        return Strings.get("stage.diverted");
    }

    /**
     * colors must be non-null; it is checked under the name "c". Checkin and InAir use primary,
     * Boarding uses warning, Baggage uses link, and Cancelled and Diverted use error.
     * UpcomingPlan, CheckinClosed and NotDeparted use textSecondary.
     */
    public long accentColor(BoardColors colors) {
        Checks.checkParameter(colors, "c");
        if (!(this instanceof Checkin) && !(this instanceof InAir)) {
            if (this instanceof Boarding) {
                return colors.warning;
            }
            if (this instanceof Baggage) {
                return colors.link;
            }
            if (!equals(Cancelled.INSTANCE) && !equals(Diverted.INSTANCE)) {
                if (!equals(UpcomingPlan.INSTANCE) && !equals(CheckinClosed.INSTANCE) && !equals(NotDeparted.INSTANCE)) {
                    if (!(this instanceof Departed) && !(this instanceof Landed)) {
                        throw new UnmatchedBranchException(0);
                    }
                    // Departed and Landed take a fixed ARGB value from ColorFactory instead of a
                    // palette field. colors.isDark chooses which of the two literals is used.
                    return ColorFactory.fromArgb(colors.isDark ? 4291415508L : 4283060835L);
                }
                return colors.textSecondary;
            }
            return colors.error;
        }
        return colors.primary;
    }

    /** Compose's Key(nativeKeyCode), which R8 merged into this class: the key code packed into a key value. */
    public static long packKeyCode(int keyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(keyCode);
    }
}
