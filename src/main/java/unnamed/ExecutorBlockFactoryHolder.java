/*
 * Keeps the three providers for ExecutorBlockFactory; get() builds a new factory over them each
 * time, which null-checks all three. ExecutorRegistrationFactory reads these fields directly
 * instead of calling get().
 */
package unnamed;

public final class ExecutorBlockFactoryHolder implements Provider2 {
    public final InjectProvider readExecutorFactory;
    public final InjectProvider writeExecutorFactory;
    public final InjectProvider sourceFactory;

    public ExecutorBlockFactoryHolder(InjectProvider readExecutorFactory, InjectProvider writeExecutorFactory, InjectProvider sourceFactory) {
        this.readExecutorFactory = readExecutorFactory;
        this.writeExecutorFactory = writeExecutorFactory;
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final Object get() {
        return new ExecutorBlockFactory(this.readExecutorFactory, this.writeExecutorFactory, this.sourceFactory);
    }
}
