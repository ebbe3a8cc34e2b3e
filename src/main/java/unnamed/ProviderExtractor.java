/*
 * Maps the completion of a warm-up future to the provider that was warmed up, discarding the Void
 * result.
 */
package unnamed;

public final class ProviderExtractor implements ResultFunction {
    public final EventProvider provider;

    public ProviderExtractor(EventProvider p) {
        this.provider = p;
    }

    @Override
    public final Object apply(Object voidObj_) {
        Void voidObj = (Void) voidObj_;
        return provider;
    }
}
