package layout;

/** Adapter: Arrangement.Vertical (g1.b_2) under an invented name. */
public interface ArrangementVertical extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
