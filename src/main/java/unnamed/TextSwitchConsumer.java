/*
 * Receives the AdvertisingIdClient.Info result and sets one of two prepared texts on a TextView.
 * The view is held only through a weak reference, so a pending lookup does not keep it alive.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;

final class TextSwitchConsumer implements ResultConsumer {
  private final WeakReference textViewRef;
  private final CharSequence defaultText;
  private final CharSequence alternateText;

  public TextSwitchConsumer(TextView textView, CharSequence defaultText,
      CharSequence alternateText) {
    this.textViewRef = new WeakReference<>(textView);
    this.defaultText = defaultText;
    this.alternateText = alternateText;
  }

  @Override
  public final void accept(Object obj) {
    AdvertisingIdClient.Info infoParams = (AdvertisingIdClient.Info) obj;
    // A null result, or a view that has already been collected, leaves the text unchanged.
    if (infoParams != null && this.textViewRef.get() != null) {
      TextView textView = (TextView) (this.textViewRef.get() != null ? this.textViewRef.get() : null);
      // A result that limits ad tracking (opted out) shows alternateText; otherwise defaultText is shown.
      textView.setText(infoParams.isLimitAdTrackingEnabled() ? this.alternateText : this.defaultText);
    }
  }
}
