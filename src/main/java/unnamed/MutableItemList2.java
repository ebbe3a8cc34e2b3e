/*
 * Mutable item list that can also be cleared and given a RetryConfig observer.
 */
package unnamed;

public interface MutableItemList2 extends MutableItemList {
    void clear();
    void setObserver(RetryConfig ro);
}
