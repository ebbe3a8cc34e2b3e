package unnamed;

/**
 * Each get builds a new processor. The handler binding is passed unresolved, and an unset logger
 * delegate throws IllegalStateException.
 */
public final class StreamzEventProcessorProvider implements BindingFactory {
    public final BindingProvider handlerSupplier;
    public final BindingProvider loggerSupplier;

    public StreamzEventProcessorProvider(final BindingProvider loggerSupplier, final BindingProvider handlerSupplier) {
        this.loggerSupplier = loggerSupplier;
        this.handlerSupplier = handlerSupplier;
    }

    @Override
    public final Object get() {
        final BindingProvider loggerBinding = ((DelegateBinding) loggerSupplier).delegate;
        if (loggerBinding == null) {
            throw new IllegalStateException();
        }
        return new StreamzEventProcessor((ClientEventLogger) loggerBinding.get(), handlerSupplier);
    }
}
