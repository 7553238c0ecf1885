/*
 * Value object describing the window: its width, a LayoutMode, optional hingeX and hingeY values
 * with hinge width and height, and a tabletop flag. equals, hashCode and toString all cover the
 * same seven fields, and copy$default builds a modified copy that always keeps width and cls.
 */
package app.board.ui;

public final class WindowInfo {
    public final LayoutMode cls;
    public final float width;
    public final float hingeW;
    public final float hingeH;
    public final boolean tabletop;
    public final j4.f_2 hingeX;
    public final j4.f_2 hingeY;

    /**
     * The short form leaves both hinge values null, their sizes 0 and tabletop false.
     */
    public WindowInfo(float f, LayoutMode layoutMode) {
        this(f, layoutMode, null, 0, false, null, 0);
    }

    public WindowInfo(float f, LayoutMode layoutMode, j4.f_2 hingeX, float f2, boolean z, j4.f_2 hingeY, float hingeH) {
        this.width = f;
        this.cls = layoutMode;
        this.hingeX = hingeX;
        this.hingeW = f2;
        this.tabletop = z;
        this.hingeY = hingeY;
        this.hingeH = hingeH;
    }

    /**
     * Each set mask bit keeps the existing field (4 hingeX, 8 hingeW, 16 tabletop, 32 hingeY, 64
     * hingeH) and a clear bit takes the argument. Tabletop has no argument, so a clear 16 forces
     * it to true. For mask 4|32|64 (100), hingeX, hingeY and hingeH are kept, hingeW becomes f and
     * tabletop becomes true.
     */
    public static WindowInfo copy$default(WindowInfo windowInfo, j4.f_2 hingeX, float f, j4.f_2 hingeY, float f2, int i) {
        float f3 = windowInfo.width;
        LayoutMode cls = windowInfo.cls;
        if ((i & 4) != 0) {
            hingeX = windowInfo.hingeX;
        }
        if ((i & 8) != 0) {
            f = windowInfo.hingeW;
        }
        boolean tabletop = (i & 16) != 0 ? windowInfo.tabletop : true;
        if ((i & 32) != 0) {
            hingeY = windowInfo.hingeY;
        }
        float f4 = (i & 64) != 0 ? windowInfo.hingeH : f2;
        xb.k_2.e(cls, "cls");
        return new WindowInfo(f3, cls, hingeX, f, tabletop, hingeY, f4);
    }

    @Override
    public final int hashCode() {
        int r6;
        int hashCode = (this.cls.hashCode() + Float.floatToIntBits(this.width) * 31) * 31;
        j4.f_2 hingeX = this.hingeX;
        // A null hingeX contributes 0; otherwise only the float bits of its L field enter the
        // hash, and hingeY below is treated the same way.
        if (hingeX == null) {
            r6 = 0;
        } else {
            r6 = Float.floatToIntBits(hingeX.L);
        }
        int iHashCombine = (hashCode + r6) * 31;
        // The boolean uses 1231 for true and 1237 for false, the same constants as
        // Boolean.hashCode.
        int i = (u1.a_2.m(this.hingeW, iHashCombine, 31) + (tabletop ? 1231 : 1237)) * 31;
        j4.f_2 hingeY = this.hingeY;
        int i2 = (i + (hingeY != null ? Float.floatToIntBits(hingeY.L) : 0)) * 31;
        return Float.floatToIntBits(this.hingeH) + i2;
    }

    @Override
    public final String toString() {
        String float_toString = j4.f_2.b(this.width);
        String float_toString2 = j4.f_2.b(this.hingeW);
        String float_toString3 = j4.f_2.b(this.hingeH);
        StringBuilder sbAppend = new StringBuilder("WindowInfo(width=").append(float_toString).append(", cls=").append(this.cls).append(", hingeX=").append(this.hingeX).append(", hingeW=").append(float_toString2).append(", tabletop=").append(this.tabletop).append(", hingeY=").append(this.hingeY).append(", hingeH=");
        sbAppend.append(float_toString3).append(")");
        return sbAppend.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise every field must match, with floats
        // compared through j4.f_2.a and hinges through xb.k_2.a.
        if (this != obj) {
            if (obj instanceof WindowInfo) {
                WindowInfo windowInfo = (WindowInfo) obj;
                if (j4.f_2.a(this.width, windowInfo.width) && this.cls == windowInfo.cls
                        && xb.k_2.a(this.hingeX, windowInfo.hingeX) && j4.f_2.a(this.hingeW, windowInfo.hingeW)
                        && this.tabletop == windowInfo.tabletop && xb.k_2.a(this.hingeY, windowInfo.hingeY)
                        && j4.f_2.a(this.hingeH, windowInfo.hingeH)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
