package unnamed;

/**
 * Takes one response; WeakResponseConsumer implements it.
 */
public interface ResponseAcceptor {
    void accept(Object response);
}
