package app.common;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter: an R8 outline giving the add-flight sheet's headline weight, FontWeight.SemiBold (600). */
public final class CompareUtil {
    private CompareUtil() {
    }

    public static FontWeight headlineWeight() {
        return FontWeight.Companion.getSemiBold();
    }
}
