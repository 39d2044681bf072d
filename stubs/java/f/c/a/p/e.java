// Stand-in for Glide's request options under its obfuscated name (not the real library): o signature (cache key), j size.
package f.c.a.p;

import f.c.a.l.m_2;

public class e {
    public m_2 signature;
    public int width, height;

    public e o(m_2 signature) {
        this.signature = signature;
        return this;
    }

    public e j(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
