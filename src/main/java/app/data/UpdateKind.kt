package app.data

/** What changed when WatchRepository.requestUpdate is asked to send the settings again. */
enum class UpdateKind { SETTINGS }
