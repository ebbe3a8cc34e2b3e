/*
 * Throws each accepted value, cast to Throwable, inside a new RxRuntimeException.
 */
package unnamed;

public final class ThrowingConsumer implements ValueConsumer {
@Override
public final void accept(Object object) {
throw new RxRuntimeException((Throwable) object);
}
}
