package app.board.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An image loaded from [url] (missing, written from its caller): Coil's AsyncImage. */
@Composable
fun RemoteImage(url: String, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
