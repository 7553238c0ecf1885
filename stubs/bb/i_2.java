package bb;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Adapter: ZXing's PlanarYUVLuminanceSource as R8 left its constructor (data, row stride, rows,
 * width, height): the whole frame, not mirrored. The library class is final, so this source hands
 * its rows on to one.
 */
public final class i_2 extends LuminanceSource {
    public final PlanarYUVLuminanceSource source;

    public i_2(byte[] yuvData, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        source = new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, 0, 0, width, height, false);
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
