package bb;

import com.google.zxing.BarcodeFormat;

/** Adapter: ZXing's BarcodeFormat under its R8 name (the constant the code reads). */
public final class a_2 {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;

    private a_2() {
    }
}
