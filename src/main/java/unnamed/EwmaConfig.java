package unnamed;

public final class EwmaConfig {
    final double alpha;
    final boolean unknownWhenEmpty;

    public EwmaConfig(double d, boolean z) {
        // d is checked for positivity only when DebugFlags.debugEnabled is set.
        if (DebugFlags.debugEnabled && !(d > 0.0d)) {
            throw new IllegalArgumentException();
        }
        // Smoothing factor for a half-life of d samples.
        this.alpha = 1.0d - Math.exp(-0.6931471805599453d / d);
        this.unknownWhenEmpty = z;
    }
}
