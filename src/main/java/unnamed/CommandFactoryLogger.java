package unnamed;

/**
 * A shared helper that logs when no command factory can be found for a particular input type.
 */
public final class CommandFactoryLogger {
  /**
   * A null input gets its own message because resolverInput.getClass() would throw on null.
   */
  public static void logMissing(Object resolverInput) {
    if (resolverInput == null) {
      ((basz) ((basz) LensCommandResolver.logger.d())
          .j(
              "com/google/android/libraries/youtube/lenses/UpdateValueCommandFactory",
              "logMissingFactory",
              17,
              "UpdateValueCommandFactory.java"))
          .q("No CommandFactory found for null input.");
    } else {
      ((basz) ((basz) LensCommandResolver.logger.d())
          .j(
              "com/google/android/libraries/youtube/lenses/UpdateValueCommandFactory",
              "logMissingFactory",
              19,
              "UpdateValueCommandFactory.java"))
          .t("No CommandFactory found for input type: %s", resolverInput.getClass());
    }
  }
}
