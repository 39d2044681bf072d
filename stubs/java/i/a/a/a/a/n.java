// Stand-in for GPUImage's filter group (not the real library): holds its member filters.
package i.a.a.a.a;

import java.util.List;

public class n extends i_2 {
    public final List<i_2> filters;

    public n(List<i_2> filters) {
        this.filters = filters;
    }

    public void runOnDraw() {
        super.runOnDraw();
        for (i_2 f : filters) f.runOnDraw();
    }
}
