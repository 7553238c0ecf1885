/*
 * Renders the body of a PullToRefreshBox as a list by handing a remembered BoardListContent to
 * a.a_2.J, along with fill, padding and 12-unit spacing values. The bottom padding depends on
 * WatchRepository state read on each pass. The list content depends on the six constructor values.
 * BoardListContent is rebuilt only when a check on one of those values, or on the repository,
 * reports a change.
 */
package app.board.ui;

import androidx.compose.ui.Modifier;
import app.account.WatchRepository;
import java.util.TreeMap;

public final class RefreshContent implements wb.f_2 {
    public final BoardColors theme;
    public final String query;
    public final TreeMap filters;
    public final String origin;
    public final String destination;
    public final int count;

    /**
     * BoardListContent receives these values in the same order as this constructor takes them.
     */
    public RefreshContent(int count, String query, String origin, String destination, TreeMap filters, BoardColors theme) {
        WatchRepository repository = WatchRepository.INSTANCE;
        this.theme = theme;
        this.query = query;
        this.filters = filters;
        this.origin = origin;
        this.destination = destination;
        this.count = count;
    }

    @Override
    public final Object c(Object box, Object composerArg, Object changedArg) {
        WatchRepository repository = WatchRepository.INSTANCE;
        androidx.compose.foundation.layout.BoxScope pullRefreshScope = (androidx.compose.foundation.layout.BoxScope)box;
        c2.s_2 composer = (c2.s_2)composerArg;
        int changed = (Integer)changedArg;
        xb.k_2.e(pullRefreshScope, "$this$PullToRefreshBox");
        if(composer.S(changed & 1, (changed & 0x11) != 16)) {
            Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
            float padding = 16;
            // Extra bottom padding while watches are shown outside single-watch mode
            g1.p0_2 contentPadding = androidx.compose.foundation.layout.c_2.b(padding, 0.0F, padding,
                    !WatchRepository.getWatches().isEmpty() && !WatchRepository.isSingleWatchMode() ? 88 : padding, 2);
            g1.f_2 spacing = g1.i_2.g(12);
            BoardColors colors = this.theme;
            // The strings and the theme use f, the repository and filter map use h, and count uses
            // d; the results are joined with non-short-circuit |, so every check runs on every
            // pass.
            boolean changedTheme = composer.f(colors);
            String currentQuery = this.query;
            boolean changedQuery = changedTheme | composer.f(currentQuery);
            boolean changedRepository = composer.h(repository) | changedQuery;
            TreeMap currentFilters = this.filters;
            boolean changedFilters = changedRepository | composer.h(currentFilters);
            String currentOrigin = this.origin;
            boolean changedOrigin = changedFilters | composer.f(currentOrigin);
            String currentDestination = this.destination;
            boolean changedDestination = changedOrigin | composer.f(currentDestination);
            int currentCount = this.count;
            boolean invalid = changedDestination | composer.d(currentCount);
            Object remembered = composer.P();
            if(invalid || remembered == c2.l_2.a) {
                BoardListContent content = new BoardListContent(currentCount, currentQuery, currentOrigin, currentDestination, currentFilters, colors);
                composer.m0(content);
                remembered = content;
            }
            // The remembered object is cast to Function1, so a stored value of another type would
            // throw ClassCastException here.
            a.a_2.J(fillElement, null, contentPadding, spacing, null, null, false, null, (kotlin.jvm.functions.Function1)remembered, composer, 24582, 490);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
