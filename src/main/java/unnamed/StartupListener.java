package unnamed;

/**
 * An application-scoped object that the application's injection creates eagerly, at start-up,
 * for the work its construction does; the injection uses no member of it.
 */
public interface StartupListener {
}
