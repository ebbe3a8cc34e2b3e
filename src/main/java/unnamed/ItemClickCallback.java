package unnamed;

/**
 * Told which row of a bottom-sheet list was clicked, by its index in the sheet's items.
 */
public interface ItemClickCallback {
    void onItemClicked(int position);
}
