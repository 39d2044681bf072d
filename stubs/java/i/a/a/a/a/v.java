// Stand-in for GPUImage's pixelation filter (not the real library).
package i.a.a.a.a;

public class v extends i_2 {
}
