/*
 * Implements FontMarker with a constructor that requires all five dependencies to be non-null.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class FontEngine implements FontMarker {
    static {
        new ConcurrentLinkedQueue<>();
        new AtomicBoolean(false);
    }

    public FontEngine(AsyncFontLoader fontSource, CoroutineScope scope, CoroutineContext dispatcher, TimeSource clock, Executor executor) {
        // Each getClass call works as a null check: a null argument fails here with
        // NullPointerException.
        fontSource.getClass();
        scope.getClass();
        dispatcher.getClass();
        clock.getClass();
        executor.getClass();
        new ConcurrentHashMap<>();
        new ConcurrentLinkedQueue<>();
        new AtomicBoolean(false);
    }
}
