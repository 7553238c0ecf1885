package ui;

/** Adapter: androidx.compose.ui.Alignment.Vertical under an invented name; the alignments of the adapters (o2.c_2) are of this type. */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
