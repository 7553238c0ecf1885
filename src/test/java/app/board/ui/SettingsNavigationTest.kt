package app.board.ui

import account.DevicesAction
import account.OpenSubscriptionAction
import account.RefreshAction
import app.account.AccountManager
import app.account.AuthScreen
import app.account.LegalDoc
import com.dalrinia.airportboard.BoardApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings screen's rows (NavigationAction) send their pages to the screen's navigate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BoardApp::class)
class SettingsNavigationTest {
    private val sent = mutableListOf<Any?>()
    private val navigate: (Any?) -> Unit = { sent += it }

    @Test
    fun rowsSendTheirPages() {
        // Language row, alerts row, privacy policy card.
        NavigationAction(navigate, 4).invoke()
        NavigationAction(navigate, 9).invoke()
        NavigationAction(navigate, 11).invoke()
        assertEquals(listOf(RefreshAction.INSTANCE, DevicesAction.INSTANCE, LegalDoc.PRIVACY), sent)
    }

    // Kind 7 is the "Link accounts" row (merge_title): signed in, it pushes the link screen's item.
    @Test
    fun linkAccountsRowAsksToSignInWithoutASession() {
        AccountManager.clearAccount()
        AccountManager.setSubscriptionState(null)
        NavigationAction(navigate, 7).invoke()
        assertEquals(emptyList<Any?>(), sent)
        assertEquals(AuthScreen.SignIn, AccountManager.subscriptionState.value)

        AccountManager.saveAccount("token-1", 7, "a@b.example", "email")
        NavigationAction(navigate, 7).invoke()
        assertEquals(listOf(OpenSubscriptionAction.INSTANCE), sent)
        AccountManager.clearAccount()
    }
}
