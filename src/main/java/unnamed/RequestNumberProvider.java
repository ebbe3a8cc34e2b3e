/*
 * Hands out request numbers, either from a per-instance counter that starts at 1 or from the
 * native global counter. getInstance keeps one provider per session key and counter kind in
 * INSTANCES. handOffRequestNumber marks numbering as handed off; nextId still works after that but
 * logs a collision warning. resumeFromHandoff takes numbering back and sets where the local
 * counter continues. Every counter method is synchronized on the instance.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.platypus.GlobalRequestCounterWrapper;

import j$.util.Map$_EL;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestNumberProvider implements IdGenerator {
    public static final LinkedHashMap INSTANCES;
    private final boolean nativeCounter;
    private int nextRequestNumber = 1;
    private boolean notHandedOff = true;

    static {
        int defaultsLoaded = StartupConstants.VALUE;
        // INSTANCES is an LruCache3 built with (4, 4). getInstance reads and fills it under the
        // class lock, because a LinkedHashMap is not synchronized itself.
        INSTANCES = new LruCache3(4, 4);
    }

    public RequestNumberProvider(boolean nativeCounter) {
        this.nativeCounter = nativeCounter;
    }

    public static RequestNumberProvider getInstance(
        String sessionKey,
        boolean nativeCounter
    ) {
        RequestNumberProvider requestNumberProvider;
        synchronized (RequestNumberProvider.class) {
            // The key joins the session key and the counter kind, for example "abc:true", so one
            // session gets separate providers for native and local counting.
            String key = sessionKey + ":" + nativeCounter;
            requestNumberProvider = (RequestNumberProvider) Map$_EL.computeIfAbsent(
                INSTANCES,
                key,
                new CounterFactory(nativeCounter)
            );
        }
        return requestNumberProvider;
    }

    public final synchronized int handOffRequestNumber() {
        int nextRequestNumber;
        this.notHandedOff = false;
        if (this.nativeCounter) {
            // The "platypus" element is ensured loaded before the native counter is read.
            ElementsRegistry.ensureLoaded(ElementsRegistry.instance, "platypus");
            nextRequestNumber = (int) GlobalRequestCounterWrapper.nativeNextRequestNumber();
        } else {
            nextRequestNumber = this.nextRequestNumber;
            this.nextRequestNumber = nextRequestNumber + 1;
        }
        return nextRequestNumber;
    }

    @Override
    public final synchronized int nextId() {
        int nativeNextRequestNumber;
        if (this.nativeCounter) {
            ElementsRegistry.ensureLoaded(ElementsRegistry.instance, "platypus");
            nativeNextRequestNumber = (int) GlobalRequestCounterWrapper.nativeNextRequestNumber();
        } else {
            nativeNextRequestNumber = this.nextRequestNumber;
            this.nextRequestNumber = nativeNextRequestNumber + 1;
        }
        // The warning fires only between a hand-off and the next resumeFromHandoff, because the
        // number was already handed out to another user.
        if (!this.notHandedOff) {
            LogCategory category = LogCategory.NET;
            Map loggers = MediaLog.loggers;
            MediaLog.logWarning(category, "%s", "PlaybackRequestNumberProvider used after handoff. May cause request number collision.");
        }
        return nativeNextRequestNumber;
    }

    /**
     * Resumes the local counter at i: after handOffRequestNumber returned 5, resumeFromHandoff(9)
     * makes the next nextId return 9. The native counter ignores i.
     */
    public final synchronized void resumeFromHandoff(int i) {
        this.notHandedOff = true;
        if (!this.nativeCounter) {
            this.nextRequestNumber = i;
        }
    }
}
