package unnamed;

/**
 * A subscription cancellation flow (CancellationFlowController is one). No caller names a member of
 * it, so it declares none.
 */
public interface CancellationFlow {
}
