/*
 * Handle whose refresh does nothing; isReady never returns normally, since throw null raises
 * NullPointerException.
 */
package unnamed;

final class NoOpSectionListHandle implements SectionListHandle {
    @Override
    public final void refresh() {
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    public NoOpSectionListHandle() {
    }
}
