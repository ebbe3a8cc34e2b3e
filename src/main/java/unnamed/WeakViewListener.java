/*
 * Consumer for a loaded composition that gives the weakly held Lottie view a new
 * AssetBitmapLoader. The loader is backed by a LottieAssetStore built from the resolver and
 * logger. The composition is only cast; nothing else reads it.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

public final class WeakViewListener implements Consumer {
  /**
   * A WeakReference does not by itself keep the view reachable, so the view may be gone by the
   * time accept runs.
   */
  public final WeakReference viewRef;

  public final LottieCompositionLoader resolver;

  public final ElementsLogSink logger;

  public WeakViewListener(WeakReference viewRef, LottieCompositionLoader resolver,
      ElementsLogSink logger) {
    this.viewRef = viewRef;
    this.resolver = resolver;
    this.logger = logger;
  }

  @Override
  public final void accept(Object composition) {
    // A non-composition argument throws ClassCastException here, even though the value is not read
    // further.
    LottieComposition comp = (LottieComposition) composition;
    LottieAnimationView view = (LottieAnimationView) viewRef.get();
    // Each call with a live view builds a new store and delegate.
    if (view != null) {
      LottieAssetStore store = new LottieAssetStore(resolver, logger);
      AssetBitmapLoader delegate = new AssetBitmapLoader(store);
      // The delegate is also handed to the image asset manager when it already exists.
      view.setImageAssetDelegate(delegate);
    }
  }
}
