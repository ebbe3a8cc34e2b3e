/*
 * Abstract supplier of an ItemModel2, the snackbar description to display.
 */
package unnamed;

public abstract class ItemProvider2 {
    public abstract ItemModel2 itemModel();
}
