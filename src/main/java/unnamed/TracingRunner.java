/*
 * Runs work inside a tracing span. callTraced and runTraced each open a span with startTrace, run
 * the work, then close the span. If the work throws, the span is still closed, any failure from
 * closing is attached to the original exception as suppressed, and the original is rethrown.
 * startTrace builds the span name from the given strings and picks one of three ways to open the
 * span, depending on the thread's current span.
 */
package unnamed;
import com.google.common.base.Joiner;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.rendering.elements.tracing.ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * TracedRunner that wraps each call in a span named from the given strings. The span is closed on
 * both the normal and the throwing path.
 */
public final class TracingRunner implements TracedRunner {
    public static final int ZERO_VALUE = 0;
    /**
     * Joins the trailing name strings with dots; for example, {"a", "b"} gives "a.b", and an empty
     * array gives an empty string.
     */
    private static final Joiner DOT_JOINER = Joiner.on(".");
    private final TraceFactory traceFactory;

    public TracingRunner(TraceFactory traceFactory) {
        this.traceFactory = traceFactory;
    }

    @Override
    public final Object callTraced(Supplier supplier, String str, String... strArr) {
        // The span is opened before the try, so if starting it throws, there is nothing to close
        // and the work never runs.
        TraceCloseable startTrace = startTrace(str, strArr);
        bvjr result;
        try {
            // The cast is inside the try, so a Supplier that is not the
            // ElementsCommandHandlerTraceCreation lambda throws ClassCastException here, and the
            // span is still closed before the exception propagates.
            result = ((ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0) supplier).a
                    .handleTraced(((ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0) supplier).b,
                    ((ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0) supplier).c);
        } catch (Throwable th) {
            try {
                startTrace.close();
            } catch (Throwable th2) {
                // A failure from closing is kept as suppressed, so the caller sees the work's own
                // exception.
                th.addSuppressed(th2);
            }
            throw th;
        }
        // On the normal path, an exception from close propagates and the computed result is not
        // returned.
        startTrace.close();
        return result;
    }

    @Override
    public final void runTraced(Runnable runnable, String str, String... strArr) {
        TraceCloseable startTrace = startTrace(str, strArr);
        try {
            runnable.run();
        } catch (Throwable th) {
            try {
                startTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startTrace.close();
    }

    private final TraceCloseable startTrace(String str, String... strArr) {
        Joiner joiner = DOT_JOINER;
        Iterator iterator = Arrays.asList(strArr).iterator();
        StringBuilder sb = new StringBuilder();
        try {
            joiner.appendTo((Appendable) sb, iterator);
        } catch (IOException e) {
            // Appending to a StringBuilder does not throw IOException, so this branch is not
            // reached in practice.
            throw new AssertionError(e);
        }
        // spanName comes from StringConcat.concatCharMiddle, given the joined names, byte 46 and
        // str; each branch below combines it with a "ttr_" or "tts_" string before creating the
        // span.
        String spanName = StringConcat.concatCharMiddle(sb.toString(), (byte) 46, str);
        TraceCloseable traceCloseable;
        // First case: the current span is an ErrorTrace. It is detached, a new span is created
        // with code 52, and the new scope is returned together with the detached span.
        if (TraceRegistry.current.get().currentSpan instanceof ErrorTrace) {
            ThreadStateHolder holderPair = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot firstHolder = holderPair.first;
            ThreadStateSlot secondHolder = holderPair.second;
            TraceContext2 mutableTraceContext = MutableTraceContext.EMPTY;
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
                    .j("com/google/android/libraries/youtube/common/tracing/YoutubeTikTokTracerImpl",
                    "cleanUpErrorTrace", 60, "YoutubeTikTokTracerImpl.java")).q("Temporarily overriding an ErrorTrace");
            // Detach the error trace while the new span is created; it is restored if creation fails.
            TraceState traceContext = TraceRegistry.current.get();
            TraceSpan previousSpan;
            // The switch mode is 2 when the state has a scope and 4 when it has none; the same
            // choice is made again on the failure path below.
            if (traceContext.scope != null) {
                previousSpan = TraceRegistry.switchSpan(traceContext, null, 2);
            } else {
                previousSpan = TraceRegistry.switchSpan(traceContext, null, 4);
            }
            TraceScope2 spanScope;
            try {
                spanScope = this.traceFactory.createSpan(52, StringConcat.prependString(spanName, "ttr_"), mutableTraceContext);
            } catch (RuntimeException e) {
                // previousSpan may be null, and in that case nothing is switched back before the
                // rethrow.
                if (previousSpan != null) {
                    TraceState currentContext = TraceRegistry.current.get();
                    if (currentContext.scope != null) {
                        TraceRegistry.switchSpan(currentContext, previousSpan, 2);
                    } else {
                        TraceRegistry.switchSpan(currentContext, previousSpan, 4);
                    }
                }
                throw e;
            }
            // The returned TraceScopePair holds the new scope together with the span that was detached.
            traceCloseable = new TraceScopePair(spanScope, previousSpan);
        } else {
            TraceSpan currentSpan = TraceRegistry.current.get().currentSpan;
            // Second case: a span other than NoopTrace is active, so TraceHelpers.startSpan opens
            // one with code 51 and a "tts_" name.
            if (currentSpan != null && currentSpan != NoopTrace.INSTANCE) {
                traceCloseable = TraceHelpers.startSpan(51, "tts_".concat(spanName), MutableTraceContext.EMPTY, true);
            } else {
                // Third case: no span, or only NoopTrace, is active, so the factory creates a span
                // with code 50 and a "ttr_" name.
                traceCloseable = this.traceFactory.createSpan(50, "ttr_".concat(spanName), MutableTraceContext.EMPTY);
            }
        }
        return traceCloseable;
    }
}
