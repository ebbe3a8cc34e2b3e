package unnamed;

/**
 * Told how an ad flow ends and when an ad starts or ends.
 */
interface AdFlowCallback {
    void onFinished();

    void onAborted();

    void onAdStart();

    void onAdEnd();
}
