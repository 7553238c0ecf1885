package material;

/** Adapter: androidx.compose.material3.TextKt (y1.z5_2) under an invented name: material.Text's members. */
public final class Texts extends material.Text {
    private Texts() {
    }
}
