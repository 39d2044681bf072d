// Stand-in for GPUImage's sepia filter (not the real library).
package i.a.a.a.a;

public class b0 extends i_2 {
}
