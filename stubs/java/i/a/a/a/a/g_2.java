// Stand-in for GPUImage's emboss filter (not the real library).
package i.a.a.a.a;

public class g_2 extends i_2 {
}
