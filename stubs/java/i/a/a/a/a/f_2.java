// Stand-in for GPUImage's directional Sobel filter (not the real library).
package i.a.a.a.a;

public class f_2 extends i_2 {
}
