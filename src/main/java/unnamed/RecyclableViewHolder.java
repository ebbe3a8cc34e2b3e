package unnamed;

/**
 * A view holder that wants to know when its RecyclerView recycles it (RecyclerViewManager tells it).
 */
public interface RecyclableViewHolder {
  void onRecycled();
}
