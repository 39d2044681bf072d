// Stand-in for GPUImage's grayscale filter (not the real library).
package i.a.a.a.a;

public class p extends i_2 {
}
