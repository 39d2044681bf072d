// Stand-in for GPUImage's posterize filter (not the real library).
package i.a.a.a.a;

public class w extends i_2 {
}
