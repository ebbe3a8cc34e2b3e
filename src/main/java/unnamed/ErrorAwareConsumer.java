/*
 * A ValueConsumer that also declares an accept taking a Throwable.
 */
package unnamed;

public interface ErrorAwareConsumer extends ValueConsumer {
    void accept(Throwable t);
}
