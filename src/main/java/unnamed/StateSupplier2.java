package unnamed;

/**
 * Source of the current QoeState.
 */
public interface StateSupplier2 {
    QoeState getState();
}
