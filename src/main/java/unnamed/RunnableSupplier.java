package unnamed;

import j$.util.Optional;

/**
 * Provider that returns the Runnable held by the wrapped DelegatingProvider's delegate.
 */
public final class RunnableSupplier implements Provider2
{
    public final InjectProvider provider;

    public RunnableSupplier(InjectProvider provider) 
    {
        this.provider = provider;
    }

    @Override
    public final Object get() 
    {
        final Runnable runnable = (Runnable) Optional.of(((DelegatingProvider) this.provider).delegate.get()).orElse(new NoOpRunnable());
        return runnable;
    }
}
