package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly, so a pending result does not keep it alive. A collected view or a null
 * result is ignored.
 */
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
    AdvertisingInfo infoParams = (AdvertisingInfo) obj;
    if (infoParams != null && this.textViewRef.get() != null) {
      TextView textView = (TextView) (this.textViewRef.get() != null ? this.textViewRef.get() : null);
      // An opted-out result shows alternateText; otherwise defaultText is shown.
      textView.setText(infoParams.optedOut ? this.alternateText : this.defaultText);
    }
  }
}
