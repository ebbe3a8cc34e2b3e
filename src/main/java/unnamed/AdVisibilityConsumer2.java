/*
 * Reacts to the expanded flag that OverlayPlugin derives from the player mode. When the flag
 * changes, it pushes the new value into the thumbnail, skip and disclosure-banner presenters, then
 * shows or hides the ad container. A repeated value is dropped by the check against
 * layout.expanded. The thumbnail and skip presenters keep their own copy of the flag and only
 * redraw when that copy changes.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.player.ui.AdDisclosureBannerView;

public final class AdVisibilityConsumer2 implements ValueConsumer {
  public final DaiAdsOverlayView controller;

  public AdVisibilityConsumer2(DaiAdsOverlayView controller) {
    this.controller = controller;
  }

  @Override
  public final void accept(Object obj) {
    // The value must be a non-null Boolean; null fails on unboxing and any other type fails the
    // cast.
    final boolean expanded = ((Boolean) obj).booleanValue();
    final AdOverlayLayout layout = controller;
    // A value equal to the stored one returns without touching any presenter.
    if (layout.expanded != expanded) {
      layout.expanded = expanded;

      final StatePresenter presenter = layout.thumbnailPresenter;
      // An inactive thumbnail presenter is skipped entirely and its forceUpdate copy keeps the old
      // value.
      if (presenter.active) {
        if (presenter.forceUpdate != expanded) {
            // While forced, the counter is drawn as skippable whatever the state model says; for
            // example, expanded true with a non-skippable state still passes true.
            presenter.forceUpdate = expanded;
            ((CounterViewHolder) presenter.holder).updateCounter(((AdSkipButtonState) presenter.stateModel).getLabel(), presenter.forceUpdate || ((AdSkipButtonState) presenter.stateModel).isSkippable());
        }
      }

      final SkipPresenter skipPresenter = layout.skipPresenter;
      if (skipPresenter.expanded != expanded) {
          skipPresenter.expanded = expanded;
          boolean dismissed = skipPresenter.dismissed;
          ConfigHolder configHolder = skipPresenter.configHolder;
          if (configHolder != null) {
              ConfigValue configValue;
              if (configHolder.cachedValue == null) {
                  // Waits for the first emitted config, falling back to the default one.
                  bvkf loader = configHolder.source;
                  Object defaultValue = ConfigValue.DEFAULT;
                  BlockingObserver observer = new FirstValueObserver();
                  // A NullPointerException from subscribing passes through unchanged. Any other
                  // failure is checked for fatal errors, reported to ErrorReporter6, and rethrown
                  // wrapped in a NullPointerException with the original as its cause.
                  try {
                      Scheduler3 hook = ErrorReporter6.hook;
                      loader.e(observer);
                  } catch (NullPointerException ex) {
                      throw ex;
                  } catch (Throwable ex) {
                      Exceptions.throwIfFatal(ex);
                      ErrorReporter6.onError(ex);
                      NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                      nullPointerException.initCause(ex);
                      throw nullPointerException;
                  }
                  Object value = observer.awaitValue();
                  configValue = (ConfigValue) (value != null ? value : defaultValue);
              } else {
                  // A cached value is used directly, without subscribing to the source.
                  configValue = configHolder.cachedValue;
              }
              if (configValue != null) {
                  ConfigValue configValue2;
                  if (configHolder.cachedValue == null) {
                      bvkf loader = configHolder.source;
                      Object defaultValue = ConfigValue.DEFAULT;
                      BlockingObserver observer = new FirstValueObserver();
                      try {
                          Scheduler3 hook = ErrorReporter6.hook;
                          loader.e(observer);
                      } catch (NullPointerException ex) {
                          throw ex;
                      } catch (Throwable ex) {
                          Exceptions.throwIfFatal(ex);
                          ErrorReporter6.onError(ex);
                          NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                          nullPointerException.initCause(ex);
                          throw nullPointerException;
                      }
                      Object value = observer.awaitValue();
                      configValue2 = (ConfigValue) (value != null ? value : defaultValue);
                  } else {
                      configValue2 = configHolder.cachedValue;
                  }
                  if (configValue2.fallback == null) {
                      ServerConfig serverConfig = ServerConfig.DEFAULT_INSTANCE;
                  }
              } else {
                  ServerConfig serverConfig = ServerConfig.DEFAULT_INSTANCE;
              }
          } else {
              ServerConfig serverConfig = ServerConfig.DEFAULT_INSTANCE;
          }
          // The learn-more overlay view is set to 8 (View.GONE) only when the overlay exists and
          // its state reports enabled.
          if (skipPresenter.overlay != null && ((LearnMoreOverlayState) skipPresenter.state).isEnabled()) {
              skipPresenter.overlay.view.setVisibility(8);
          }
      }

      final AdDisclosureBannerPresenter bannerPresenter = layout.bannerPresenter;
      // hidden is recorded even when the banner is not bound; only a bound banner is refreshed
      // now.
      bannerPresenter.hidden = expanded;
      if (bannerPresenter.bound) {
          // Visibility becomes 0 (VISIBLE) or 8 (GONE) from isDisclosureAvailable, and the same
          // flag is passed to the visibility command before the impression check runs.
          boolean isDisclosureAvailable = bannerPresenter.isDisclosureAvailable();
          ((AdDisclosureBannerView) bannerPresenter.view).setVisibility(isDisclosureAvailable == true ? 0 : 8);
          bannerPresenter.dispatchVisibilityCommand(isDisclosureAvailable);
          bannerPresenter.maybeLogImpression();
      }
      // The container shows (0) only while not expanded; true hides it with 8.
      layout.container.setVisibility(expanded != true ? 0 : 8);
    }
  }
}
