// Stand-in for com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView
// of the maker's internal rendering library (served by no registry): the AppCompatTextView that the
// layouts inflate. Field c holds the height-dependent attributes a binder hands it; this stand-in only
// keeps them and does not apply them.
package com.google.android.libraries.youtube.rendering.ui.spec.typography;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class YouTubeAppCompatTextView extends AppCompatTextView {
  public Object c;

  /** The view's corner radius in pixels; this stand-in never sets it, so it stays 0. */
  public float cornerRadius;

  /** Set by the link movement method whenever a touch lands on a link in this view. */
  public boolean linkClicked;

  public YouTubeAppCompatTextView(Context context) {
    super(context);
  }

  public YouTubeAppCompatTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
