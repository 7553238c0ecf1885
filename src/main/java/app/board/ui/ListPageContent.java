/*
 * Fills a lazy list for a list page. Every call first adds a header item built from
 * SettingsContent over the shared state. It then adds an empty-state item when the section map is
 * empty, a different empty-state item when the trip list is empty, or otherwise the trips. Variant
 * 0 renders all trips inside one item through SectionListRenderer. Any other variant emits one
 * lazy item per trip, with a key, a content type and item content built over the same list.
 */
package app.board.ui;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xb.Intrinsics;

public final class ListPageContent implements wb.c_2 {
    // Java casts it to wb.c_2 (Function1 under R8's name g).
    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    // Selects which of the two list pages is built.
    public final int variant;
    public final Map sections;
    public final List trips;
    public final androidx.compose.runtime.MutableState state;

    public ListPageContent(Map map, List list, androidx.compose.runtime.MutableState state, int i) {
        this.variant = i;
        this.sections = map;
        this.trips = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(listScope, "$this$ListPage");
                // The header is added before any emptiness check, so it appears in every outcome.
                i1.v_2.z(listScope, null, new k2.d_2(-1077088620, new SettingsContent(this.state, 3), true), 3);
                // Sections are checked before trips, so an empty map shows the map empty state
                // even when trips exist.
                if (this.sections.isEmpty()) {
                    i1.v_2.z(listScope, null, BoardComponents.getEmptyMapContent(), 3);
                } else {
                    List list = this.trips;
                    if (list.isEmpty()) {
                        i1.v_2.z(listScope, null, BoardComponents.getEmptyListContent(), 3);
                        // Returns early with the same result as the end of the branch, leaving the
                        // trips item unadded.
                        return Unit.INSTANCE;
                    }
                    // All trips go into a single list item here rather than one item each.
                    i1.v_2.z(listScope, null, new k2.d_2(-297848939, new SectionListRenderer(0, list), true), 3);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(listScope, "$this$ListPage");
                i1.v_2.z(listScope, null, new k2.d_2(-1152261713, new SettingsContent(this.state, 2), true), 3);
                if (this.sections.isEmpty()) {
                    // This variant uses its own pair of empty-state contents for sections and
                    // trips.
                    i1.v_2.z(listScope, null, BoardComponents.getEmptySectionsContent(), 3);
                } else {
                    List list2 = this.trips;
                    if (list2.isEmpty()) {
                        i1.v_2.z(listScope, null, BoardComponents.getEmptyTripsContent(), 3);
                        return Unit.INSTANCE;
                    }
                    // For a list of three trips, size is 3. The key factory and content-type
                    // accessor are both built over the same list, so every index resolves against
                    // one source.
                    ItemKeyLambda itemKey = new ItemKeyLambda(5);
                    int size = list2.size();
                    o1.z1_2 keyFactory = new o1.z1_2(4, itemKey, list2);
                    ListItemAccessor contentType = new ListItemAccessor(1, list2);
                    AirlineListItem itemContent = new AirlineListItem(0, list2, list2);
                    k2.d_2 itemLambda = new k2.d_2(-1091073711, itemContent, true);
                    // Registers size items at once, each drawn by AirlineListItem through the
                    // composable wrapper.
                    listScope.items(size, keyFactory, contentType, itemLambda);
                }
                return Unit.INSTANCE;
        }
    }
}
