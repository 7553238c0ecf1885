package modifier;

/** Adapter: androidx.compose.ui.Alignment.Horizontal under an invented name; the alignments of the adapters (o2.c_2) are of this type. */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
