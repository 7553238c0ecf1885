package bb;

import com.google.zxing.DecodeHintType;

/** Adapter: ZXing's DecodeHintType under its R8 name (the constants the code reads). */
public final class c_2 {
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;
    public static final DecodeHintType POSSIBLE_FORMATS = DecodeHintType.POSSIBLE_FORMATS;

    private c_2() {
    }
}
