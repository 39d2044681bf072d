// Stand-in for GPUImage's GL renderer (not the real library, no GL): holds the filter and the picture; tasks queue until a buffer draws.
package i.a.a.a.a;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class y {
    public j0 m = j0.NORMAL;
    public boolean n, o;
    public i_2 filter;
    public Bitmap picture;
    public final List<Runnable> queue = new ArrayList<>();

    public y(i_2 filter) {
        this.filter = filter;
    }

    // Drops the picture.
    public void b() {
        picture = null;
    }

    public void d(Runnable task) {
        synchronized (queue) {
            queue.add(task);
        }
    }

    public void e(i_2 filter) {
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
        if (filter != null) filter.runOnDraw();
    }

    public static class b implements Runnable {
        private final y renderer;
        private final i_2 filter;

        public b(y renderer, i_2 filter) {
            this.renderer = renderer;
            this.filter = filter;
        }

        public void run() {
            renderer.filter = filter;
        }
    }
}
