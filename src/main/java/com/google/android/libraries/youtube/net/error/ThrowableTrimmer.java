package com.google.android.libraries.youtube.net.error;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Shortens a throwable before it is encoded for an error report: a throwable needs trimming when it
 * or one of its causes holds more than MAX_FRAMES stack frames. The bound appears nowhere in the
 * tree; it is this class's own.
 */
public final class ThrowableTrimmer {
    /** Most stack frames kept for each throwable of a trimmed chain. */
    public static final int MAX_FRAMES = 100;

    private ThrowableTrimmer() {
    }

    /** Whether the throwable or one of its causes holds more than MAX_FRAMES frames. */
    public static boolean needsTrimming(Throwable throwable) {
        Map<Throwable, Boolean> seen = new IdentityHashMap<>();
        for (Throwable t = throwable; t != null && seen.put(t, Boolean.TRUE) == null; t = t.getCause()) {
            if (t.getStackTrace().length > MAX_FRAMES) {
                return true;
            }
        }
        return false;
    }

    /**
     * A copy of the chain in which each throwable keeps at most its first MAX_FRAMES frames. Each copy
     * is a plain Throwable whose message is the original's toString() (its class and message); the
     * original is left unchanged. A cause met twice ends the copied chain.
     */
    public static Throwable getTrimmedThrowableCopy(Throwable throwable) {
        return copy(throwable, new IdentityHashMap<>());
    }

    private static Throwable copy(Throwable throwable, Map<Throwable, Boolean> seen) {
        if (throwable == null || seen.put(throwable, Boolean.TRUE) != null) {
            return null;
        }
        Throwable cause = copy(throwable.getCause(), seen);
        Throwable copy = new Throwable(throwable.toString(), cause);
        StackTraceElement[] frames = throwable.getStackTrace();
        copy.setStackTrace(frames.length > MAX_FRAMES ? Arrays.copyOf(frames, MAX_FRAMES) : frames);
        return copy;
    }
}
