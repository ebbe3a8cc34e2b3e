/*
 * Collector that casts each emitted value to MdxSessionRequest and drops it, so a flow is run only
 * for its side effects; any other value type throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class NoopCollector implements FlowCollector {
    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public final Object emit(Object obj, Continuation completion) {
        MdxSessionRequest request = (MdxSessionRequest) obj;
        return Unit.INSTANCE;
    }

    public NoopCollector() {
    }
}
