// Stand-in for GPUImage's base filter (not the real library): keeps its shader sources and the tasks queued for the next draw.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GPUImageFilter {
    public final String vertexShader, fragmentShader;
    public final List<Runnable> onDraw = new ArrayList<>();
    // uniform location -> values, set by SetUniformTask
    public final Map<Integer, float[]> uniforms = new HashMap<>();

    public GPUImageFilter() {
        this(null, null);
    }

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public void runOnDraw(Runnable task) {
        synchronized (onDraw) {
            onDraw.add(task);
        }
    }

    public void setFloat(int location, float value) {
        runOnDraw(new SetUniformTask(this, location, new float[]{value}));
    }

    // Runs the queued tasks once, as a draw would.
    public void runPendingOnDrawTasks() {
        List<Runnable> tasks;
        synchronized (onDraw) {
            tasks = new ArrayList<>(onDraw);
            onDraw.clear();
        }
        for (Runnable r : tasks) r.run();
    }
}
