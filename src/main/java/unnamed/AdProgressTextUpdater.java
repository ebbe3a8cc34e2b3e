/*
 * Rebuilds the progress-text state of an AdStateImpl so that its remaining time is total minus
 * elapsed. The AdChoices flag and the ad-count metadata are carried over from the current state,
 * which must already be set.
 */
package unnamed;

public final class AdProgressTextUpdater {
  public static void setProgressText(AdState adState, int total, int elapsed, boolean clampToZero) {
    AdStateImpl adStateImpl = (AdStateImpl) adState;
    AdProgressTextStateBase currentState = adStateImpl.adProgressTextState;
    if (currentState == null) {
      throw new IllegalStateException("Property \"adProgressTextState\" has not been set");
    }
    AdProgressTextStateBuilder builder = new AdProgressTextStateBuilder();
    builder.timeRemainingMillis = -1;
    builder.showAdChoices = false;
    builder.initBits = 3;
    builder.adCountMetadata = AdCountMetadata.EMPTY;
    AdProgressTextState concreteState = (AdProgressTextState) currentState;
    builder.timeRemainingMillis = concreteState.timeRemainingMillis;
    builder.showAdChoices = concreteState.showAdChoices;
    builder.initBits = 3;
    int remaining = total - elapsed;
    builder.adCountMetadata = concreteState.adCountMetadata;
    // Example: total 30000 and elapsed 31000 give -1000, or 0 when clampToZero is set.
    builder.timeRemainingMillis = clampToZero ? Math.max(0, remaining) : remaining;
    builder.initBits |= 1;
    adStateImpl.adProgressTextState = builder.build();
  }
}
