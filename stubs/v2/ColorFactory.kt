package v2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Adapter: ui-graphics' RectangleShape (v2.j0_2.a) under an invented name, which the code also uses as the shape's type. */
interface ColorFactory : Shape {
    private class Default : ColorFactory, Shape by RectangleShape

    companion object {
        /** RectangleShape. */
        @JvmField val DEFAULT: ColorFactory = Default()
    }
}
