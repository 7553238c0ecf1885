/*
 * Checks how the app's shared Json reads and writes board responses. A response whose terminals,
 * flights and remarks hold ill-typed or incomplete entries still decodes, with those entries
 * filtered out. Times with an offset become UTC instants, and enums map to and from lowercase wire
 * names. The second test encodes a small response and decodes it back.
 */
package com.dalrinia.airportboard.core.model

import java.time.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BoardResponseDecodingTest {
    private val json = SerializersKt.getBoardJson()

    @Test
    fun decodesABoardResponseAndDropsTheMalformedFlight() {
        // The input holds a nested array among the terminals, null, number and array remark
        // values, a flight with no code, and an unknown key on SU 12.
        val board = json.decodeFromString<BoardResponse>(
            """
            {"airport":{"iata":"LED","name":"Pulkovo","tz":"Europe/Moscow"},
             "dir":"dep","terminals":["1",["x"],"2"],"fetchedAt":"2026-12-16T10:00:00Z",
             "flights":[
               {"flight":"SU 10","status":"delayed","scheduled":"2026-12-16T12:00:00+03:00",
                "delayMin":25,"remarks":{"en":"Gate changed","ru":"","de":null,"fr":5,"x":[1]}},
               {"flight":"SU 11","status":"Departed","actual":"2026-12-16T09:05:00Z"},
               {"status":"landed"},
               {"flight":"SU 12","status":"cancelled","unknownField":true}
             ]}
            """.trimIndent()
        )
        assertEquals(BoardDirection.DEP, board.dir)
        // The nested ["x"] is dropped, which leaves the two string terminals.
        assertEquals(listOf("1", "2"), board.terminals)
        assertEquals(Instant.parse("2026-12-16T10:00:00Z"), board.fetchedAt)
        // The entry with no flight code is skipped, and the unknown field on SU 12 does not stop
        // the decode.
        assertEquals(listOf("SU 10", "SU 11", "SU 12"), board.flights.map { it.flight })

        val delayed = board.flights[0]
        assertEquals(FlightStatus.DELAYED, delayed.status)
        // The offset form is read as the same moment in UTC.
        assertEquals(Instant.parse("2026-12-16T09:00:00Z"), delayed.scheduled)
        assertEquals(25, delayed.delayMin)
        // The null and array remarks are left out, the number 5 becomes the text "5", and the
        // empty ru text stays in the map.
        assertEquals(mapOf("en" to "Gate changed", "ru" to "", "fr" to "5"), delayed.remarks!!.values)
        assertEquals("Gate changed", delayed.remarks!!.en)
        // An empty text counts as missing.
        assertNull(delayed.remarks!!.value("ru"))
        // 1797411600 is the scheduled 09:00Z in epoch seconds, and it follows the two bars.
        assertEquals("SU 10||1797411600", delayed.id)

        // Status strings are case-sensitive: anything unknown is UNKNOWN.
        assertEquals(FlightStatus.UNKNOWN, board.flights[1].status)
        assertEquals(Instant.parse("2026-12-16T09:05:00Z"), board.flights[1].actual)
        // Index 2 is SU 12 because the entry with no code was dropped.
        assertEquals(FlightStatus.CANCELLED, board.flights[2].status)
    }

    @Test
    fun writesDirectionAndStatusAsTheirWireNames() {
        val text = json.encodeToString(
            BoardResponse(
                airport = BoardAirport(iata = "LED"),
                dir = BoardDirection.ARR,
                flights = listOf(Flight(flight = "SU 1", status = FlightStatus.EN_ROUTE)),
            )
        )
        assertTrue(text, text.contains("\"dir\":\"arr\""))
        assertTrue(text, text.contains("\"status\":\"en_route\""))
        // Decoding the written text gives ARR back.
        assertEquals(BoardDirection.ARR, json.decodeFromString<BoardResponse>(text).dir)
    }
}
