// Stand-in for GPUImage's Sobel edge filter (not the real library).
package i.a.a.a.a;

public class d0 extends i_2 {
}
