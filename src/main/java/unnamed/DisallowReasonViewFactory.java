/*
 * Each get builds a new DisallowReasonView, casting the provider's value to SpoilerPlaceholder, so
 * this factory never shares instances.
 */
package unnamed;

public final class DisallowReasonViewFactory implements Provider2<DisallowReasonView> {
    public final InjectProvider imageLoaderProvider;

    public DisallowReasonViewFactory(InjectProvider imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public final DisallowReasonView get() {
        return new DisallowReasonView((SpoilerPlaceholder) this.imageLoaderProvider.get());
    }
}
