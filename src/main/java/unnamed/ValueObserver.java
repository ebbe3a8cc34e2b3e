package unnamed;

/**
 * A listener added to an observable value: onValueChanged receives each new value.
 */
public interface ValueObserver {
    void onValueChanged(Object value);
}
