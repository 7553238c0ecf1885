package measure;

/** Adapter: a MeasurePolicy (k3.n0_2) under an invented name; the policies of the adapters are of this type. */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
