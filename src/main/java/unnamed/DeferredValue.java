package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

public class DeferredValue extends FutureBase {
    public DeferredValue() {
    }

    public DeferredValue(Object value) {
        super(value);
    }

    public DeferredValue(int unused) {
    }

    @Override
    public void setValue(Object value) {
        // Direct set, allowed only on the thread assertMainThread accepts; other threads use
        // replaceValue.
        assertMainThread("setValue");
        this.version++;
        this.data = value;
        dispatchValue(null);
    }

    public final void replaceValue(Object value) {
        Object previous;
        Object lock = this.dataLock;
        // Calls made before delivery overwrite pendingData, so only the latest value stays
        // pending.
        synchronized (lock) {
            previous = this.pendingData;
            this.pendingData = value;
        }
        // Only schedule delivery when no value was already pending.
        if (previous == FutureBase.NOT_SET) {
            Runnable runnable = this.postRunnable;
            ArchTaskExecutor.getInstance().postToMainThread(runnable);
        }
    }
}
