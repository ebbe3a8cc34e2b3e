package unnamed;

/**
 * Network error handler handed out by the application entry point (AppComponent2). No caller
 * invokes a member of it yet, so it declares none.
 */
public interface NetErrorHandler {
}
