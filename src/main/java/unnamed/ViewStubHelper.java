package unnamed;

/**
 * Holder of a lazily inflated view stub of the player controls; {@link #inflated} turns true once
 * the stub has been inflated. Inferred from ControlsBridge, which reads only that flag (while it is
 * true the controls are kept INVISIBLE instead of being revealed).
 */
public final class ViewStubHelper {
    public boolean inflated;
}
