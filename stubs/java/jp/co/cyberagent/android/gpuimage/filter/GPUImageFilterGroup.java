// Stand-in for GPUImage's filter group (not the real library): holds its member filters.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    public final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    public void runPendingOnDrawTasks() {
        super.runPendingOnDrawTasks();
        for (GPUImageFilter f : filters) f.runPendingOnDrawTasks();
    }
}
