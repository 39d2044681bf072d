// Stand-in for GPUImage's lookup filter (not the real library): the lookup table is its second input.
package i.a.a.a.a;

public class s extends f0 {
}
