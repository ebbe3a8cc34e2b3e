package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback taking a single RecyclerView.ViewHolder result.
 */
public interface EventListener3 {
    void onResult(RecyclerView.ViewHolder result);
}
