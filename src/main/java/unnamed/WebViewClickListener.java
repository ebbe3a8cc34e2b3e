/*
 * Click handler for a PromoDialog that runs the clicked view's PromoAction tag through the
 * dialog's command handler, without dismissing the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

/** Runs the clicked view's promo action, asking for web views to open as dialogs. */
public final class WebViewClickListener implements View.OnClickListener {
  public final PromoDialog fragment;

  public WebViewClickListener(final PromoDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    Map<String, Object> params = TrackingParams.fromView(view, true);
    params.put(TrackingParams.TRACKING_KEY, null);
    // The extra bundle under the endpoint tag key carries openWebViewAsDialog set to true
    // alongside the cleared tracking value.
    Bundle serviceTrackingParams = new Bundle();
    serviceTrackingParams.putBoolean("openWebViewAsDialog", true);
    params.put("com.google.android.libraries.youtube.innertube.endpoint.tag", serviceTrackingParams);
    if (view.getTag() instanceof PromoAction) {
      PromoAction promoAction = ((PromoAction) view.getTag());
      promoAction.dispatch(fragment.commandHandler, params);
    }
  }
}
