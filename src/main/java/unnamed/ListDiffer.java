package unnamed;

/**
 * Owner of an item list that ListDiffConsumer brings in line with each new list it receives.
 */
public final class ListDiffer {
    public final ObservableItemList items;

    public ListDiffer(ObservableItemList items) {
        this.items = items;
    }
}
