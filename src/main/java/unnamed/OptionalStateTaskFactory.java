package unnamed;

public final class OptionalStateTaskFactory implements bugp {
    private final bugu stateProvider;

    public OptionalStateTaskFactory(bugu provider) {
        this.stateProvider = provider;
    }

    @Override // unnamed.bugp
    public Object get() {
        // If the bugn delegate a is unset, this throws IllegalStateException instead of creating a
        // task.
        bugu provider = ((bugn) this.stateProvider).a;
        if (provider != null) {
            OptionalStateDependency dependency = (OptionalStateDependency) provider.get();
            return new OptionalStateTask();
        }
        throw new IllegalStateException();
    }
}
