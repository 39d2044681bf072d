// Stand-in for Glide's object key under its obfuscated name (not the real library): a key for one value.
package f.c.a.q;

import f.c.a.l.m_2;

public class d implements m_2 {
    private final String value;

    public d(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && value.equals(((d) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
