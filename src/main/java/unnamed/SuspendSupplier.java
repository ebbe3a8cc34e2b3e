package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending supplier: get yields its value through the continuation, or returns it at once.
 */
public interface SuspendSupplier {
    Object get(Continuation continuation);
}
