@file:JvmName("BoxConstraints")

package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Adapter: BoxWithConstraintsScope.maxWidth (a Dp, whose getter Java can't name) as its value in dp. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
