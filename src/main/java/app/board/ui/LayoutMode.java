package app.board.ui;

/**
 * The window's width class (WindowInfo.cls): compact below 600 dp, medium below 840 dp, else
 * expanded. BoardComposables.kt names it WidthClass.
 */
public enum LayoutMode {
    COMPACT,
    MEDIUM,
    EXPANDED
}
