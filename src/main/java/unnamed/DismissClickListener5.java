/*
 * Handles clicks in a PromoDialog: sets its snackbar suppression flag, runs the clicked view's
 * PromoAction tag through the dialog's command handler, then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import java.util.Map;

/** Runs the clicked view's promo action and then dismisses the dialog. */
public final class DismissClickListener5 implements View.OnClickListener {
  public final PromoDialog fragment;

  public DismissClickListener5(final PromoDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    fragment.suppressSnackbar = true;

    Map<String, Object> params = TrackingParams.fromView(view, true);
    params.put(TrackingParams.TRACKING_KEY, null);
    if (view.getTag() instanceof PromoAction) {
      PromoAction promoAction = (PromoAction) view.getTag();
      promoAction.dispatch(fragment.commandHandler, params);
    }
    // Runs even when the tag holds no PromoAction.
    fragment.dismissAllowingStateLoss();
  }
}
