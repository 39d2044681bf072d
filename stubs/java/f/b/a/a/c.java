// Stand-in for the Play install referrer state listener (not the real library): a(code), 0 = connected.
package f.b.a.a;

public interface c {
    void a(int responseCode);
}
