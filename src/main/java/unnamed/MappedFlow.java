package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Exposes the source strings as ActiveParams. The source must be a SharedFlow or the cast throws
 * ClassCastException.
 */
public final class MappedFlow implements Flow {
    final Flow source;

    public MappedFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        SessionParamsMapper sessionParamsMapper = new SessionParamsMapper(flowCollector);
        Object collected = ((SharedFlow) source).collect(sessionParamsMapper, continuation);
        return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
    }
}
