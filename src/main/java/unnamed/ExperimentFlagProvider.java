/*
 * Supplies a boxed boolean telling whether flag 1073830484 is set in the flag buffer reached
 * through the wrapped DelegatingProvider; ReliabilityProberProvider repeats this lookup inline.
 */
package unnamed;

public final class ExperimentFlagProvider implements Provider2 {
    public final InjectProvider flagsProvider;

    public ExperimentFlagProvider(InjectProvider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        InjectProvider flagsBinding = ((DelegatingProvider) this.flagsProvider).delegate;
        // A null delegate fails with IllegalStateException instead of yielding false.
        if (flagsBinding == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flagReader = (FlagBuffer) flagsBinding.get();
        flagReader.getClass();
        int initialValue = StartupConstants.VALUE;
        return flagReader.has(1073830484);
    }
}
