// Stand-in for FishBun's image adapter under its obfuscated name (not the real library): nothing to do here.
package f.a.a.h.a.a;

public class a {
}
