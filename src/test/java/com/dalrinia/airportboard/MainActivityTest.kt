package com.dalrinia.airportboard

import android.content.Intent
import app.account.Board
import app.account.BoardTab
import app.account.WatchRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ApiBase
import server.BoardServer

/** MainActivity starts against the stub server and follows the app's links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class MainActivityTest {
    companion object {
        private lateinit var server: BoardServer

        @BeforeClass @JvmStatic
        fun start() {
            server = BoardServer.start()
            System.setProperty(ApiBase.PROPERTY, server.base)
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun launch(link: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("deepLink", link)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The extras are cleared once the link is handled.
        assertNull(activity.intent.getStringExtra("deepLink"))
        return activity
    }

    @Test
    fun startsAndSwitchesToTheMineTab() {
        WatchRepository.setTab(BoardTab.NEARBY)
        launch("airportboard://mine")
        assertEquals(BoardTab.MINE, WatchRepository.getTab())
        assertEquals(0, WatchRepository.mineList.size)
    }

    @Test
    fun airportLinksOpenThatBoardOnTheNearbyTab() {
        WatchRepository.setTab(BoardTab.SEARCH)
        launch("airportboard://airport/lhr")
        assertEquals(BoardTab.NEARBY, WatchRepository.getTab())
        assertEquals(listOf(Board("LHR", null)), WatchRepository.nearbyList.toList())
        // A code that is not three letters changes nothing.
        launch("airportboard://board/lhrx")
        assertEquals(listOf(Board("LHR", null)), WatchRepository.nearbyList.toList())
    }
}
