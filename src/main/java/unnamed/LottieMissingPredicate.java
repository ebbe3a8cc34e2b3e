/*
 * Reports completion once the lottie splash view can no longer be found in the activity, which is
 * also the case if it was never inflated.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieMissingPredicate implements Completable2 {
  public final MainActivityPeer presenter;

  public LottieMissingPredicate(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean isComplete() {
    View partyAnimation = presenter.activity2.findViewById(R.id.lottie_splash_screen);
    return ((LottieAnimationView) partyAnimation) == null;
  }
}
