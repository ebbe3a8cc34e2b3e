/*
 * Registry of offline transfers, offering a readiness latch, two records, the transfer map,
 * listener registration and an intent dispatcher.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public interface TransferRegistry2 {
    CountDownLatch getReadyLatch();

    BundleTransferListener getPrimaryRecord();

    BundleTransferListener getSecondaryRecord();

    /**
     * RescheduleWatchdog treats this map's values as TransferKey entries and scans them for one in
     * the transferring state.
     */
    Map getTransfers();

    void addListener(TransferEventListener listener);

    void removeListener(TransferEventListener listener);

    TransferIntentDispatcher getDispatcher();
}
