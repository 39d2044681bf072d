// Stand-in for Glide's Android resource signature under its obfuscated name (not the real library): ui mode + app version key.
package f.c.a.q;

import f.c.a.l.m_2;

public class a implements m_2 {
    private final int nightMode;
    private final m_2 version;

    public a(int nightMode, m_2 version) {
        this.nightMode = nightMode;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && nightMode == ((a) o).nightMode && version.equals(((a) o).version);
    }

    @Override
    public int hashCode() {
        return 31 * version.hashCode() + nightMode;
    }
}
