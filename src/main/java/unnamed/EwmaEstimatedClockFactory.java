/*
 * Creates an EwmaEstimatedClock whose smoothing settings either come live from the player config
 * supplier or are read once at creation. When the flag buffer reports id 1073830526, the clock
 * receives the supplier itself. Otherwise get() reads the buffer config now and passes only those
 * values, so that clock never sees the supplier.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

public final class EwmaEstimatedClockFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider settingsSupplierProvider;
    private final InjectProvider featureFlagProvider;

    public EwmaEstimatedClockFactory(InjectProvider clockProvider, InjectProvider settingsSupplierProvider,
                InjectProvider featureFlagProvider) {
        this.clockProvider = clockProvider;
        this.settingsSupplierProvider = settingsSupplierProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    @Override
    public final Object get() {
        final TimeSource clock = (TimeSource) clockProvider.get();
        final PlayerConfigModel$PlayerConfigSupplier settingsSupplier =
                (PlayerConfigModel$PlayerConfigSupplier) settingsSupplierProvider.get();
        // An unbound flag buffer holder throws IllegalStateException before any config is read.
        final InjectProvider featureFlagDelegate = ((DelegatingProvider) featureFlagProvider).delegate;
        if (featureFlagDelegate == null) {
            throw new IllegalStateException();
        }

        final FlagBuffer flagSource = (FlagBuffer) featureFlagDelegate.get();
        final int flagConstant = StartupConstants.VALUE;
        if (flagSource.has(1073830526)) {
            return new EwmaEstimatedClock(clock, settingsSupplier);
        }

        final PlayerConfigProto config = settingsSupplier
                .get().playerConfig;
        // A zero ewmaAlpha is replaced by 5.0, so 0.0f yields 5.0 and 0.25f yields 0.25. A null
        // bufferConfig is read as BufferConfig2.defaultInstance.
        double smoothing =
                (config.bufferConfig == null
                        ? BufferConfig2.defaultInstance
                        : config.bufferConfig).ewmaAlpha != 0.0f
                        ? (config.bufferConfig == null
                        ? BufferConfig2.defaultInstance
                        : config.bufferConfig).ewmaAlpha
                        : 5.0f;
        // The paused-time switch is copied from unknownWhenEmpty, with a null bufferConfig read as
        // the default instance.
        boolean includePausedTime =
                (config.bufferConfig == null
                        ? BufferConfig2.defaultInstance
                        : config.bufferConfig).unknownWhenEmpty;

        return new EwmaEstimatedClock(clock, smoothing, includePausedTime);
    }
}
