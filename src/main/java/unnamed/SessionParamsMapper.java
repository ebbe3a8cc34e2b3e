/*
 * Collector that wraps each emitted String in a new ActiveParams and forwards it to the wrapped
 * collector. It returns the suspension marker if the downstream emit suspends, and Unit otherwise.
 * MappedFlow uses it to adapt a flow of strings.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SessionParamsMapper implements FlowCollector {
    final FlowCollector collector;

    public SessionParamsMapper(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object obj, Continuation completion) throws CancellationException {
        String str = (String) obj;
        Object emitted = collector.emit(new ActiveParams(str), completion);
        return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
    }
}
