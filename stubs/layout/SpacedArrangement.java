package layout;

/** Adapter: Arrangement.HorizontalOrVertical (g1.f_2) under an invented name. */
public interface SpacedArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
