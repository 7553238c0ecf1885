package bb;

import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;

/** Adapter: ZXing's InvertedLuminanceSource under its R8 name; the library class is final, so this hands on to one. */
public final class f_2 extends LuminanceSource {
    public final InvertedLuminanceSource source;

    public f_2(LuminanceSource delegate) {
        super(delegate.getWidth(), delegate.getHeight());
        source = new InvertedLuminanceSource(delegate);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
