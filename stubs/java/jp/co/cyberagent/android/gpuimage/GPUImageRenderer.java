// Stand-in for GPUImage's GL renderer (not the real library, no GL): holds the filter and the picture; tasks queue until a buffer draws.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class GPUImageRenderer {
    public Rotation rotation = Rotation.NORMAL;
    public boolean flipHorizontal, flipVertical;
    public GPUImageFilter filter;
    public Bitmap picture;
    public final List<Runnable> queue = new ArrayList<>();

    public GPUImageRenderer(GPUImageFilter filter) {
        this.filter = filter;
    }

    // Nothing to scale without GL; drops the picture.
    public void adjustImageScaling() {
        picture = null;
    }

    public void runOnDraw(Runnable task) {
        synchronized (queue) {
            queue.add(task);
        }
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    // Runs the queued tasks, then the filter's draw tasks.
    void runQueue() {
        List<Runnable> tasks;
        synchronized (queue) {
            tasks = new ArrayList<>(queue);
            queue.clear();
        }
        for (Runnable r : tasks) r.run();
        if (filter != null) filter.runPendingOnDrawTasks();
    }

    // The task setFilter queues (anonymous in the real library).
    public static class SetFilterTask implements Runnable {
        private final GPUImageRenderer renderer;
        private final GPUImageFilter filter;

        public SetFilterTask(GPUImageRenderer renderer, GPUImageFilter filter) {
            this.renderer = renderer;
            this.filter = filter;
        }

        public void run() {
            renderer.filter = filter;
        }
    }
}
