package app.board.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.account.AccountManager
import app.account.FlightBoardUtils
import app.board.state.FlightFormat
import app.board.state.NoDelay
import app.board.state.TerminalState
import app.board.state.Upcoming
import app.board.status.WatchStatus
import app.board.text.Strings
import app.account.DateTimeUtils
import com.dalrinia.airportboard.core.Catalog
import com.dalrinia.airportboard.core.model.FlightWatch
import com.dalrinia.airportboard.core.model.WatchSide
import java.time.Instant
import java.util.Locale
import java.util.RandomAccess

object BoardComponents {
	@JvmField
	val firstContent: k2.d_2

	@JvmField
	val secondContent: k2.d_2

	@JvmField
	val thirdContent: k2.d_2

	/** Lays out the items in rows of three; a tap selects an item and a long press opens its menu. */
	fun drawChunkedRows(list: List<String>, onMenuAction: wb.c_2, onItemClick: wb.c_2, itemContent: k2.d_2, composer: c2.s_2, changed: Int) {
		composer.d0(1455357342)
		// Each argument has a 3-bit field in which 4 marks a changed value and 2 an unchanged one.
		// list uses the low field, onMenuAction 16/32 and onItemClick 128/256. itemContent is
		// never compared, so its bits come only from changed.
		val dirty = changed or (if (composer.h(list)) 4 else 2) or (if (composer.h(onMenuAction)) 32 else 16) or (if (composer.h(onItemClick)) 256 else 128)
		// The check is false only when the masked bits equal 1170: list, onMenuAction and
		// onItemClick each carry their unchanged flag (2, 16, 128), bit 1024 comes from changed,
		// and bit 1 is clear.
		if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
			val spacing = 10f
			val columnPolicy = g1.s_2.a(g1.i_2.g(spacing), o2.c_2.X, composer, 6)
			val columnHash = c2.c0_2.q(composer)
			val columnLocals = composer.l()
			val emptyModifier = o2.o_2.L
			val columnModifier = o2.a_2.c(composer, emptyModifier)
			val columnFactory = m3.i_2.b
			composer.f0()
			if (composer.S) {
				composer.k(columnFactory)
			} else {
				composer.p0()
			}
			c2.c0_2.A(composer, columnPolicy, m3.i_2.e)
			c2.c0_2.A(composer, columnLocals, m3.i_2.d)
			val setColumnHash = m3.i_2.f
			if (composer.S || composer.P() != columnHash) {
				u1.a_2.s(columnHash, composer, columnHash, setColumnHash)
			}
			c2.c0_2.A(composer, columnModifier, m3.i_2.c)
			composer.b0(-94626802)

			// Split the items into rows of up to three.
			val rows: ArrayList<List<String>>
			if (list is RandomAccess) {
				val size = list.size
				val fullRows = size / 3
				val partialRow = if (size % 3 == 0) 0 else 1
				// The capacity is the row count rounded up. For 7 items that is 2 full rows plus 1
				// partial row, so 3.
				rows = ArrayList(fullRows + partialRow)
				var start = 0
				// The start >= 0 test ends the loop if start += 3 overflows past Int.MAX_VALUE and
				// wraps negative.
				while (start >= 0 && start < size) {
					var rowSize = size - start
					// Only the last row can be short. For 7 items, start 6 leaves rowSize 1.
					if (3 <= rowSize) {
						rowSize = 3
					}
					val chunk = ArrayList<String>(rowSize)
					for (index in 0 until rowSize) {
						chunk.add(list[index + start])
					}
					rows.add(chunk)
					start += 3
				}
			} else {
				// Iterators without indexed access are windowed instead. An empty source adds no
				// rows, matching the indexed path.
				rows = ArrayList()
				val source = list.iterator()
				val windows: Iterator<*> = if (!source.hasNext()) {
					kb.s_2.L
				} else {
					hd.l_2.y(kb.e0_2(source, null))
				}
				while (windows.hasNext()) {
					@Suppress("UNCHECKED_CAST")
					rows.add(windows.next() as List<String>)
				}
			}

			val rowCount = rows.size
			var rowIndex = 0
			while (rowIndex < rowCount) {
				val row = rows[rowIndex]
				rowIndex++
				val rowPolicy = g1.t0_2.a(g1.i_2.g(spacing), o2.c_2.U, composer, 6)
				val rowHash = c2.c0_2.q(composer)
				val rowLocals = composer.l()
				val rowModifier = o2.a_2.c(composer, emptyModifier)
				val rowFactory = m3.i_2.b
				composer.f0()
				if (composer.S) {
					composer.k(rowFactory)
				} else {
					composer.p0()
				}
				c2.c0_2.A(composer, rowPolicy, m3.i_2.e)
				c2.c0_2.A(composer, rowLocals, m3.i_2.d)
				val setRowHash = m3.i_2.f
				if (composer.S || composer.P() != rowHash) {
					u1.a_2.s(rowHash, composer, rowHash, setRowHash)
				}
				c2.c0_2.A(composer, rowModifier, m3.i_2.c)
				composer.b0(826125726)
				val items = row.iterator()
				val rowScope = g1.w0_2.a
				while (items.hasNext()) {
					val item = items.next()
					// Remembered per item: whether its menu is open.
					val itemChanged = composer.f(item)
					var expandedSlot = composer.P()
					val empty = c2.l_2.a
					// A new slot always starts with the menu closed (false).
					if (itemChanged || expandedSlot == empty) {
						expandedSlot = c2.c0_2.v(false)
						composer.m0(expandedSlot)
					}
					val expanded = expandedSlot as c2.j1_2
					val cellModifier = a1.l_2.L(rowScope, emptyModifier)
					// A dirty value of 256 in the 0x380 field means onItemClick compared as
					// changed. The bound callback is then rebuilt so a new handler is never
					// missed.
					val clickChanged = ((dirty and 0x380) == 256) or composer.f(item)
					var clickSlot = composer.P()
					if (clickChanged || clickSlot == empty) {
						clickSlot = BoundCallback(onItemClick, item, 3)
						composer.m0(clickSlot)
					}
					val onClick = clickSlot as wb.a_2
					val longClickChanged = composer.f(expanded)
					var longClickSlot = composer.P()
					if (longClickChanged || longClickSlot == empty) {
						longClickSlot = StateAction(expanded, 19)
						composer.m0(longClickSlot)
					}
					val cellClickable = combinedClickable(cellModifier, onClick, longClickSlot as wb.a_2, composer)
					val boxPolicy = g1.m_2.d(o2.c_2.L, false)
					val boxHash = c2.c0_2.q(composer)
					val boxLocals = composer.l()
					val boxModifier = o2.a_2.c(composer, cellClickable)
					val boxFactory = m3.i_2.b
					composer.f0()
					if (composer.S) {
						composer.k(boxFactory)
					} else {
						composer.p0()
					}
					c2.c0_2.A(composer, boxPolicy, m3.i_2.e)
					c2.c0_2.A(composer, boxLocals, m3.i_2.d)
					val setBoxHash = m3.i_2.f
					if (composer.S || composer.P() != boxHash) {
						u1.a_2.s(boxHash, composer, boxHash, setBoxHash)
					}
					c2.c0_2.A(composer, boxModifier, m3.i_2.c)
					itemContent.c(item, composer, 48)
					val isExpanded = expanded.value as Boolean
					val dismissChanged = composer.f(expanded)
					var dismissSlot = composer.P()
					if (dismissChanged || dismissSlot == empty) {
						dismissSlot = StateAction(expanded, 20)
						composer.m0(dismissSlot)
					}
					y1.o_2.a(isExpanded, dismissSlot as wb.a_2, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
						k2.i_2.d(2060419432, MenuContent(expanded, onMenuAction, item), composer), composer, 0, 2044)
					composer.p(true)
				}
				composer.p(false)
				composer.b0(826144705)
				// Pad a short last row so its cells keep the same width.
				val fillers = 3 - row.size
				for (filler in 0 until fillers) {
					g1.c_2.b(composer, a1.l_2.L(rowScope, emptyModifier))
				}
				composer.p(false)
				composer.p(true)
			}
			composer.p(false)
			composer.p(true)
		} else {
			composer.V()
		}
		val scope = composer.t()
		if (scope != null) {
			scope.d = ListRestart(list, onMenuAction, onItemClick, itemContent, changed, 1)
		}
	}

	/** Shows the airline's logo badge when the catalog has one for [code], else the plain code label. */
	fun drawAirlineBadge(code: String, size: Float, emphasized: Boolean, composer: c2.s_2, changed: Int, defaults: Int) {
		composer.d0(-2015827278)
		var dirty = if ((changed and 6) == 0) {
			(if (composer.f(code)) 4 else 2) or changed
		} else {
			changed
		}
		val sizeDefault = defaults and 2
		if (sizeDefault != 0) {
			// Bit 2 of defaults means size was omitted. Its field is then marked 0x30 without
			// comparing, and the value becomes 32 below.
			dirty = dirty or 0x30
		} else if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.c(size)) 32 else 16)
		}
		val emphasizedDefault = defaults and 4
		if (emphasizedDefault != 0) {
			// Bit 4 of defaults means emphasized was omitted. Its field is then marked 0x180, and
			// the value becomes false below.
			dirty = dirty or 0x180
		} else if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.g(emphasized)) 256 else 128)
		}
		var badgeSize = size
		var badgeEmphasized = emphasized
		if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
			if (sizeDefault != 0) {
				badgeSize = 32f
			}
			if (emphasizedDefault != 0) {
				badgeEmphasized = false
			}
			collectAsState(Catalog.compositeArg, composer)
			collectAsState(Catalog.compositeArg1, composer)
			val logo = Catalog.getAirline("airline", code)
			// The fallback is built before the branch because the logo path also receives it.
			val fallback = k2.i_2.d(-453130531, CodeLabel(code, badgeSize, 1), composer)
			if (logo != null) {
				composer.b0(-179753316)
				val upperCode = code.uppercase(Locale.ROOT)
				// Code is uppercased with Locale.ROOT so the device locale, such as Turkish dotted
				// i, cannot change it. The logo is given 2x and 0.875x the badge size: for 40 that
				// is 80 and 35.
				showAirlineLogo(null, upperCode, logo, 2 * badgeSize, 0.875f * badgeSize, badgeEmphasized, fallback, composer, 0x180000 or ((dirty shl 9) and 0x70000), 1)
				composer.p(false)
			} else {
				composer.b0(-179748711)
				fallback.e(composer, 6)
				composer.p(false)
			}
		} else {
			composer.V()
		}
		val scope = composer.t()
		if (scope != null) {
			// The restart gets the resolved size and flag but the original changed and defaults,
			// so defaults still apply on the next pass.
			scope.d = CodeRestart(code, badgeSize, badgeEmphasized, changed, defaults, 1)
		}
	}

	/**
	 * Card for one watched flight: airline badge, route, flight and airline name, times, and below them
	 * either the pause notice or the current status line.
	 */
	fun drawWatchCard(w: FlightWatch, selected: Boolean, composer: c2.s_2, changed: Int, defaults: Int) {
		composer.d0(-1157346509)
		val watchDirty = changed or (if (composer.h(w)) 4 else 2)
		val selectedDefault = defaults and 2
		val dirty = if (selectedDefault != 0) {
			watchDirty or 0x30
		} else {
			watchDirty or (if (composer.g(selected)) 32 else 16)
		}
		var isSelected = selected
		if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
			if (selectedDefault != 0) {
				isSelected = false
			}
			val colors = composer.j(LocalAppColors) as AppColors
			// When this is true, the arrival side supplies times and the status timezone.
			// Otherwise the departure side does.
			val arrival = DateTimeUtils.isInternational(w, null)
			val watchState = FlightBoardUtils.buildWatchStateNow(w, arrival)
			val status = watchState.state
			val delay = watchState.delay
			val side: WatchSide? = if (arrival) w.arr else w.dep
			val shape = n1.e_2.a(20)
			// Paused cards are drawn at 0.85 alpha.
			val cardModifier = Strings.alpha(androidx.compose.foundation.layout.d_2.a, if (w.isPaused) 0.85f else 1.0f)
			val background = if (isSelected) {
				colors.selectedSurface
			} else {
				colors.surface
			}
			val framed = androidx.compose.foundation.layout.c_2.h(a.a_2.W(androidx.compose.foundation.a_2.a(cardModifier, background, shape),
				if (isSelected) 2f else 1f, if (isSelected) colors.accent else colors.outline, shape), 16f)
			val columnSpacing = g1.i_2.g(10f)
			val start = o2.c_2.X
			val columnPolicy = g1.s_2.a(columnSpacing, start, composer, 6)
			val columnHash = c2.c0_2.q(composer)
			val columnLocals = composer.l()
			val columnModifier = o2.a_2.c(composer, framed)
			val nodeFactory = m3.i_2.b
			composer.f0()
			if (composer.S) {
				composer.k(nodeFactory)
			} else {
				composer.p0()
			}
			val setPolicy = m3.i_2.e
			c2.c0_2.A(composer, columnPolicy, setPolicy)
			val setLocals = m3.i_2.d
			c2.c0_2.A(composer, columnLocals, setLocals)
			val setHash = m3.i_2.f
			if (composer.S || composer.P() != columnHash) {
				u1.a_2.s(columnHash, composer, columnHash, setHash)
			}
			val setModifier = m3.i_2.c
			c2.c0_2.A(composer, columnModifier, setModifier)

			// Header row: badge, route and names, times.
			val headerPolicy = g1.t0_2.a(g1.i_2.g(12f), o2.c_2.U, composer, 6)
			val headerHash = c2.c0_2.q(composer)
			val headerLocals = composer.l()
			val emptyModifier = o2.o_2.L
			val headerModifier = o2.a_2.c(composer, emptyModifier)
			composer.f0()
			if (composer.S) {
				composer.k(nodeFactory)
			} else {
				composer.p0()
			}
			c2.c0_2.A(composer, headerPolicy, setPolicy)
			c2.c0_2.A(composer, headerLocals, setLocals)
			if (composer.S || composer.P() != headerHash) {
				u1.a_2.s(headerHash, composer, headerHash, setHash)
			}
			c2.c0_2.A(composer, headerModifier, setModifier)
			// The defaults value 4 makes emphasized take its default (false). Size 40 is passed
			// explicitly.
			drawAirlineBadge(w.airlineCode, 40f, false, composer, 48, 4)
			if (!(1.0f > 0.0)) {
				h1.a_2.a("invalid weight; must be greater than zero")
			}
			val weight = LayoutWeightElement(1.0f, true)
			val namesPolicy = g1.s_2.a(g1.i_2.g(3f), start, composer, 6)
			val namesHash = c2.c0_2.q(composer)
			val namesLocals = composer.l()
			val namesModifier = o2.a_2.c(composer, weight)
			composer.f0()
			if (composer.S) {
				composer.k(nodeFactory)
			} else {
				composer.p0()
			}
			c2.c0_2.A(composer, namesPolicy, setPolicy)
			c2.c0_2.A(composer, namesLocals, setLocals)
			if (composer.S || composer.P() != namesHash) {
				u1.a_2.s(namesHash, composer, namesHash, setHash)
			}
			c2.c0_2.A(composer, namesModifier, setModifier)
			val dep = w.dep
			var statusText = ""
			// A missing airport side leaves that end of the route blank around the arrow.
			val depIata = dep?.iata ?: ""
			val arr = w.arr
			val arrIata = arr?.iata ?: ""
			val route = a1.l_2.y(depIata, " \u2192 ", arrIata)
			val routeSize = c0.d_2.z(18)
			val routeWeight = b4.l_2.Q
			y1.z5_2.b(route, null, colors.text, routeSize, routeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
			val parts = arrayOfNulls<String>(2)
			parts[0] = FlightFormat.format(w.flight)
			parts[1] = Catalog.airlineName(w.airlineCode)
			val details = kb.m_2.n0(kb.l_2.m0(parts), " \u00b7 ", null, null, null, 62)
			val detailsSize = c0.d_2.z(13)
			val detailsWeight = b4.l_2.O
			val detailsStyle = x3.o0_2(0L, detailsSize, detailsWeight, b4.q_2.c, 0L, 0, 0L, 16777113)
			y1.z5_2.b(details, null, colors.textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, detailsStyle, composer, 0, 3072, 57338)
			composer.p(true)

			val scheduled: Instant? = side?.scheduled
			// The estimated time stands in when no actual time is known.
			val actual: Instant? = side?.actual ?: side?.estimated
			showFlightTimes(scheduled, actual, side?.timezone, status == TerminalState, delay, 24.0f, true, composer,
				1769472, 0)
			composer.p(true)
			drawStaleWarning(w, composer, dirty and 0xe)
			if (w.isPaused) {
				composer.b0(1942950914)
				// Only the exact value "subscription" picks the subscription text. Any other
				// value, null included, shows the limit text.
				val pausedText = Strings.text(if (w.paused == "subscription") "mine.paused.sub" else "mine.paused.limit")
				val pausedSize = c0.d_2.z(14)
				y1.z5_2.b(pausedText, null, colors.textMuted, pausedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
					131058)
				// The subscribe link is shown only while access is not granted.
				if (!AccountManager.isAccessGranted()) {
					composer.b0(1943120701)
					val subscribeText = Strings.text("mine.paused.subscribe")
					var subscribeSlot = composer.P()
					// Created once and reused from the slot. It has no key, so it is never
					// rebuilt.
					if (subscribeSlot == c2.l_2.a) {
						subscribeSlot = SimpleAction(10)
						composer.m0(subscribeSlot)
					}
					val subscribeModifier = clickableDimmed(1, composer, emptyModifier, subscribeSlot as wb.a_2, false)
					val subscribeSize = c0.d_2.z(15)
					val subscribeWeight = b4.l_2.P
					y1.z5_2.b(subscribeText, subscribeModifier, colors.accent, subscribeSize, subscribeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
						131024)
				} else {
					composer.b0(1923641913)
				}
				composer.p(false)
				composer.p(false)
			} else {
				val upcoming = Upcoming
				// Upcoming with no delay draws no status row at all.
				if (status == upcoming && delay == NoDelay) {
					composer.b0(1923641913)
					composer.p(false)
				} else {
					composer.b0(1943372824)
					val statusColor = watchState.color(colors)
					val centerVertically = o2.c_2.V
					val statusPolicy = g1.t0_2.a(g1.i_2.g(6f), centerVertically, composer, 54)
					val statusHash = c2.c0_2.q(composer)
					val statusLocals = composer.l()
					val statusModifier = o2.a_2.c(composer, emptyModifier)
					composer.f0()
					if (composer.S) {
						composer.k(nodeFactory)
					} else {
						composer.p0()
					}
					c2.c0_2.A(composer, statusPolicy, setPolicy)
					c2.c0_2.A(composer, statusLocals, setLocals)
					if (composer.S || composer.P() != statusHash) {
						u1.a_2.s(statusHash, composer, statusHash, setHash)
					}
					c2.c0_2.A(composer, statusModifier, setModifier)
					AirlineLogo(status.symbol(), statusColor, 15f, null, 0.0f, composer, 384, 24)
					val timezone = side?.timezone
					// An upcoming flight with a delay shows only the delay label, since no
					// description is built.
					if (status != upcoming) {
						val departure = w.dep
						val gate = departure?.gate
						val arrivalSide = w.arr
						statusText = WatchStatus.describe(status, timezone, gate, arrivalSide?.baggage)
					}
					val delayLabel = delay.label()
					// The delay label is dropped when the status hides delays. Otherwise it is
					// appended after any description, separated by a middle dot.
					if (delayLabel != null && !status.hidesDelay()) {
						statusText = if (statusText.length == 0) {
							delayLabel
						} else {
							a1.l_2.y(statusText, " \u00b7 ", delayLabel)
						}
					}
					y1.z5_2.b(statusText, null, statusColor, c0.d_2.z(15), b4.l_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
						199680, 0, 131026)
					composer.p(true)
					composer.p(false)
				}
			}
			composer.p(true)
		} else {
			composer.V()
		}
		val scope = composer.t()
		if (scope != null) {
			// The restart receives isSelected after the default has been applied.
			scope.d = FlightPreviewLambda(w, isSelected, changed, defaults)
		}
	}
}
