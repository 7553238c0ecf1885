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
	 * Which constructor ran fixes the id. What each argument slot holds depends on that id.
	 */
	public final int $id;

	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;
	public final Object fourthArg;


	@Override
	public final Object a() {
		int id = $id;
		jb.z_2 unit = jb.z_2.a;
		Object fw = firstArg;
		// Mapping: firstArg to fw, secondArg to dialog, thirdArg to holder, fourthArg to result.
		// The constructors for ids 1, 2 and 7 store arguments out of parameter order to fit these
		// reads.
		Object result = fourthArg;
		Object dialog = secondArg;
		Object holder = thirdArg;
		switch (id) {
			case 1:{
				ic.u_2 scope = (ic.u_2)fw;
				c2.j1_2 airport = (c2.j1_2)dialog;
				WatchRepository repository = WatchRepository.INSTANCE;
				FlightRef fw2 = (FlightRef)result;
				// The flag is already true when FlightRefCoroutine starts.
				airport.setValue(Boolean.TRUE);
				ic.x_2.r(scope, null, new FlightRefCoroutine(fw2, airport, (c2.j1_2)holder, null), 3);
				return unit;
			}
			case 2:{
				ic.u_2 scope = (ic.u_2)fw;
				String query = (String)result;
				WatchRepository repository = WatchRepository.INSTANCE;
				c2.j1_2 first = (c2.j1_2)dialog;
				c2.j1_2 second = (c2.j1_2)holder;
				ic.x_2.r(scope, null, new QueryCoroutine(query, first, second, null, 1), 3);
				return unit;
			}
			case 3:{
				ic.u_2 scope = (ic.u_2)fw;
				c2.j1_2 airport = (c2.j1_2)dialog;
				WatchRepository repository = WatchRepository.INSTANCE;
				FlightWatch watch = (FlightWatch)holder;
				wb.a_2 nav = (wb.a_2)result;
				// The flag is cleared before FlightWatchCoroutine starts.
				airport.setValue(Boolean.FALSE);
				ic.x_2.r(scope, null, new FlightWatchCoroutine(watch, nav, null), 3);
				return unit;
			}
			case 4:{
				BoardTrip trip = (BoardTrip)fw;
				c2.j1_2 dialog2 = (c2.j1_2)dialog;
				c2.j1_2 nameState = (c2.j1_2)holder;
				c2.j1_2 ignored = (c2.j1_2)result;
				dialog2.setValue(Boolean.FALSE);
				String name = trip.getName();
				// A null trip name becomes an empty string.
				nameState.setValue(name != null ? name : "");
				ignored.setValue(Boolean.TRUE);
				return unit;
			}
			case 5:{
				// Passes false as the last flag; case 6 passes true.
				BoardComponents.onSearchSubmit((t2.j)holder, WatchRepository.INSTANCE, (SettingsHolder)result, (String)fw, (String)dialog, false);
				return unit;
			}
			case 6:{
				String input = (String)fw;
				List airports = (List)dialog;
				t2.j tab = (t2.j)holder;
				WatchRepository repository = WatchRepository.INSTANCE;
				SettingsHolder settings = (SettingsHolder)result;
				// Locale.ROOT keeps the upper-casing independent of the device locale, so "jfk"
				// becomes "JFK" and matches.
				String code = input.toUpperCase(Locale.ROOT);
				Pattern pattern = Pattern.compile("^[A-Z]{3}$");
				// a three-letter IATA code is used as typed, otherwise the first nearby airport
				if(pattern.matcher(code).matches()) {
					BoardComponents.onSearchSubmit(tab, repository, settings, code, null, true);
				} else {
					NearAirport nearest = (NearAirport)kb.m_2.j0(airports);
					// When there is no nearest airport, nothing is submitted.
					if(nearest != null) {
						BoardComponents.onSearchSubmit(tab, repository, settings, nearest.getIata(), null, true);
					}
				}
				return unit;
			}
			// Reached by the LegalDoc constructor, which sets id 7.
			default:{
				LegalDoc doc = (LegalDoc)result;
				c2.j1_2 dialog2 = (c2.j1_2)dialog;
				c2.j1_2 acting = (c2.j1_2)holder;
				ic.u_2 repo = (ic.u_2)fw;
				dialog2.setValue(Boolean.FALSE);
				ic.x_2.r(repo, null, new androidx.lifecycle.m0_2(doc, acting, dialog2, null, 7), 3);
				return unit;
			}
			case 0:
				y1.u1_2 provider = (y1.u1_2)fw;
				ZoneOffset offset = ZoneOffset.UTC;
				c2.j1_2 now = (c2.j1_2)dialog;
				c2.j1_2 checking = (c2.j1_2)holder;
				c2.j1_2 done = (c2.j1_2)result;
				Number current = provider.b();
				// A null reading leaves now unchanged, but both flags below are set either way.
				if(current != null) {
					long millis = current.longValue();
					now.setValue(Instant.ofEpochMilli(millis).atZone(offset).f());
				}

				checking.setValue(Boolean.TRUE);
				done.setValue(Boolean.FALSE);
				return unit;
		}
	}

	/**
	 * p3 goes to fourthArg and p4 to thirdArg, matching what case 1 reads.
	 */
	public TripActionCoroutine(ic.u_2 p1, c2.j1_2 p2, FlightRef p3, c2.j1_2 p4) {
		$id = 1;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		fourthArg = p3;
		thirdArg = p4;
	}

	public TripActionCoroutine(BoardTrip p1, c2.j1_2 p2, c2.j1_2 p3, c2.j1_2 p4) {
		$id = 4;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	public TripActionCoroutine(ic.u_2 p1, String p2, c2.j1_2 p3, c2.j1_2 p4) {
		$id = 2;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		fourthArg = p2;
		secondArg = p3;
		thirdArg = p4;
	}

	public TripActionCoroutine(ic.u_2 p1, c2.j1_2 p2, FlightWatch p3, wb.a_2 p4) {
		$id = 3;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	public TripActionCoroutine(ic.u_2 p1, c2.j1_2 p2, LegalDoc p3, c2.j1_2 p4) {
		$id = 7;
		firstArg = p1;
		secondArg = p2;
		fourthArg = p3;
		thirdArg = p4;
	}

	public TripActionCoroutine(String p1, String p2, t2.j p3, SettingsHolder p4) {
		$id = 5;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	public TripActionCoroutine(String p1, List p2, t2.j p3, SettingsHolder p4) {
		$id = 6;
		WatchRepository repository = WatchRepository.INSTANCE;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}

	public TripActionCoroutine(y1.u1_2 p1, c2.j1_2 p2, c2.j1_2 p3, c2.j1_2 p4) {
		$id = 0;
		ZoneOffset offset = ZoneOffset.UTC;
		firstArg = p1;
		secondArg = p2;
		thirdArg = p3;
		fourthArg = p4;
	}
}
