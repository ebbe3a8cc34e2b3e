/*
 * Each get builds a new ScrollToTopHandler around the StackAdapter that adapterProvider returns at
 * that moment, so handlers never share a scrollSignal.
 */
package unnamed;

public final class ScrollToTopHandlerProvider implements Provider2
{
    private final InjectProvider adapterProvider;
    
    public ScrollToTopHandlerProvider(final InjectProvider adapterProvider) {
        this.adapterProvider = adapterProvider;
    }
    
    @Override
    public final Object get() {
        return new ScrollToTopHandler((StackAdapter)this.adapterProvider.get());
    }
}
