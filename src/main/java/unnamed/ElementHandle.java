package unnamed;

/**
 * A handle to a created element or running piece of work that its holder can let go of.
 * Inferred from its callers: ElementRequestController and SoftInputPresenter hold one and call
 * {@link #dispose()} to cancel it; WrappedSource carries one.
 */
public interface ElementHandle {
    /** Releases the element or cancels the work behind this handle. */
    void dispose();
}
