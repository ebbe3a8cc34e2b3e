package unnamed;

public final class StrictModeConfigurator implements StartupTask {
    public final OptionalValue delegate;
    public StrictModeConfigurator(OptionalValue delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void execute() {
        // The cast assumes delegate is a PresentValue; any other OptionalValue throws
        // ClassCastException.
        ViolationPolicy.currentPolicy = (ViolationPolicy) ((PresentValue) delegate).value;
    }
}
