/*
 * Entry-point interface giving a screen component's Cleanup, which ScreenViewModel.onCleared
 * clears.
 */
package unnamed;

public interface CleanupProvider {
    Cleanup getCleanup();
}
