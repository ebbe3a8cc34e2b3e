/*
 * Static helpers that act on the calling thread's TraceState from TraceRegistry.current.
 * appendMetadata writes to the current span or logs a failure. isRealTrace rejects null and
 * placeholder span types. startSpan picks between a fresh root span and a child of the current
 * span, then switches the new span in. startSpanForClass builds a span name from a class and a
 * method and delegates to startSpan.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.lang.Iterable$_EL;

import java.util.UUID;

public final class TraceHelpers {
    public static void appendMetadata(TraceKey key, Object value) {
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan span = state.currentSpan;
        // Without a current span the value is dropped, and only a log line records it.
        if (span != null) {
            span.set(key, value);
        } else {
            ((bars) ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).k(StackTraceSize.FULL))
                    .j("com/google/apps/tiktok/tracing/Tracer", "appendMetadata", 1155, "Tracer.java"))
                    .q("Failed to append runtime metadata as there is no trace present");
        }
    }

    public static boolean isRealTrace(TraceSpan span) {
        return span != null &&
                !(span instanceof ChildFactoryTrace) &&
                !(span instanceof TraceContext) &&
                !(span instanceof NoopTrace) &&
                !(span instanceof NoopTrace);
    }

    public static SpanEndSignal startSpan(int flags, String name, TraceContext2 metadata, boolean isStrictMode) {
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = state.currentSpan;
        boolean isNoop = false;
        TraceSpan newSpan;

        // A no-op current span is switched out first and counted as no span, so a new root starts;
        // the flag reaches the returned signal.
        if (currentSpan == NoopTrace.INSTANCE) {
            isNoop = true;
            if (state.scope != null) {
                TraceRegistry.switchSpan(state, null, 2);
            } else {
                TraceRegistry.switchSpan(state, null, 4);
            }
            currentSpan = null;
        }

        if (currentSpan == null) {
            // Derives a fresh trace id by mixing random bits into the generator's base id.
            TraceIdGenerator uuidGen = TraceIdGenerator.INSTANCE;
            // The mask clears four bits of the random high half, and the shift zeroes the top two
            // bits of the low half, so those trace-id bits come unchanged from baseId through the
            // XOR.
            long uuidMsb = uuidGen.nextLong() & ~0xf000;
            long uuidLsb = uuidGen.nextLong() >>> 2;
            UUID parentId = uuidGen.baseId;
            long traceIdMsb = parentId.getMostSignificantBits() ^ uuidMsb;
            long traceIdLsb = parentId.getLeastSignificantBits() ^ uuidLsb;
            UUID traceId = new UUID(traceIdMsb, traceIdLsb);

            ChildTrace childTrace;
            // When the policy is DISABLED the root gets the shared no-op sink and is never
            // sampled; the root listeners are notified on both paths.
            if (ErrorPolicyHolder.policy != ErrorPolicy2.DISABLED) {
                TraceException sink = new TraceException();
                ImmutableSet startListeners = (ImmutableSet) TraceRegistry.rootListeners.get();
                if (!startListeners.isEmpty()) {
                    Iterable$_EL.forEach(startListeners, new ClosingConsumer());
                }
                boolean sampled = TraceRegistry.isSampled(sink);
                childTrace = new ChildTrace(traceId, name, metadata, sink, isStrictMode, sampled, state);
            } else {
                TraceException sink = RootTrace.NOOP_SINK;
                ImmutableSet startListeners = (ImmutableSet) TraceRegistry.rootListeners.get();
                if (!startListeners.isEmpty()) {
                    Iterable$_EL.forEach(startListeners, new ClosingConsumer());
                }
                childTrace = new ChildTrace(traceId, name, metadata, sink, isStrictMode, false, state);
            }
            newSpan = childTrace;

            // Only an unsampled root created in strict mode is reported.
            if (!childTrace.sampled && isStrictMode) {
                TraceRegistry.noteUnsampledTrace(true);
            }
        } else if (currentSpan instanceof ChildFactoryTrace) {
            // Factory spans receive the strict flag, while other spans receive flags instead.
            newSpan = ((ChildFactoryTrace) currentSpan).startChild(name, metadata, isStrictMode, state);
        } else {
            newSpan = currentSpan.newChild(name, flags, metadata, state);
        }

        if (state.scope != null) {
            TraceRegistry.switchSpan(state, newSpan, 2);
        } else {
            TraceRegistry.switchSpan(state, newSpan, 4);
        }
        // The signal pairs the new span with whether a no-op span was cleared.
        return new SpanEndSignal(newSpan, isNoop);
    }

    public static SpanEndSignal startSpanForClass(int flags, Class clazz, String methodName) {
        String className = clazz.getName();
        // Class com.x.Foo with method bar gives "com.x.Foo: bar".
        String spanName = className + ": " + methodName;
        // Always strict, with empty metadata.
        return startSpan(flags, spanName, MutableTraceContext.EMPTY, true);
    }
}
