/*
 * Renders one row of a lazy list of SearchResult values, dispatching on the runtime type of the
 * item at the given index. Watch and trip items each get an ActionBanner labelled with the
 * localized "common.delete" text in the error color from actions, whose action is a remembered
 * DeleteAction bound to the scope and the item. Any other item type throws.
 */
package app.board.ui;

import java.util.List;

import app.account.WatchRepository;
import app.i18n.Strings;
import tasks.DeleteAction;
import widgets.TripRowContent;

public final class TrashListItem extends xb.l_2 implements wb.g_2 {
    public final List items;
    public final BoardColors actions;
    public final kotlinx.coroutines.CoroutineScope scope;

    public TrashListItem(List items, BoardColors actions, kotlinx.coroutines.CoroutineScope scope) {
        super(4);
        WatchRepository repository = WatchRepository.INSTANCE;
        this.items = items;
        this.actions = actions;
        this.scope = scope;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        c2.s_2 composer;
        androidx.compose.foundation.lazy.LazyItemScope lazyScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        c2.s_2 composer2 = (c2.s_2) obj3;
        int changed = ((Number) obj4).intValue();
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        // When the caller left the scope bits (mask 6) empty, they are filled with 4 or 2 from
        // composer.f; the index bits (mask 48) are filled with 32 or 16 from composer.d the same
        // way.
        if ((changed & 6) == 0) {
            changed |= composer2.f(lazyScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer2.d(index) ? 32 : 16;
        }
        if (!composer2.S(changed & 1, (changed & 147) != 146)) {
            composer2.V();
            return kotlin.Unit.INSTANCE;
        }
        // index must lie within items, otherwise List.get throws IndexOutOfBoundsException.
        SearchResult item = (SearchResult) this.items.get(index);
        composer2.b0(1852522440);
        if (item instanceof WatchItem) {
            composer2.b0(-1325712987);
            String label = Strings.getString("common.delete");
            long errorColor = this.actions.error;
            WatchRepository repo = WatchRepository.INSTANCE;
            // The DeleteAction is rebuilt whenever any of the h and f checks returns true or
            // composer.P returns c2.l_2.a; otherwise the stored instance is reused.
            boolean changed2 = composer2.h(coroutineScope) | composer2.h(repo) | composer2.f(item);
            BoardColors actions = this.actions;
            Object rememberedValue = composer2.P();
            if (changed2 || rememberedValue == c2.l_2.a) {
                rememberedValue = new DeleteAction(coroutineScope, (WatchItem) item);
                composer2.m0(rememberedValue);
            }
            composer = composer2;
            // Watch rows use elevation 0 and FlightDeletionCountdown as content, while trip rows
            // below use 16 and TripRowContent.
            BoardComponents.ActionBanner(label, "trash", errorColor, 0.0f, (wb.a_2) rememberedValue, k2.i_2.d(-1065563316, new FlightDeletionCountdown(actions, (WatchItem) item), composer2), composer2, 196656, 8);
            composer.p(false);
        } else {
            composer = composer2;
            if (item instanceof TripItem) {
                composer.b0(-1325690751);
                String label2 = Strings.getString("common.delete");
                long errorColor2 = this.actions.error;
                float elevation = 16;
                WatchRepository repo3 = WatchRepository.INSTANCE;
                boolean changed3 = composer.h(coroutineScope) | composer.h(repo3) | composer.f(item);
                Object rememberedValue2 = composer.P();
                if (changed3 || rememberedValue2 == c2.l_2.a) {
                    rememberedValue2 = new DeleteAction(coroutineScope, (TripItem) item);
                    composer.m0(rememberedValue2);
                }
                BoardComponents.ActionBanner(label2, "trash", errorColor2, elevation, (wb.a_2) rememberedValue2, k2.i_2.d(980119605, new TripRowContent((TripItem) item), composer), composer, 199728, 0);
                composer.p(false);
            } else {
                // Any SearchResult that is neither a WatchItem nor a TripItem ends here with
                // f7.e_2 thrown.
                composer.b0(-1325714533);
                composer.p(false);
                throw new f7.e_2(0);
            }
        }
        // This composer.p(false) matches composer.b0(1852522440) above, since each branch already
        // matched its own inner b0.
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
