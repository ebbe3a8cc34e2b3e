package unnamed;

/**
 * Told how a future ended: eo with the failure, ep with the result.
 */
public interface FutureOutcomeCallback {
    void eo(Throwable t);

    void ep(Object result);
}
