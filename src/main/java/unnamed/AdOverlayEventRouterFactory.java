/*
 * Each get() resolves all six providers again and returns a new AdOverlayEventRouter, so nothing
 * is cached between calls. The context is read straight off its holder, and the observable and the
 * view are dug out of nested component holders. A missing view throws before the router is built.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.function.Supplier;

/**
 * Builds a new AdOverlayController on every get(), unwrapping the nested component holders to
 * reach the observable and the view.
 */
public final class AdOverlayEventRouterFactory implements Provider2 {
    /**
     * Only get() reads these six providers, and some are cast to concrete provider classes there,
     * so swapping in another implementation fails with ClassCastException.
     */
    private final InjectProvider contextProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider optionalProvider2;
    private final InjectProvider componentsProvider;

    public AdOverlayEventRouterFactory(InjectProvider contextProvider, InjectProvider presenterProvider, InjectProvider sessionProvider, InjectProvider optionalProvider, InjectProvider optionalProvider2, InjectProvider componentsProvider) {
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
        this.optionalProvider = optionalProvider;
        this.optionalProvider2 = optionalProvider2;
        this.componentsProvider = componentsProvider;
    }

    @Override
    public final Object get() {
        // Reads the held context straight from the provider's fields instead of calling get().
        Context context = ((bufy) this.contextProvider).a.a;
        ThumbnailController presenter = (ThumbnailController) this.presenterProvider.get();
        AdPresenter adPresenter = (AdPresenter) this.sessionProvider.get();
        // A null at any step of this holder chain throws NullPointerException before any router
        // exists.
        bwjr browser = ((PlaybackStateSource) ((AppComponent) ((ComponentHolder) ((ConfigValueProvider) this.optionalProvider).factory.get()).optionalValue).tabProvider.get()).observable;
        StepperProvider stepper = (StepperProvider) ((AppComponent) ((ComponentHolder) ((OverlayViewComponentProvider) this.optionalProvider2).componentProvider.get()).optionalValue).stepperProvider;
        // The held value must be an Optional; the cast fails otherwise.
        Optional optional = (Optional) ((OptionalHolder2) stepper.optional).value;
        InjectProvider dependency = stepper.fallback;
        Supplier outer = new ProviderSupplier(dependency);
        // The optional view is used when present; only otherwise is the fallback provider queried.
        AdOverlayView view = (AdOverlayView) (!optional.isPresent() ? outer.get() : optional.get());
        // A null view fails here, before the controller is constructed.
        if (view == null) {
            throw new NullPointerException();
        }
        AppComponents components = (AppComponents) this.componentsProvider.get();
        // The constructor subscribes to the observable unless the feature flag picks the presenter
        // path, so every call may add another subscription.
        return new AdOverlayEventRouter(context, presenter, adPresenter, browser, view, components);
    }
}
