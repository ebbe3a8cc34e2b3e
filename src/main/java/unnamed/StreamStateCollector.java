/*
 * Wraps a FlowCollector so each active-devices response first updates the shared AtomicReference
 * with a fresh StreamState and is then forwarded downstream unchanged.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class StreamStateCollector implements FlowCollector {
    final FlowCollector downstream;
    final AtomicReference streamState;

    public StreamStateCollector(AtomicReference atomicReference, FlowCollector collector) {
        this.streamState = atomicReference;
        this.downstream = collector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) throws CancellationException {
        ActiveDevicesResponseMessage response = (ActiveDevicesResponseMessage) obj;
        ContinuationContainerMessage container = response.e;
        if (container == null) {
            container = ContinuationContainerMessage.a;
        }
        Object converted = container.getExtension(NextContinuationMessage.b);
        // The extension is used only when bit 1 of its c is set; otherwise no continuation is
        // recorded.
        NextContinuationMessage nextContinuation = (NextContinuationMessage) (1 != (((NextContinuationMessage) converted).c & 1) ? null : converted);
        String str = nextContinuation != null ? nextContinuation.d : null;
        Duration timeout;
        // With 0x20 set in b, the timeout is f's c in milliseconds, so 30000 gives 30 seconds;
        // otherwise DEFAULT_TIMEOUT applies.
        if ((response.b & 0x20) != 0) {
            DurationMessage durationMessage = response.f;
            timeout = Duration.ofMillis((durationMessage == null ? DurationMessage.a : durationMessage).c);
            timeout.getClass();
        } else {
            timeout = GetStreamingActiveDevicesController.DEFAULT_TIMEOUT;
        }
        // params is always reset to null, and the state is stored before emitting so it reflects
        // this response even if downstream throws.
        this.streamState.set(new StreamState(str, null, timeout));
        Object fw = this.downstream.emit(response, continuation);
        return fw != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : fw;
    }
}
