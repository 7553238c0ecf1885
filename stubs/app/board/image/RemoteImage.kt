package app.board.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Adapter: Coil's AsyncImage (an image loaded from a URL) under the code's invented name. */
@Composable
fun RemoteImage(url: String, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
