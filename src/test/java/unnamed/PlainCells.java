/*
 * Builds a RecyclerView adapter that reports a fixed number of items and gives each one a bare
 * View made 100 x 100 px by its layout params. Binding does nothing, so a list's layout depends
 * only on the count.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

/** Test helper: an adapter of plain 100 x 100 px cells, for tests that lay out and scroll a list. */
public final class PlainCells {
    private PlainCells() {}

    /**
     * The count is fixed when the adapter is made; a count of zero gives an empty list.
     */
    public static RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                // ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
                return new RecyclerView.ViewHolder(cell) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }
}
