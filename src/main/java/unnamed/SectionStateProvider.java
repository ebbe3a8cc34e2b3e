/*
 * Supplies a section's SectionState through getState.
 */
package unnamed;

public interface SectionStateProvider {
    SectionState getState();
}
