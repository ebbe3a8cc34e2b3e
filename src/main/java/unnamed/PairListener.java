package unnamed;

/**
 * Callback taking a pair of untyped values.
 */
public interface PairListener {
    void accept(Object first, Object second);
}
