// Stand-in for RecyclerView's DefaultItemAnimator under its obfuscated name h.t.b.k (not the real
// library): plain, the stand-in RecyclerView does not animate.
package h.t.b;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 extends RecyclerView.ItemAnimator {
}
