// Stand-in for AdMob's request settings (not the real library): d, the test device ids.
package f.e.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

public class mn2 {
    public final List<String> d = new ArrayList<>();
}
