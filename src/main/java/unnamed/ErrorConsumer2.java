/*
 * Both accept overloads pass the value, cast to Throwable, to AsyncUtils.access$000.
 */
package unnamed;

public final class ErrorConsumer2 implements ErrorAwareConsumer {
    public final void accept(Object obj) {
        AsyncUtils.access$000((Throwable) obj);
    }

    public final void accept(Throwable t) {
        AsyncUtils.access$000(t);
    }
}
