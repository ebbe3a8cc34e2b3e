/*
 * Contract to refresh a section list and ask whether it is ready, with a shared no-op handle.
 */
package unnamed;

public interface SectionListHandle {
    SectionListHandle NO_OP = new NoOpSectionListHandle();

    void refresh();

    boolean isReady();
}
