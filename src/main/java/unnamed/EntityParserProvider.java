/*
 * Each get call creates a new parser. The delegate must be set, or IllegalStateException is
 * thrown. Flag 1_073_815_024 in the FlagBuffer selects EntityRecordParser outright. Otherwise
 * integer experiment flag 45627166 decides: 0 gives Base64EntityParser, and any other value is
 * passed to ParsedEntityCache.
 */
package unnamed;

/**
 * Chooses the EntityParser implementation. A fixed flag in the session's FlagBuffer is checked first,
 * then an integer experiment flag.
 */
public final class EntityParserProvider implements Provider2 {
    private final InjectProvider delegateHolder;
    private final InjectProvider flagsSource;

    public EntityParserProvider(final InjectProvider sessionSource, final InjectProvider flagsSource) {
        this.delegateHolder = sessionSource;
        this.flagsSource = flagsSource;
    }

    @Override
    public final Object get() {
        final InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
        // The DelegatingProvider's delegate must be assigned before get is called.
        if (delegate != null) {
            final FlagBuffer flagSet = (FlagBuffer) delegate.get();
            final InjectProvider flagsSource = this.flagsSource;
            final int initialValue = StartupConstants.VALUE;
            // A set flag here skips the experiment lookup entirely.
            final boolean result = flagSet.has(1_073_815_024);
            if (result) {
                return new EntityRecordParser();
            } else {
                final FlagValuesProvider flagValuesProvider = (FlagValuesProvider) flagsSource;
                final FlagValues flagValues = flagValuesProvider.get();
                {
                    final int midOffset = flagValues.midOffset;
                    final int result14 = midOffset + 14;

                    if (result14 >= 0) {
                        final FlagLoadState state = Flags.state;
                        final boolean loaded = state.loaded;
                    }
                }
                final FlagLoadState flagState = Flags.state;
                final boolean loaded = flagState.loaded;

                // Stays 0, and so selects Base64EntityParser, when there is no snapshot or no such
                // flag, or when the flag's value case is not 2.
                long tempLong = 0L;
                {
                    final ConfigSource snapshot = flagValues.snapshot;
                    if (snapshot != null) {
                        final ClientConfig data = snapshot.getConfig();
                        final ExperimentConfig flagConfig = data.experimentConfig;
                        final ExperimentConfig configSourceDataCopy;
                        if (flagConfig != null) {
                            configSourceDataCopy = flagConfig;
                        } else {
                            configSourceDataCopy = ExperimentConfig.DEFAULT_INSTANCE;
                        }

                        configSourceDataCopy.getClass();

                        // integer flag with ID 45627166
                        final Long id = 45627166L;
                        {
                            final Object value = configSourceDataCopy.flags.get(id);
                            ExperimentFlag experimentFlag = (ExperimentFlag) value;
                            if (value == null) {
                                experimentFlag = null;
                            }

                            if (experimentFlag != null && experimentFlag.valueCase == 2) {
                                tempLong = (Long)experimentFlag.value;
                            }
                        }
                    }
                }

                // Narrowing keeps the low 32 bits: 4294967296 (2^32) becomes 0 and picks
                // Base64EntityParser, while 4294967297 becomes 1.
                final int l = (int) tempLong;
                if (l == 0) {
                    return new Base64EntityParser();
                } else {
                    // Any nonzero int, negative ones included, goes to ParsedEntityCache.
                    return new ParsedEntityCache(l);
                }
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
