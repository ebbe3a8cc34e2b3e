/*
 * RecyclerView layout params with two extra public fields, fullSpan and layoutInfo; all four
 * constructors only forward to the superclass, so fullSpan starts false and layoutInfo null until
 * callers set them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ExtendedLayoutParams extends RecyclerView.LayoutParams {
  public boolean fullSpan;
  public ViewDelegate layoutInfo;

  public ExtendedLayoutParams(int width, int height) {
    super(width, height);
  }

  public ExtendedLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ExtendedLayoutParams(ViewGroup.LayoutParams params) {
    super(params);
  }

  public ExtendedLayoutParams(ViewGroup.MarginLayoutParams params) {
    super(params);
  }
}
