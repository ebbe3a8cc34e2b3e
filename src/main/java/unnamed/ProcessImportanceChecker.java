package unnamed;

/**
 * Called by WakeupIntentSender just before it starts a service. Its body is not in the tree and
 * nothing reads a result or a stored importance, so refreshImportance does nothing here.
 */
public final class ProcessImportanceChecker {
    private ProcessImportanceChecker() {
    }

    public static void refreshImportance() {
    }
}
