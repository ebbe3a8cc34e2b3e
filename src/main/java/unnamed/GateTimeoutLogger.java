/*
 * Callback given the Disposable when the gate's timeout fallback stream is subscribed; it ignores
 * the Disposable and logs that the gate checks timed out.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class GateTimeoutLogger implements ValueConsumer {
	@Override
  public final void accept(Object obj) {
    Disposable disposable = (Disposable) obj;
    ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atLevel().tagged(bate.a, "Handoff.HandoffGateCommandResolver"))
        .atLocation("com/google/android/libraries/youtube/mdx/handoff/HandoffGateCommandResolver", "resolve", 132,
        "HandoffGateCommandResolver.java")).log("Gate checks timed out.");
  }
}
