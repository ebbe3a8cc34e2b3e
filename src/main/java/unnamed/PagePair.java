package unnamed;

/**
 * The latest page delegate of the page chain (first) paired with the latest synced delegate
 * (second), as PairCreator builds it for PairConsumer.
 */
public final class PagePair {
    public final Object first;
    public final Object second;

    public PagePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
