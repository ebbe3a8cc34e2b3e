package unnamed;

/**
 * An item list whose contents can be emptied and whose observer can be replaced.
 */
public interface MutableItemList2 extends ItemList {
    void clear();
    void setObserver(RetryConfig ro);
}
