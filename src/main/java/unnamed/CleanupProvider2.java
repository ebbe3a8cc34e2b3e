/*
 * Entry-point interface giving an activity-retained component's Cleanup, which
 * ActivityRetainedViewModel.onCleared clears.
 */
package unnamed;

public interface CleanupProvider2 {
    Cleanup getCleanup();
}
