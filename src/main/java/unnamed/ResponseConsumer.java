/*
 * Callback interface that accepts one object per call through accept.
 */
package unnamed;

public interface ResponseConsumer {
    void accept(Object obj);
}
