/*
 * Builds the board's palette for one theme. The constructor records the dark flag and resolves
 * each base colour through pick. It then sets a few fixed colours that do not depend on the flag,
 * and points the screens' many alias fields at the values already resolved. All fields are final
 * and set only in the constructor, so switching theme means creating a new instance. The methods
 * at the end only return fields under further names.
 */
package app.board.ui;

public final class BoardColors {
   /**
    * Read by pick; it decides every themed colour below.
    */
   public final boolean isDark;
   public final long background;
   public final long backgroundDim;
   public final long surface;
   public final long cardBackground;
   public final long outline;
   public final long onSurface;
   public final long textSecondary;
   public final long textTertiary;
   public final long primary;
   public final long primaryContainer;
   public final long warning;
   public final long warningContainer;
   public final long error;
   public final long errorContainer;
   public final long link;
   public final long linkContainer;
   public final long accent;
   public final long accentContainer;
   public final long successContainer;
   public final long onSuccessContainer;
   public final long pressed;
   public final long highlight;
   public final long textBlack;
   public final long textLight;
   public final long successDark;
   public final long surfaceElevated;
   public final long boardDivider;
   // The screens' other names for these colours.
   public final long textPrimary;
   public final long secondary;
   public final long divider;
   public final long headerText;
   public final long onPrimary;
   public final long tabSelected;
   public final long chip;
   public final long primaryText;
   public final long secondaryText;
   public final long label;
   public final long secondaryLabel;
   public final long tertiaryLabel;
   public final long text;
   public final long textMuted;
   public final long mutedText;
   public final long amber;
   public final long warningBackground;
   public final long card;
   public final long flightNumberText;
   public final long muted;
   public final long sheetSurface;
   public final long selectedChip;
   public final long destructive;
   public final long iconTint;
   public final long textColor;
   public final long mapTint;
   public final long phoneTint;
   public final long siteTint;
   public final long secondaryAccent;
   public final long tertiaryAccent;
   public final long statusLate;
   public final long statusOk;
   public final long linkSoft;
   public final long tertiary;
   public final long accentSoft;
   public final long accentColor;
   public final long titleColor;
   public final long secondaryColor;
   public final long warningColor;
   public final long avatarBackground;
   public final long onAvatar;
   public final long dim1;
   public final long border;
   // The flight screen's names: a row's active tint of accent and of highlight, the tabletop pane's overlay.
   public final long accentTint;
   public final long highlightTint;
   public final long overlay;

   public BoardColors(boolean isDark) {
      // Has to be assigned before the first pick call: until then a final boolean field reads as
      // false, so any earlier call would get the light value.
      this.isDark = isDark;
      background = pick(0x16181DL, 0xF4F6FAL);
      backgroundDim = pick(0x101216L, 0xE6EBF3L);
      this.surface = pick(0x1F2229L, 0xFFFFFFL);
      cardBackground = pick(0x252830L, 0xECEFF5L);
      outline = pick(0x2A2E37L, 0xD2D9E6L);
      onSurface = pick(0xF2F3F5L, 0x11141BL);
      textSecondary = pick(0x9AA0ABL, 0x4A5263L);
      textTertiary = pick(0x6B7180L, 0x5F6779L);
      primary = pick(0x4CC764L, 0x1A7F37L);
      primaryContainer = pick(0x1E3A2AL, 0xE6F6EAL);
      warning = pick(0xF5B73BL, 0x8F4A00L);
      warningContainer = pick(0x3A2E14L, 0xFFF1DDL);
      error = pick(0xFF6B6BL, 0xD70015L);
      errorContainer = pick(0x3D1D1FL, 0xFFE6E4L);
      link = pick(0x5B9BFFL, 0x0066D6L);
      linkContainer = pick(0x1B2C4AL, 0xE1EEFDL);
      accent = pick(0xA78BFAL, 0x6D4FD8L);
      accentContainer = pick(0x2B2448L, 0xEEE9FEL);
      successContainer = pick(0x203A28L, 0xE6F6EAL);
      onSuccessContainer = pick(0xC6F0CFL, 0x1A7F37L);
      pressed = pick(0x1A1C21L, 0xEEF1F6L);

      // Fixed colors, independent of the theme
      highlight = v2.j0_2.d(0xFFFFD23FL);
      textBlack = v2.j0_2.d(0xFF111111L);
      textLight = v2.j0_2.d(0xFFE6E8ECL);
      successDark = v2.j0_2.d(0xFF0E1A12L);
      // Unlike its neighbours, surfaceElevated goes through pick and so changes with the theme.
      surfaceElevated = pick(0x2F333DL, 0xFFFFFFL);
      boardDivider = v2.j0_2.d(0xFF3A3F4AL);
      v2.j0_2.d(0xFF1E4F9EL);
      // Aliases copy values that are already resolved, so this block must stay after the base
      // assignments; a base field read before its assignment would still be 0. Some aliases, such
      // as primaryText and label, copy textPrimary, which is set first in this block.
      textPrimary = onSurface;
      secondary = textSecondary;
      divider = outline;
      headerText = textSecondary;
      // onPrimary takes the fixed textLight, so it stays the same in both themes while primary
      // itself changes.
      onPrimary = textLight;
      tabSelected = primaryContainer;
      chip = cardBackground;
      primaryText = textPrimary;
      secondaryText = textSecondary;
      label = textPrimary;
      secondaryLabel = textSecondary;
      tertiaryLabel = textTertiary;
      text = textPrimary;
      textMuted = textSecondary;
      mutedText = textSecondary;
      amber = warning;
      warningBackground = warningContainer;
      card = cardBackground;
      flightNumberText = textPrimary;
      muted = textSecondary;
      sheetSurface = surface;
      selectedChip = primaryContainer;
      destructive = error;
      iconTint = accent;
      textColor = textSecondary;
      mapTint = error;
      phoneTint = primary;
      siteTint = link;
      secondaryAccent = link;
      tertiaryAccent = warning;
      statusLate = warning;
      statusOk = primary;
      linkSoft = linkContainer;
      // tertiary holds the warning container rather than a colour of its own; highlightTint below
      // uses the same value.
      tertiary = warningContainer;
      accentSoft = accentContainer;
      accentColor = accent;
      titleColor = textPrimary;
      secondaryColor = textSecondary;
      warningColor = warning;
      avatarBackground = accentContainer;
      onAvatar = accent;
      dim1 = textSecondary;
      border = outline;
      accentTint = accentContainer;
      highlightTint = warningContainer;
      overlay = backgroundDim;
   }

   // Picks the dark or light RGB value and makes it fully opaque.
   public final long pick(long darkVal, long lightVal) {
      // Only bits 24 to 31 are forced on, and the low 24 bits pass through as given. For example,
      // pick(0x16181DL, 0xF4F6FAL) yields 0xFF16181D when isDark is true and 0xFFF4F6FA when it is
      // false, before the value goes to v2.j0_2.d.
      return v2.j0_2.d(isDark ? (darkVal | 0xFF_000000L) : (lightVal | 0xFF_000000L));
   }

   // The add-flight sheet reads these colours through methods.
   public final long background() {
      return background;
   }

   /**
    * There is no separate on-background colour: this returns onSurface.
    */
   public final long onBackground() {
      return onSurface;
   }

   public final long label() {
      return label;
   }

   public final long accent() {
      return accent;
   }

   /**
    * danger is the error colour under another name.
    */
   public final long danger() {
      return error;
   }

   /**
    * The get-prefixed methods return the same fields as reading them directly.
    */
   public final long getBackground() {
      return background;
   }

   public final long getPrimary() {
      return primary;
   }

   public final long getError() {
      return error;
   }

   public final long getOnSurface() {
      return onSurface;
   }

   public final long getTextSecondary() {
      return textSecondary;
   }
}
