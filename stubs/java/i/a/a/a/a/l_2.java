// Stand-in for GPUImage's set-float-array task (not the real library): stores the values under the uniform location of its filter.
package i.a.a.a.a;

public class l_2 implements Runnable {
    private final i_2 filter;
    private final int location;
    private final float[] values;

    public l_2(i_2 filter, int location, float[] values) {
        this.filter = filter;
        this.location = location;
        this.values = values;
    }

    public void run() {
        filter.uniforms.put(location, values);
    }
}
