// Stand-in for AdMob's request (not the real library), made from its settings.
package f.e.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

public class jn2 {
    public final List<String> testDeviceIds;

    public jn2(mn2 settings) {
        testDeviceIds = new ArrayList<>(settings.d);
    }
}
