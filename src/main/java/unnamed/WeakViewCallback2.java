/*
 * On composition load, installs an asset-backed image delegate on the view held by the wrapped
 * WeakViewListener. It uses that listener's resolver and logger, and only acts while the view is
 * still reachable.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import java.util.function.Consumer;

final class WeakViewCallback2 implements LottieOnCompositionLoadedListener {
  final Consumer consumer;

  public WeakViewCallback2(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public final void onCompositionLoaded(LottieComposition composition) {
    // The consumer must be a WeakViewListener, or this cast throws ClassCastException.
    WeakViewListener listener = (WeakViewListener) consumer;
    LottieAnimationView view = (LottieAnimationView) listener.viewRef.get();
    // If the view has been collected, loading completes without any delegate being set.
    if (view != null) {
      LottieAssetStore store = new LottieAssetStore(listener.resolver, listener.logger);
      AssetBitmapLoader delegate = new AssetBitmapLoader(store);
      view.setImageAssetDelegate(delegate);
    }
  }
}
