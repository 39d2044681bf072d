// Stand-in for GPUImage's tone-curve filter (not the real library): the four curves (rgb, red, green, blue) and the curve-file reader.
package i.a.a.a.a;

import android.graphics.PointF;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class e0 extends i_2 {
    public PointF[] m, n, o, p;

    // Reads one big-endian short.
    public short m(InputStream in) throws IOException {
        int hi = in.read(), lo = in.read();
        if ((hi | lo) < 0) throw new EOFException();
        return (short) ((hi << 8) | lo);
    }
}
