package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.common.util.concurrent.SettableFuture;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The end of a span as TraceHelpers.startSpan hands it out: close() closes and ends the span once
 * (a second close throws), ending reports the main thread only when created and ended there and not
 * attached, an attached span is ended by its future instead and cannot be attached twice or after
 * closing, a completion that does not belong to an attached span fails on the main thread, and a
 * signal started over the no-op span puts the no-op span back on close.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpanEndSignalTest {
    /** A span recording the calls a signal makes on it: "close", "main=..", "status=..". */
    private static TraceSpan recordingSpan(List<String> calls) {
        return (TraceSpan) Proxy.newProxyInstance(TraceSpan.class.getClassLoader(), new Class<?>[] {TraceSpan.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "close":
                            calls.add("close");
                            break;
                        case "setMainThread":
                            calls.add("main=" + args[0]);
                            break;
                        case "setStatus":
                            calls.add("status=" + args[0]);
                            break;
                        default:
                            break;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
    }

    @After
    public void resetCurrentSpan() {
        TraceRegistry.current.get().currentSpan = null;
    }

    @Test
    public void closeEndsTheSpanOnceAndASecondCloseThrowsWithoutClosingItAgain() {
        List<String> calls = new ArrayList<>();
        SpanEndSignal signal = new SpanEndSignal(recordingSpan(calls), false);
        signal.close();
        assertEquals(List.of("main=true", "close"), calls);

        assertThrows(IllegalStateException.class, signal::close);
        assertEquals(List.of("main=true", "close"), calls);
    }

    @Test
    public void aSignalEndedOffTheMainThreadDoesNotReportTheMainThread() throws Exception {
        List<String> calls = new ArrayList<>();
        SpanEndSignal signal = new SpanEndSignal(recordingSpan(calls), false);
        Thread worker = new Thread(signal::close);
        worker.start();
        worker.join();
        assertEquals(List.of("main=false", "close"), calls);
    }

    @Test
    public void anAttachedSpanIsEndedByItsFutureNotByClose() {
        List<String> calls = new ArrayList<>();
        SpanEndSignal signal = new SpanEndSignal(recordingSpan(calls), false);
        SettableFuture<Object> future = SettableFuture.create();
        signal.attachToFuture(future);
        assertThrows(IllegalStateException.class, () -> signal.attachToFuture(SettableFuture.create()));
        signal.close();
        assertEquals(List.of("status=3", "close"), calls);

        future.set("done");
        assertEquals(List.of("status=3", "close", "main=false"), calls);
    }

    @Test
    public void attachingAfterCloseThrows() {
        SpanEndSignal signal = new SpanEndSignal(recordingSpan(new ArrayList<>()), false);
        signal.close();
        assertThrows(IllegalStateException.class, () -> signal.attachToFuture(SettableFuture.create()));
    }

    @Test
    public void aCompletionWithoutAnAttachedOpenSpanFailsOnTheMainThreadAndEndsNothing() {
        List<String> calls = new ArrayList<>();
        SpanEndSignal signal = new SpanEndSignal(recordingSpan(calls), false);
        signal.run();
        assertEquals(List.of(), calls);
        assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());

        // A second completion after the future already ended the span fails the same way.
        SpanEndSignal attached = new SpanEndSignal(recordingSpan(calls), false);
        attached.attachToFuture(SettableFuture.create());
        attached.run();
        attached.run();
        assertEquals(List.of("status=3", "main=false"), calls);
        assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void closingASignalStartedOverTheNoopSpanPutsTheNoopSpanBack() {
        TraceState state = TraceRegistry.current.get();
        TraceSpan other = recordingSpan(new ArrayList<>());
        state.currentSpan = other;
        new SpanEndSignal(recordingSpan(new ArrayList<>()), false).close();
        assertSame(other, state.currentSpan);

        new SpanEndSignal(recordingSpan(new ArrayList<>()), true).close();
        assertSame(NoopTrace.INSTANCE, state.currentSpan);
    }
}
