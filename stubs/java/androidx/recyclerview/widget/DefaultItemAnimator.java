// Stand-in for RecyclerView's DefaultItemAnimator (not the real library): plain, the stand-in
// RecyclerView does not animate.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
