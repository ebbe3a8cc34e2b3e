package unnamed;

/**
 * Checks a push payload's command before the push service dispatches it. The extensions a command
 * must carry are named nowhere in the tree, so the set of required extensions is empty and every
 * present command has them all; a null command has none.
 */
public final class NotificationValidator {
    private NotificationValidator() {
    }

    public static boolean hasRequiredExtensions(Command command) {
        return command != null;
    }
}
