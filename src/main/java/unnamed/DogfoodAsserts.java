/*
 * Despite the assert names, each method only logs the formatted message with its args through the
 * shared PrimesLogger, tagged with a fixed source location. None of them throws, so callers
 * continue after a failed check.
 */
package unnamed;

public final class DogfoodAsserts {
    private static final PrimesLogger logger = PrimesLogger.create();

    /**
     * Used by ClientSettingsStoreImpl when its cache is read or written before it is ready.
     */
    public static void assertIllegalArgument(String message, Object... args) {
        basz logBuilder = ((basz) logger.getLogger()).withSourceLocation("com/google/android/apps/youtube/unplugged/utils/asserts/DogfoodOnlyAsserts", "throwIllegalArgumentExceptionIfNecessary", 106, "DogfoodOnlyAsserts.java");
        logBuilder.logFormatted(message, args);
    }

    public static void assertNotNull(String message, Object... args) {
        basz logBuilder = ((basz) logger.getLogger()).withSourceLocation("com/google/android/apps/youtube/unplugged/utils/asserts/DogfoodOnlyAsserts", "throwNullPointerExceptionIfNecessary", 97, "DogfoodOnlyAsserts.java");
        logBuilder.logFormatted(message, args);
    }

    public static void assertRuntime(String message, Object... args) {
        basz logBuilder = ((basz) logger.getLogger()).withSourceLocation("com/google/android/apps/youtube/unplugged/utils/asserts/DogfoodOnlyAsserts", "throwRuntimeExceptionIfNecessary", 115, "DogfoodOnlyAsserts.java");
        logBuilder.logFormatted(message, args);
    }
}
