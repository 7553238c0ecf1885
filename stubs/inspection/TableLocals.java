/*
 * Exposes the library's LocalInspectionTables as one static field.
 */
package inspection;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import java.util.Set;

/** Adapter: compose-runtime tooling's LocalInspectionTables under an invented name. */
public final class TableLocals {
    private TableLocals() {
    }

    public static final ProvidableCompositionLocal<Set<CompositionData>> LOCAL = InspectionTablesKt.getLocalInspectionTables();
}
