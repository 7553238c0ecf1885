package app.board.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

// Loads the bitmap only when none is present yet; flags an error when loading yields nothing.
internal suspend fun loadBitmapInto(
  cacheKey: String,
  url: String,
  fallbackUrl: String,
  useDiskCache: Boolean,
  useMemoryCache: Boolean,
  bitmapState: MutableState<Bitmap?>,
  errorState: MutableState<Boolean>,
) {
  // An existing bitmap is kept. Nothing reloads and the error flag keeps its current value.
  if (bitmapState.value != null) return
  val bitmap = LogoCache.loadBitmap(
    cacheKey = cacheKey,
    url = url,
    fallbackUrl = fallbackUrl,
    useDiskCache = useDiskCache,
    useMemoryCache = useMemoryCache,
  )
  bitmapState.value = bitmap
  // Error is true exactly when the load returned null, so a successful load clears an earlier
  // error.
  errorState.value = bitmap == null
}
