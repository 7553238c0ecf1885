/*
 * Routes many UI callbacks through one class. Each instance holds a Compose MutableState and a
 * numeric action id, and invoke casts its argument to the type that id expects and writes it into
 * that state. Most ids just store the new value. A few change it first (uppercasing, keeping only
 * digits), run a stored callback, or also save the choice to the "board_prefs" shared preferences.
 * The id is fixed at construction, so an instance always performs the same action, and g forwards
 * to invoke for callers typed against wb.c_2.
 */
package app.board.ui;

import com.dalrinia.airportboard.BoardApp;
import com.dalrinia.airportboard.core.model.BoardDirection;

import app.account.AccountManager;
import app.account.DateTimeUtils;
import app.account.WatchRepository;
import app.watch2.AppContext;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import java.util.Locale;

/**
 * One type serves as the callback for many fields; which behaviour runs is decided only by
 * actionId.
 */
public final class SettingsActionHandler implements wb.c_2 {
    /**
     * Selects the branch in invoke: ids 0 to 25 each have their own case, and every other value
     * falls to the default String setter.
     */
    public final int actionId;
    /**
     * The state this handler writes, shared with whoever built the handler, so readers of that
     * state see each update. For id 16 it holds a Function0 rather than a plain value.
     */
    public final MutableState state;

    /**
     * Defaults to action 20, the branch that marks onboarding done.
     */
    public SettingsActionHandler(MutableState state) {
        this.actionId = 20;
        WatchRepository watchRepository = WatchRepository.INSTANCE;
        this.state = state;
    }

    /**
     * No range check on i, so an unknown id quietly gets the default String behaviour.
     */
    public SettingsActionHandler(MutableState state, int i) {
        this.actionId = i;
        this.state = state;
    }

    // The adapter's name for invoke (AddFlightSheetKt.InputField takes a wb.c_2).
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit except 16, which returns Boolean.FALSE. A wrong argument type
        // throws ClassCastException, and checkNotNullParameter throws on null before the state is
        // touched.
        Unit unit = Unit.INSTANCE;
        MutableState target = this.state;
        // The id picks which callback this shared handler performs.
        switch (this.actionId) {
            case 0: {
                // Mirrors focus as a Boolean, true while the field is focused.
                FocusState it = (FocusState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it.isFocused());
                return unit;
            }
            case 1: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 2: {
                // Unboxing throws NullPointerException if a null Boolean arrives.
                boolean value = ((Boolean) obj).booleanValue();
                target.setValue(Boolean.valueOf(value));
                return unit;
            }
            case 3: {
                boolean value = ((Boolean) obj).booleanValue();
                target.setValue(Boolean.valueOf(value));
                return unit;
            }
            case 4: {
                BoardDirection it = (BoardDirection) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 5: {
                String s = (String) obj;
                target.setValue(s);
                return unit;
            }
            case 6: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 7: {
                BoardDirection it = (BoardDirection) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 8: {
                boolean value = ((Boolean) obj).booleanValue();
                // Acts as a latch: true sets the state, false leaves it as it was, so this branch
                // can never turn the flag back off.
                if (value) {
                    target.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 9: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Locale.ROOT makes the result independent of the device language; for example
                // "lhr" becomes "LHR" even where locale rules would map i to a dotted capital.
                String upper = it.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                target.setValue(upper);
                return unit;
            }
            case 10: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 11: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 12: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 13: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 14: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 15: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 16: {
                SwipeToDismissBoxValue it = (SwipeToDismissBoxValue) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only an end-to-start swipe runs the Function0 held in the state, and other
                // values do nothing. Either way the branch returns false.
                if (it == SwipeToDismissBoxValue.EndToStart) {
                    ((Function0) target.getValue()).invoke();
                }
                return Boolean.FALSE;
            }
            case 17: {
                BoardDirection it = (BoardDirection) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 18: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 19: {
                BoardDirection it = (BoardDirection) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 20: {
                WatchRepository watchRepository = WatchRepository.INSTANCE;
                boolean reset = ((Boolean) obj).booleanValue();
                BoardApp.Companion.getClass();
                // apply writes the flag asynchronously. It is stored before the reset and access
                // checks, so the mark is saved whatever they do.
                AppContext.getContext().getSharedPreferences("board_prefs", 0).edit().putBoolean("onboarding.done", true).apply();
                // With true the repository's search is also reset; with false only the flag and
                // state change.
                if (reset) {
                    WatchRepository.resetSearch();
                }
                // Cleared only after the preference write and the optional reset.
                target.setValue(Boolean.FALSE);
                AccountManager accountManager = AccountManager.INSTANCE;
                // When access is not granted, the shared AccountManager.loading state is switched
                // on; when it is granted, loading is left as it was.
                if (!AccountManager.isAccessGranted()) {
                    AccountManager.loading.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 21: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 22: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The state is updated first, then the same string is saved under "timeFormat" so
                // the choice outlives this state.
                target.setValue(it);
                Object comparator = DateTimeUtils.INSTANCE;
                BoardApp.Companion.getClass();
                AppContext.getContext().getSharedPreferences("board_prefs", 0).edit().putString("timeFormat", it).apply();
                return unit;
            }
            case 23: {
                boolean enabled = ((Boolean) obj).booleanValue();
                // The state changes before the value is saved under "addToCalendar"; both get the
                // same Boolean.
                target.setValue(Boolean.valueOf(enabled));
                BoardApp.Companion.getClass();
                AppContext.getContext().getSharedPreferences("board_prefs", 0).edit().putBoolean("addToCalendar", enabled).apply();
                return unit;
            }
            case 24: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
            case 25: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keep only the digits of the input.
                StringBuilder sb = new StringBuilder();
                // Character.isDigit also accepts non-ASCII Unicode digits. For example "12-34a"
                // yields "1234", and input with no digits yields an empty string.
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                target.setValue(sb.toString());
                return unit;
            }
            default: {
                // Any id without its own case, including negative ones, expects a non-null String
                // and stores it unchanged.
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                target.setValue(it);
                return unit;
            }
        }
    }
}
