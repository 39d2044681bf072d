// Stand-in for GPUImage's base filter (not the real library): keeps its shader sources and the tasks queued for the next draw.
package i.a.a.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i_2 {
    public final String vertexShader, fragmentShader;
    public final List<Runnable> onDraw = new ArrayList<>();
    // uniform location -> values, set by l_2
    public final Map<Integer, float[]> uniforms = new HashMap<>();

    public i_2() {
        this(null, null);
    }

    public i_2(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public void i(Runnable task) {
        synchronized (onDraw) {
            onDraw.add(task);
        }
    }

    // Runs the queued tasks once, as a draw would.
    public void runOnDraw() {
        List<Runnable> tasks;
        synchronized (onDraw) {
            tasks = new ArrayList<>(onDraw);
            onDraw.clear();
        }
        for (Runnable r : tasks) r.run();
    }
}
