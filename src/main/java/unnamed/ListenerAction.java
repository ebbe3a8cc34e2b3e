package unnamed;

/**
 * An action run on each listener.
 */
public interface ListenerAction {
    void accept(Object listener);
}
