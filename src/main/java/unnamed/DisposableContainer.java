package unnamed;

/**
 * The parent container that a tap or motion handler adds its result observer to, so the observer
 * is disposed with it; DisposableBag is one.
 */
public interface DisposableContainer {
    boolean add(Disposable disposable);
}
