package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The recycled-view pool the section presenters hand a new RecyclerFactoryAdapter; a plain
 * RecyclerView pool.
 */
public final class RecycledPool extends RecyclerView.RecycledViewPool {
}
