// Stand-in for AdMob's ad listener (not the real library): every event is a no-op to override.
package f.e.b.c.a;

public abstract class c {
    /** Clicked. */
    public void h() {
    }

    /** Loaded. */
    public void B() {
    }

    /** Failed to load, with an error code. */
    public void s(int errorCode) {
    }

    /** Closed. */
    public void o() {
    }

    public void G() {
    }

    public void y() {
    }

    /** Failed to load. */
    public void u(m_2 error) {
    }
}
