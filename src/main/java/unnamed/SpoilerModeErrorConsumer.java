/*
 * Handles a failed spoiler mode request. It logs the throwable as a warning through the resolver's
 * logger with a fixed stack location, then shows an error message through the resolver's toaster.
 */
package unnamed;

public final class SpoilerModeErrorConsumer implements ValueConsumer {
  public final SpoilerModeCommandResolver resolver;

  public SpoilerModeErrorConsumer(SpoilerModeCommandResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public final void accept(Object o) {
    Throwable throwable = (Throwable) o;
    ((basz)((basz)((basz)SpoilerModeCommandResolver.LOGGER.atWarning())
        .withCause(throwable)).withStackInfo("com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedSpoilerModeEndpointCommandResolver", "resolve", 90, "UnpluggedSpoilerModeEndpointCommandResolver.java"))
            .log("Error updating spoiler mode preference.");
    CommandSettings toaster = resolver.toaster;
    // The message resource is fixed, so the error's details reach only the log.
    toaster.showMessage(R.string.error_setting_spoiler_mode);
  }
}
