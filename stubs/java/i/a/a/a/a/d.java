// Stand-in for GPUImage's invert filter (not the real library).
package i.a.a.a.a;

public class d extends i_2 {
}
