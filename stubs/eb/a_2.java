package eb;

import com.google.zxing.qrcode.QRCodeReader;

/** Adapter: ZXing's QRCodeReader under its R8 name. */
public final class a_2 extends QRCodeReader {
}
