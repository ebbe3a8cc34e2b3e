/*
 * Each get() copies the three providers out of an ExecutorBlockFactoryHolder into a new
 * ExecutorBlockFactory and returns it inside a new ExecutorRegistration.
 */
package unnamed;

public final class ExecutorRegistrationFactory implements Provider2 {
    public final InjectProvider inputFactory;

    public ExecutorRegistrationFactory(InjectProvider factory) {
        this.inputFactory = factory;
    }

    @Override
    public final Object get() {
        // inputFactory must be an ExecutorBlockFactoryHolder, else ClassCastException; the factory
        // constructor then rejects any null provider.
        ExecutorBlockFactoryHolder executorBlockFactoryHolder = (ExecutorBlockFactoryHolder) this.inputFactory;
        InjectProvider readExecutorFactory = executorBlockFactoryHolder.readExecutorFactory;
        InjectProvider writeExecutorFactory = executorBlockFactoryHolder.writeExecutorFactory;
        InjectProvider sourceFactory = executorBlockFactoryHolder.sourceFactory;
        ExecutorBlockFactory factory = new ExecutorBlockFactory(readExecutorFactory, writeExecutorFactory, sourceFactory);
        return new ExecutorRegistration(factory);
    }
}
