// Stand-in for GPUImage's task that sets a uniform (anonymous in the real library's GPUImageFilter, not the real library): stores the values under the uniform location of its filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class SetUniformTask implements Runnable {
    private final GPUImageFilter filter;
    private final int location;
    private final float[] values;

    public SetUniformTask(GPUImageFilter filter, int location, float[] values) {
        this.filter = filter;
        this.location = location;
        this.values = values;
    }

    public void run() {
        filter.uniforms.put(location, values);
    }
}
