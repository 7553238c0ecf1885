/*
 * Supplies the content of two slots for an airport screen, chosen by kind. Kind 0 fills a row
 * receiver with an info button and a favorite toggle, and kind 1 fills a column receiver with a
 * single entry built by y1.o_2.b. The two constructors take the same three values in opposite
 * order, and that order alone decides the kind. Click handlers are read from composer.P and
 * rebuilt and passed to composer.m0 only when the slot holds the c2.l_2.a marker or a checked
 * input is flagged, so repeated calls reuse the stored handler.
 */
package app.board.ui;

import app.account.WatchRepository;

public final class AirportMenuContent implements wb.f_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState selection;
    public final String query;
    public final BoardColors theme;

    /**
     * The order selection, query, theme gives kind 1; putting theme first selects kind 0 instead.
     */
    public AirportMenuContent(final androidx.compose.runtime.MutableState selection, final String query, final BoardColors theme) {
        this.kind = 1;
        final WatchRepository repository = WatchRepository.INSTANCE;
        this.selection = selection;
        this.query = query;
        this.theme = theme;
    }

    @Override
    public final Object c(final Object p0, final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                final WatchRepository repository = WatchRepository.INSTANCE;
                final androidx.compose.foundation.layout.RowScope columnScope = (androidx.compose.foundation.layout.RowScope) p0;
                final c2.s_2 composer = (c2.s_2) p1;
                final int intValue = (Integer) p2;
                xb.k_2.e(columnScope, "$this$BackBar");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    final String about = g0.g_2.c("airport.about");
                    final long link = this.theme.link;
                    final v2.t_2 color = new v2.t_2(link);
                    Object onAbout = composer.P();
                    final java.lang.Object empty = c2.l_2.a;
                    // This handler is rebuilt only when the marker is found, never because of
                    // input checks, so it keeps the selection it was first built with.
                    if (onAbout == empty) {
                        onAbout = new StateSetter2(this.selection, 4);
                        composer.m0(onAbout);
                    }
                    BoardComponents.IconButton("info.circle", about, color, (wb.a_2) onAbout, composer, 3078, 0);
                    final String query = this.query;
                    // Read from WatchRepository on every pass rather than stored, so the toggle
                    // reflects the current favorite state.
                    final boolean favorite = WatchRepository.isFavAirport(query);
                    // The non-short-circuit | makes both checks run every pass, and the handler is
                    // rebuilt when either the repository or the query is flagged.
                    final boolean changed = composer.h(repository) | composer.f(query);
                    Object onToggle = composer.P();
                    if (changed || onToggle == empty) {
                        onToggle = new NavigateAction(query, 0);
                        composer.m0(onToggle);
                    }
                    BoardComponents.FavoriteToggle(favorite, (wb.a_2) onToggle, composer, 0);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final WatchRepository repository = WatchRepository.INSTANCE;
                final androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) p0;
                final c2.s_2 composer = (c2.s_2) p1;
                final int intValue = (Integer) p2;
                xb.k_2.e(boxScope, "$this$DropdownMenu");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    final BoardColors theme = this.theme;
                    final k2.d_2 text = k2.i_2.d(-1307287058, new IconContentLambda(theme, 13), composer);
                    final androidx.compose.runtime.MutableState selection = this.selection;
                    // Selection, repository and query are all checked before deciding whether to
                    // rebuild BoardAction, so a flag on any one of them yields a handler bound to
                    // the current values.
                    final boolean selectionChanged = composer.f(selection) | composer.h(repository);
                    final String query = this.query;
                    final boolean changed = selectionChanged | composer.f(query);
                    Object onClick = composer.P();
                    if (changed || onClick == c2.l_2.a) {
                        onClick = new app.state.BoardAction(query, selection);
                        composer.m0(onClick);
                    }
                    // The text comes from IconContentLambda variant 13 and the fourth argument
                    // from variant 14, both built from the same theme.
                    y1.o_2.b(text, (wb.a_2) onClick, null, k2.i_2.d(149871921, new IconContentLambda(theme, 14), composer), false, null, null, composer, 3078);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public AirportMenuContent(final BoardColors theme, final String query, final androidx.compose.runtime.MutableState selection) {
        this.kind = 0;
        final WatchRepository repository = WatchRepository.INSTANCE;
        this.theme = theme;
        this.query = query;
        this.selection = selection;
    }
}
