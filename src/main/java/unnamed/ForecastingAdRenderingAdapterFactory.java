/*
 * Builds forecasting rendering adapters for an ad slot and layout. createAdapter tries
 * ForecastingAdRenderingAdapter first and ForecastingLayoutRenderingAdapter second, builds the
 * first whose metadata check passes, and throws AdapterCreationException when neither passes. Both
 * paths take the rendering context from the renderer provider's delegate and an event sink from
 * the request provider; the timing and configuration providers are resolved only for the first
 * kind.
 */
package unnamed;

import javax.inject.Provider;

public final class ForecastingAdRenderingAdapterFactory
    implements AdRenderingAdapterFactory {
  private final Provider adRendererProvider;
  private final Provider adRequestProvider;
  private final Provider adTimingProvider;
  private final Provider timeSourceProvider;

  public ForecastingAdRenderingAdapterFactory(
      Provider adRendererProvider,
      Provider adRequestProvider,
      Provider adTimingProvider,
      Provider timeSourceProvider) {
    this.adRendererProvider = adRendererProvider;
    this.adRequestProvider = adRequestProvider;
    this.adTimingProvider = adTimingProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public LayoutController createAdapter(
      AbstractAdSlot adSlot,
      AdLayout adLayout) {
    try {
      if (AdapterMetadataChecks.supports(ForecastingAdRenderingAdapter.class, adSlot, adLayout)) {
        // The renderer provider must be a DelegatingProvider with its delegate set; an unset
        // delegate gives IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) adRendererProvider).delegate;
        if (delegate == null) {
          throw new IllegalStateException();
        }
        AdRenderingContext context = (AdRenderingContext) delegate.get();
        AdSlotEventSink adSlotEventSink = (AdSlotEventSink) adRequestProvider.get();
        AdTimingSource adTiming = (AdTimingSource) adTimingProvider.get();
        AdsConfiguration timeSource = (AdsConfiguration) timeSourceProvider.get();
        return new ForecastingAdRenderingAdapter(context, adSlotEventSink, adTiming, adSlot, adLayout, timeSource);
      } else if (AdapterMetadataChecks.supports(ForecastingLayoutRenderingAdapter.class, adSlot, adLayout)) {
        InjectProvider localAdRenderer = ((DelegatingProvider) adRendererProvider).delegate;
          if (localAdRenderer == null) {
            throw new IllegalStateException();
          }
        AdRenderingContext adContext = (AdRenderingContext) localAdRenderer.get();
        AdSlotEventSink adSlotEventSink = (AdSlotEventSink) adRequestProvider.get();
        return new ForecastingLayoutRenderingAdapter(adContext, adSlotEventSink, adSlot, adLayout);
      } else {
        throw new AdapterCreationException("ForecastingAdRenderingAdapterFactory received unsupported metadata", 52);
      }
    } catch (Throwable thrown) {
      // Failures, including the AdapterCreationException above, pass on unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
