/*
 * Blocks the calling thread until the registry's ready latch reaches zero, then returns 0. If the
 * wait is interrupted, the exception is swallowed and the method returns 1 instead.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaitCallback implements BundleCallback {
    private final ConfigHolder7 bridge;

    public LatchAwaitCallback(ConfigHolder7 configHolder) {
        this.bridge = configHolder;
    }

    @Override
    public final int handle(Bundle bundle) {
        TransferRegistry2 transferRegistry = bridge.config;
        CountDownLatch latch = transferRegistry.getReadyLatch();
        int resultCode = 1;
        try {
            latch.await();
            resultCode = 0;
        } catch (InterruptedException e) {
        }
        return resultCode;
    }
}
