package unnamed;

/**
 * The retained lifecycle of a screen or activity-retained component: the view model holding the
 * component calls clear() once when it is cleared. Nothing in the app registers work to run then,
 * so clearing does nothing.
 */
public final class Cleanup {
    public final void clear() {
    }
}
