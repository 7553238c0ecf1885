/*
 * One action class covering eight variants, where the constructor used fixes $id and stores four
 * arguments in firstArg to fourthArg, not always in parameter order. a() casts the slots back
 * according to $id. Depending on the variant, it sets Compose state flags, launches a coroutine
 * through ic.x_2.r in the given scope, starts a board trip refresh, or submits an airport search
 * through BoardComponents.onSearchSubmit. The constructor that fills a slot and the case that
 * reads it must agree, since a mismatch only shows as a ClassCastException when the action runs.
 */
package app.board.ui;

import app.account.LegalDoc;
import app.account.WatchRepository;
import app.board.FlightRefCoroutine;
import app.board.FlightWatchCoroutine;
import com.dalrinia.airportboard.core.model.BoardTrip;
import com.dalrinia.airportboard.core.model.FlightRef;
import com.dalrinia.airportboard.core.model.FlightWatch;
import com.dalrinia.airportboard.core.model.NearAirport;

import java.time.Instant;
import java.time.ZoneOffset;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

// No-argument action callback; the variant id selects the action.
public final class TripActionCoroutine implements wb.a_2 {
	/**
	 * Set only by the constructors: ids 0 to 6 have their own case, and 7 reaches the default
	 * branch.
	 */
	public final int $id;

	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;
	public final Object fourthArg;


	@Override
	public final Object a() {
		int id = $id;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		Object fw = firstArg;
		Object result = fourthArg;
		Object dialog = secondArg;
		Object holder = thirdArg;
		switch (id) {
			case 1:{
				kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)fw;
				androidx.compose.runtime.MutableState airport = (androidx.compose.runtime.MutableState)dialog;
				WatchRepository repository = WatchRepository.INSTANCE;
				FlightRef fw2 = (FlightRef)result;
				// The state is set to true before FlightRefCoroutine is launched, and the same
				// state object is also handed to that coroutine.
				airport.setValue(Boolean.TRUE);
				ic.x_2.r(scope, null, new FlightRefCoroutine(fw2, airport, (androidx.compose.runtime.MutableState)holder, null), 3);
				return unit;
			}
			case 2:{
				kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)fw;
				String query = (String)result;
				WatchRepository repository = WatchRepository.INSTANCE;
				androidx.compose.runtime.MutableState first = (androidx.compose.runtime.MutableState)dialog;
				androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState)holder;
				// The query is read from fourthArg because the constructor for id 2 stores the
				// String there.
				RefreshCoroutineKt.launchBoardTripRefresh(scope, query, first, second);
				return unit;
			}
			case 3:{
				kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)fw;
				androidx.compose.runtime.MutableState airport = (androidx.compose.runtime.MutableState)dialog;
				WatchRepository repository = WatchRepository.INSTANCE;
				FlightWatch watch = (FlightWatch)holder;
				kotlin.jvm.functions.Function0 nav = (kotlin.jvm.functions.Function0)result;
				// Here the state is cleared before FlightWatchCoroutine is launched with the watch
				// and the navigation callback.
				airport.setValue(Boolean.FALSE);
				ic.x_2.r(scope, null, new FlightWatchCoroutine(watch, nav, null), 3);
				return unit;
			}
			case 4:{
				BoardTrip trip = (BoardTrip)fw;
				androidx.compose.runtime.MutableState dialog2 = (androidx.compose.runtime.MutableState)dialog;
				androidx.compose.runtime.MutableState nameState = (androidx.compose.runtime.MutableState)holder;
				androidx.compose.runtime.MutableState ignored = (androidx.compose.runtime.MutableState)result;
				// Closes the dialog, copies the trip name into nameState, then sets the last state
				// to true. A trip with a null name leaves nameState as an empty string.
				dialog2.setValue(Boolean.FALSE);
				String name = trip.getName();
				nameState.setValue(name != null ? name : "");
				ignored.setValue(Boolean.TRUE);
				return unit;
			}
			case 5:{
				// Both strings pass straight through with false as the last argument, whereas case
				// 6 always passes a null second string and true.
				BoardComponents.onSearchSubmit((androidx.compose.ui.focus.FocusManager)holder, WatchRepository.INSTANCE, (SettingsHolder)result, (String)fw, (String)dialog, false);
				return unit;
			}
			case 6:{
				String input = (String)fw;
				List airports = (List)dialog;
				androidx.compose.ui.focus.FocusManager tab = (androidx.compose.ui.focus.FocusManager)holder;
				WatchRepository repository = WatchRepository.INSTANCE;
				SettingsHolder settings = (SettingsHolder)result;
				// Uppercasing with Locale.ROOT keeps the check independent of the device locale,
				// so "lhr" becomes "LHR" and matches.
				String code = input.toUpperCase(Locale.ROOT);
				Pattern pattern = Pattern.compile("^[A-Z]{3}$");
				// a three-letter IATA code is used as typed, otherwise the first nearby airport
				if(pattern.matcher(code).matches()) {
					BoardComponents.onSearchSubmit(tab, repository, settings, code, null, true);
				} else {
					// Input that is not three letters, for example "London", falls back to this
					// list entry; when kb.m_2.j0 yields null, nothing is submitted.
					NearAirport nearest = (NearAirport)kb.m_2.j0(airports);
					if(nearest != null) {
						BoardComponents.onSearchSubmit(tab, repository, settings, nearest.getIata(), null, true);
					}
				}
				return unit;
			}
			default:{
				// Reached by id 7: the dialog is cleared first, then a coroutine is launched with
				// the doc and both states.
				LegalDoc doc = (LegalDoc)result;
				androidx.compose.runtime.MutableState dialog2 = (androidx.compose.runtime.MutableState)dialog;
				androidx.compose.runtime.MutableState acting = (androidx.compose.runtime.MutableState)holder;
				kotlinx.coroutines.CoroutineScope repo = (kotlinx.coroutines.CoroutineScope)fw;
				dialog2.setValue(Boolean.FALSE);
				ic.x_2.r(repo, null, new androidx.lifecycle.m0_2(doc, acting, dialog2, null, 7), 3);
				return unit;
			}
			case 0:
				androidx.compose.material3.DatePickerState provider = (androidx.compose.material3.DatePickerState)fw;
				ZoneOffset offset = ZoneOffset.UTC;
				androidx.compose.runtime.MutableState now = (androidx.compose.runtime.MutableState)dialog;
				androidx.compose.runtime.MutableState checking = (androidx.compose.runtime.MutableState)holder;
				androidx.compose.runtime.MutableState done = (androidx.compose.runtime.MutableState)result;
				// With no selected date, the date held in now stays as it was, but both flags
				// below are still set.
				Number current = provider.getSelectedDateMillis();
				if(current != null) {
					long millis = current.longValue();
					// The millis are read in UTC, so a selection at midnight UTC maps to that same
					// calendar day whatever the device time zone is.
					now.setValue(Instant.ofEpochMilli(millis).atZone(offset).toLocalDate());
				}

				checking.setValue(Boolean.TRUE);
				done.setValue(Boolean.FALSE);
				return unit;
		}
	}

	/**
	 * The FlightRef goes to fourthArg and the last state to thirdArg, matching the reads in case
	 * 1.
	 */
	public TripActionCoroutine(kotlinx.coroutines.CoroutineScope p1, androidx.compose.runtime.MutableState p2, FlightRef p3, androidx.compose.runtime.MutableState p4) {
		$id = 1;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		fourthArg = p3;
		thirdArg = p4;
	}

	public TripActionCoroutine(BoardTrip p1, androidx.compose.runtime.MutableState p2, androidx.compose.runtime.MutableState p3, androidx.compose.runtime.MutableState p4) {
		$id = 4;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	/**
	 * The query goes to fourthArg and the two states to secondArg and thirdArg, as case 2 reads
	 * them.
	 */
	public TripActionCoroutine(kotlinx.coroutines.CoroutineScope p1, String p2, androidx.compose.runtime.MutableState p3, androidx.compose.runtime.MutableState p4) {
		$id = 2;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		fourthArg = p2;
		secondArg = p3;
		thirdArg = p4;
	}

	public TripActionCoroutine(kotlinx.coroutines.CoroutineScope p1, androidx.compose.runtime.MutableState p2, FlightWatch p3, kotlin.jvm.functions.Function0 p4) {
		$id = 3;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	/**
	 * The LegalDoc goes to fourthArg and the acting state to thirdArg, matching the default
	 * branch.
	 */
	public TripActionCoroutine(kotlinx.coroutines.CoroutineScope p1, androidx.compose.runtime.MutableState p2, LegalDoc p3, androidx.compose.runtime.MutableState p4) {
		$id = 7;
		firstArg = p1;
		secondArg = p2;
		fourthArg = p3;
		thirdArg = p4;
	}

	public TripActionCoroutine(String p1, String p2, androidx.compose.ui.focus.FocusManager p3, SettingsHolder p4) {
		$id = 5;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	public TripActionCoroutine(String p1, List p2, androidx.compose.ui.focus.FocusManager p3, SettingsHolder p4) {
		$id = 6;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	public TripActionCoroutine(androidx.compose.material3.DatePickerState p1, androidx.compose.runtime.MutableState p2, androidx.compose.runtime.MutableState p3, androidx.compose.runtime.MutableState p4) {
		$id = 0;
		ZoneOffset offset = ZoneOffset.UTC;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}
}
