/*
 * Carries one OfflineVideoAdTransferTask so ProgressReporter can read that task's transfer key and
 * registry.
 */
package unnamed;

public final class AttemptHolder {
    public final OfflineVideoAdTransferTask attempt;

    public AttemptHolder(OfflineVideoAdTransferTask offlineVideoAdTransferTask) {
        this.attempt = offlineVideoAdTransferTask;
    }
}
