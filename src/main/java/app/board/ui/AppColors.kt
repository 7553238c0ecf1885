/*
 * Presents BoardColors' packed Long colours as Compose Colors under the names the Kotlin screens
 * read. Each getter converts its BoardColors field again on every access, and nothing is cached.
 * The alias properties read other AppColors properties, so one base getter decides every alias
 * chained to it; for example bdr goes to border, which goes to board.outline.
 * LocalAppColors.current wraps the current BoardColors in a fresh AppColors, and LocalBoardColors
 * and LocalBoardStyle here return that same object.
 */
package app.board.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The Kotlin screens' view of the theme: BoardColors' packed colours as Compose Colors, under the
 * names these screens give them. The screens read it as LocalAppColors.current (also named
 * LocalBoardColors and LocalBoardStyle there), which reads BoardThemeKt.LocalBoardColors.
 * A name stands for the colour that the screens' reads of it need, which is not always BoardColors'
 * colour of that name: the screens draw text in `primary` (BoardColors' onSurface) and `outline`
 * (a muted text, textTertiary), and the green of BoardColors.primary is `success`.
 */
class AppColors(val board: BoardColors) {
    /**
     * Passed straight through with no conversion, unlike every colour getter below.
     */
    val isDark: Boolean get() = board.isDark
    val background: Color get() = color(board.background)
    val backgroundDim: Color get() = color(board.backgroundDim)
    val surface: Color get() = color(board.surface)
    val cardBackground: Color get() = color(board.cardBackground)
    /**
     * Reads board.textTertiary, not board.outline; board.outline is reached only through border,
     * so changing this leaves border, bdr, cardBorder, track and mutedContainer unchanged.
     */
    val outline: Color get() = color(board.textTertiary)
    val onSurface: Color get() = color(board.onSurface)
    val textPrimary: Color get() = color(board.textPrimary)
    val textSecondary: Color get() = color(board.textSecondary)
    val textTertiary: Color get() = color(board.textTertiary)
    /**
     * Reads board.onSurface, a text colour. Board's own primary is reached only through success,
     * which also feeds onTime, baggagePrimary, shield, activeAccent and toggleOn.
     */
    val primary: Color get() = color(board.onSurface)
    val primaryContainer: Color get() = color(board.primaryContainer)
    val warning: Color get() = color(board.warning)
    val warningContainer: Color get() = color(board.warningContainer)
    val error: Color get() = color(board.error)
    val errorContainer: Color get() = color(board.errorContainer)
    val link: Color get() = color(board.link)
    val linkContainer: Color get() = color(board.linkContainer)
    val accent: Color get() = color(board.accent)
    val accentContainer: Color get() = color(board.accentContainer)
    val successContainer: Color get() = color(board.successContainer)
    val onSuccessContainer: Color get() = color(board.onSuccessContainer)
    val pressed: Color get() = color(board.pressed)
    val highlight: Color get() = color(board.highlight)
    val textBlack: Color get() = color(board.textBlack)
    val textLight: Color get() = color(board.textLight)
    val surfaceElevated: Color get() = color(board.surfaceElevated)
    val boardDivider: Color get() = color(board.boardDivider)
    val secondary: Color get() = color(board.secondary)
    val divider: Color get() = color(board.divider)
    val headerText: Color get() = color(board.headerText)
    val onPrimary: Color get() = color(board.onPrimary)
    val chip: Color get() = color(board.chip)
    val primaryText: Color get() = color(board.primaryText)
    val secondaryText: Color get() = color(board.secondaryText)
    val label: Color get() = color(board.label)
    val secondaryLabel: Color get() = color(board.secondaryLabel)
    val tertiaryLabel: Color get() = color(board.tertiaryLabel)
    val text: Color get() = color(board.text)
    val textMuted: Color get() = color(board.textMuted)
    val mutedText: Color get() = color(board.mutedText)
    val amber: Color get() = color(board.amber)
    val warningBackground: Color get() = color(board.warningBackground)
    val card: Color get() = color(board.card)
    // The screens' other names for these colours.
    val success: Color get() = color(board.primary)
    /**
     * The base for bdr, cardBorder, mutedContainer and track, so pointing it at another field
     * moves all four.
     */
    val border: Color get() = color(board.outline)
    /**
     * From here on, the getters read other AppColors properties instead of board, so each still
     * ends at exactly one BoardColors field, with the conversion done by that base getter.
     */
    val sub: Color get() = secondaryText
    val linkText: Color get() = link
    val statusLate: Color get() = warning
    val bgTertiary: Color get() = cardBackground
    val bgElevated: Color get() = surfaceElevated
    val accentSecondary: Color get() = accentContainer
    val ink2: Color get() = textSecondary
    val sheet: Color get() = surface
    val bdr: Color get() = border
    val crd: Color get() = cardBackground
    val amberSoft: Color get() = warningContainer
    val badgeBackground: Color get() = chip
    val badgeText: Color get() = textPrimary
    val placeholder: Color get() = cardBackground
    val iconBackground: Color get() = cardBackground
    val iconTint: Color get() = textSecondary
    val sheetBackground: Color get() = surface
    val indicator: Color get() = accentContainer
    val mutedContainer: Color get() = border
    val track: Color get() = border
    // BoardComponents' names (lines 3650-end): the closest colour by name and use.
    val chipBackground: Color get() = chip
    val onChip: Color get() = textPrimary
    val ripple: Color get() = pressed
    val onTime: Color get() = success
    val problem: Color get() = error
    /**
     * The time colours reuse the warning pair, so they always match statusLate and amberSoft.
     */
    val timePrimary: Color get() = warning
    val timeSecondary: Color get() = warningContainer
    val checkinPrimary: Color get() = link
    val checkinSecondary: Color get() = linkContainer
    val baggagePrimary: Color get() = success
    val baggageSecondary: Color get() = successContainer
    val gatePrimary: Color get() = accent
    val gateSecondary: Color get() = accentContainer
    val cancelPrimary: Color get() = error
    val cancelSecondary: Color get() = errorContainer
    val banner: Color get() = cardBackground
    val bannerText: Color get() = textPrimary
    val onBanner: Color get() = textPrimary
    val dialog: Color get() = surface
    val messageText: Color get() = textSecondary
    val star: Color get() = amber
    val starSoft: Color get() = warningContainer
    val accentSoft: Color get() = accentContainer
    val linkSoft: Color get() = linkContainer
    val shield: Color get() = success
    val tertiary: Color get() = textTertiary
    val onAccent: Color get() = textLight
    val surface2: Color get() = surfaceElevated
    // BoardComponents' names (lines 1800-3650): the closest colour by name and use.
    val textOnLight: Color get() = textBlack
    val screenBackground: Color get() = background
    val alert: Color get() = error
    /**
     * Despite its name this is board.textPrimary in whichever mode is current, not a constant
     * white.
     */
    val textWhite: Color get() = textPrimary
    val problemBackground: Color get() = errorContainer
    val problemAccent: Color get() = error
    val checkinBackground: Color get() = linkContainer
    val checkinAccent: Color get() = link
    val activeBackground: Color get() = primaryContainer
    val activeAccent: Color get() = success
    val cardBorder: Color get() = border
    val selectedSurface: Color get() = accentContainer
    val surfaceVariant: Color get() = cardBackground
    val outlineVariant: Color get() = divider
    val toggleOn: Color get() = success

    /** The dark or the light value (RGB), as BoardColors.pick chooses it. */
    fun adaptive(darkVal: Long, lightVal: Long): Color = color(board.pick(darkVal, lightVal))

    /**
     * toULong keeps the Long's bits, and Compose reads them as its own packed colour value, so
     * board's fields and board.pick's results must already be in that packing rather than plain
     * ARGB ints. For example, -1L becomes 0xFFFFFFFFFFFFFFFF unchanged.
     */
    private fun color(packed: Long) = Color(packed.toULong())
}

/** The screens' AppColors, read from BoardThemeKt.LocalBoardColors. */
object LocalAppColors {
    /**
     * Each read builds a new AppColors around the current BoardColors; keeping it in a field
     * outside composition would freeze the theme at that moment. ReadOnlyComposable fits because
     * the getter only reads a composition local, but it can still be called only from composable
     * code.
     */
    val current: AppColors
        @Composable @ReadOnlyComposable get() = AppColors(BoardThemeKt.LocalBoardColors.current)
}

/**
 * Not the CompositionLocal of the same name in BoardThemeKt: both aliases return the
 * LocalAppColors object, so their current is exactly LocalAppColors.current.
 */
val LocalBoardColors: LocalAppColors get() = LocalAppColors
val LocalBoardStyle: LocalAppColors get() = LocalAppColors
