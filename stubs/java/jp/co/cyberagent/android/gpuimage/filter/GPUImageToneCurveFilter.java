// Stand-in for GPUImage's tone-curve filter (not the real library): the four curves (rgb, red, green, blue) and the curve-file reader.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    public PointF[] rgbCompositeControlPoints, redControlPoints, greenControlPoints, blueControlPoints;

    // Reads one big-endian short.
    public short readShort(InputStream in) throws IOException {
        int hi = in.read(), lo = in.read();
        if ((hi | lo) < 0) throw new EOFException();
        return (short) ((hi << 8) | lo);
    }
}
