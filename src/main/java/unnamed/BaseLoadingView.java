/*
 * Builds a loading view inside a LoadingFrameLayout only when it is first needed. The first show()
 * inflates the layout and adds it, and later calls only make the same view visible again. Text set
 * before inflation waits in pendingText and is copied into the text view once that view exists.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public class BaseLoadingView {
  final LoadingFrameLayout layout;
  public final int frameType;
  private final int layoutResId;
  private final int textResId;
  public View view;
  public TextView textView;
  public CharSequence pendingText;

  public BaseLoadingView(
    final LoadingFrameLayout layout,
    final int frameType,
    final int layoutResId,
    final int textResId
  ) {
    this.layout = layout;
    this.frameType = frameType;
    this.layoutResId = layoutResId;
    this.textResId = textResId;
  }

  protected View inflateView() {
    // The layout is inflated without attaching so the frame's layout params apply; show() then
    // adds it explicitly.
    View loadingView =
      LayoutInflater.from(layout.context).inflate(layoutResId, layout, false);

    int textResId = this.textResId;

    // A textResId of zero or less means the layout has no text view to bind, so any pendingText
    // stays pending.
    if (textResId > 0) {
      this.textView = loadingView.findViewById(textResId);
      this.textView.setMovementMethod(LinkMovementMethod.getInstance());
      CharSequence text = this.pendingText;
      TextView textView = this.textView;

      if (textView != null) {
        textView.setText(text);
        this.pendingText = null;
      }
    }

    return loadingView;
  }

  public final void show() {
    View view = this.view;

    if (view == null) {
      view = inflateView();
      this.view = view;
      layout.addView(view);
    }

    this.view.setVisibility(0);
  }
}
