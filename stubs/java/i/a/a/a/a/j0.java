// Stand-in for GPUImage's scale type (not the real library).
package i.a.a.a.a;

public enum j0 {
    NORMAL
}
