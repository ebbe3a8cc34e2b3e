package unnamed;

/**
 * A conversion context's bag of subscriptions (the element handlers add their observers to it so
 * they are disposed with the context); DisposableBag is one.
 */
public interface Disposable3 {
    boolean add(Disposable disposable);

    void dispose();
}
