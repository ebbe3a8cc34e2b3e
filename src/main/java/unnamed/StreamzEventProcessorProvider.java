/*
 * Builds a new StreamzEventProcessor on each get from the logger behind loggerSupplier's delegate,
 * passing handlerSupplier as its name provider. ClientStreamzHostProvider reads both public fields
 * to build its own processor.
 */
package unnamed;

public final class StreamzEventProcessorProvider implements Provider2 {
    public final InjectProvider handlerSupplier;
    public final InjectProvider loggerSupplier;

    public StreamzEventProcessorProvider(final InjectProvider loggerSupplier, final InjectProvider handlerSupplier) {
        this.loggerSupplier = loggerSupplier;
        this.handlerSupplier = handlerSupplier;
    }

    @Override
    public final Object get() {
        final InjectProvider loggerBinding = ((DelegatingProvider) loggerSupplier).delegate;
        // An unset delegate throws IllegalStateException instead of passing null on.
        if (loggerBinding == null) {
            throw new IllegalStateException();
        }
        return new StreamzEventProcessor((ClientEventLogger) loggerBinding.get(), handlerSupplier);
    }
}
