// Java calls the functions of this file as statics of BoardComponents (moved out of
// BoardComponents.kt so that the subscription purchase, which opens payment links, builds without
// the screens).
@file:JvmMultifileClass
@file:JvmName("BoardComponents")

package app.board.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens the URL in a Custom Tab and falls back to any app that can view it. */
fun openUrl(context: Context, url: String): Boolean {
    val uri = Uri.parse(url)
    // If the Custom Tab launch throws, the plain VIEW intent is tried. The result is false only
    // when both attempts fail.
    val customTab = runCatching {
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
            .launchUrl(context, uri)
    }
    if (customTab.isSuccess) {
        return true
    }
    return runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess
}
