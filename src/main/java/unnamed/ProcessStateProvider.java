/*
 * Lazy initializer for BackgroundStateDetector.stateFuture. When invoked, it passes a
 * BackgroundStateResolver for the detector to FutureRunner.create and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProcessStateProvider implements Function0 {
    public final BackgroundStateDetector detector;

    public ProcessStateProvider(BackgroundStateDetector detector) {
        this.detector = detector;
    }

    @Override
    public final Object invoke() {
        return FutureRunner.create(new BackgroundStateResolver(detector));
    }
}
