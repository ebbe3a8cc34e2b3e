/*
 * A Supplier whose get returns worker.c.get() on SDK level 31 or later, and the boxed integer -1
 * on earlier releases.
 */
package unnamed;

import android.os.Build;

import com.google.apps.tiktok.contrib.work.TikTokListenableWorker;

import java.util.function.Supplier;

public final class WorkerSdkVersionSupplier implements Supplier {
    public final TikTokListenableWorker worker;

    public WorkerSdkVersionSupplier(TikTokListenableWorker worker) {
        this.worker = worker;
    }

    @Override
    public final Object get() {
        return Build.VERSION.SDK_INT >= 31 ? this.worker.c.get() : -1;
    }
}
