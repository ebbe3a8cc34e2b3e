/*
 * Flushes the given Flushable while holding the CommandLock class monitor, so the flush cannot
 * overlap other code synchronized on that class. An IOException is rethrown as an unchecked
 * RuntimeException.
 */
package unnamed;

import java.io.Flushable;
import java.io.IOException;

public final class FlushRunnable implements Runnable {
    public final Flushable flushable;

    public FlushRunnable(Flushable flushable) {
        this.flushable = flushable;
    }

    @Override
    public final void run() {
        Flushable flushable = this.flushable;
        synchronized (CommandLock.class) {
            try {
                flushable.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
