package unnamed;

/**
 * Creates the session for a binder.
 */
public interface SessionFactory4 {
    SessionBase create(ElementsBinder2 binder);
}
