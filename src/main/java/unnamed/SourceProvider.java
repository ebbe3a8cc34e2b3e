/*
 * Provides one ControlsVisibilityHelper, its source, through a single getter.
 */
package unnamed;

public interface SourceProvider {
    ControlsVisibilityHelper getSource();
}
