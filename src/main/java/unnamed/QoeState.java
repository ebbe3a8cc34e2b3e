package unnamed;

/**
 * The QoE state a StateSupplier2 returns.
 */
public final class QoeState {
}
