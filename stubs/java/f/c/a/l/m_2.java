// Stand-in for Glide's cache key type under its obfuscated name (not the real library).
package f.c.a.l;

public interface m_2 {
}
