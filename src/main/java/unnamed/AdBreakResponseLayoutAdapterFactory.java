/*
 * Builds the rendering adapter for ad-break-response layouts. createAdapter accepts only the plain
 * and throttled ad-break-response layout types whose metadata passes AdapterMetadataChecks, and
 * throws AdapterCreationException for anything else. On success it takes the rendering context
 * from the renderer provider's delegate and builds an AdBreakResponseSlotFactory from providers
 * held by the layout dependencies object, which must be an AdBreakSlotFactory.
 */
package unnamed;

import javax.inject.Provider;

public final class AdBreakResponseLayoutAdapterFactory implements AdRenderingAdapterFactory {
  private final Provider adRendererProvider;
  private final Provider layoutDependenciesProvider;

  public AdBreakResponseLayoutAdapterFactory(Provider adRendererProvider, Provider layoutDependenciesProvider) {
    this.adRendererProvider = adRendererProvider;
    this.layoutDependenciesProvider = layoutDependenciesProvider;
  }

  @Override
  public final LayoutController createAdapter(AbstractAdSlot adSlot, AdLayout adLayout) {
    try {
      if (adLayout.getLayoutType() == LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE
          || adLayout.getLayoutType() == LayoutType.LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE) {
        if (AdapterMetadataChecks.supports(AdBreakResponseLayoutRenderingAdapter.class, adSlot, adLayout)) {
          // The renderer provider must be a DelegatingProvider whose delegate has been set; an
          // unset delegate gives IllegalStateException.
          InjectProvider delegate = ((DelegatingProvider) this.adRendererProvider).delegate;
          if (delegate == null) {
            throw new IllegalStateException();
          }
          AdRenderingContext adContext = (AdRenderingContext) delegate.get();
          AdBreakSlotFactory adFactory = (AdBreakSlotFactory) this.layoutDependenciesProvider;
          // Only the configuration is resolved now; the other five providers are passed on
          // unresolved, so the slot factory fetches their values later.
          AdsConfiguration config = (AdsConfiguration) adFactory.contextProvider.get();
          InjectProvider adBreakProviderFactory = adFactory.listenerProvider;
          InjectProvider preferencesProvider = adFactory.configProvider;
          InjectProvider slotsProvider = adFactory.clockProvider;
          InjectProvider timeSourceProvider = adFactory.playerProvider;
          InjectProvider defaultProvider = adFactory.adBreakProvider;
          AdBreakResponseSlotFactory adFactoryArg = new AdBreakResponseSlotFactory(defaultProvider, timeSourceProvider, slotsProvider, preferencesProvider, config, adBreakProviderFactory);
          return new AdBreakResponseLayoutRenderingAdapter(adContext, adSlot, adLayout, adFactoryArg);
        } else {
          throw new AdapterCreationException("AdBreakResponseLayoutRenderingAdapter invalid metadata", 52);
        }
      } else {
        throw new AdapterCreationException("AdBreakResponseLayoutRenderingAdapter invalid metadata", 52);
      }
    } catch (Throwable thrown) {
      // Every failure in the try block, including the exceptions thrown there, passes on
      // unwrapped; putting throw before the call lets the compiler treat the catch as ending the
      // method.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
