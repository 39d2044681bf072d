// Stand-in for Glide's app-version signature store under its obfuscated name (not the real library): package -> key.
package f.c.a.q;

import f.c.a.l.m_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class b {
    public static final ConcurrentMap<String, m_2> a = new ConcurrentHashMap<>();
}
