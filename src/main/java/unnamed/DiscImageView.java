/*
 * Abstract ImageView base for account discs. Each constructor loads a DiscDimensions from the
 * view's resources into dimensions, which BadgeOffsetCalculator reads. Subclasses supply drawable,
 * ring, placeholder, animation and enabled state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public abstract class DiscImageView extends AppCompatImageView {
  /**
   * Public and mutable, so callers may replace the dimensions loaded at construction.
   */
  public DiscDimensions dimensions;

  public DiscImageView(Context context) {
    super(context);
    dimensions = DiscDimensionsFactory.fromResources(this.getContext().getResources());
  }

  public DiscImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    dimensions = DiscDimensionsFactory.fromResources(this.getContext().getResources());
  }

  public DiscImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    dimensions = DiscDimensionsFactory.fromResources(this.getContext().getResources());
  }

  /**
   * Throws a NullPointerException through throw null unless a subclass overrides it.
   */
  protected void bindState(ErrorCallback callback) {
    throw null;
  }

  public abstract void clearState();

  public abstract Drawable getCurrentDrawable();

  /**
   * Both hooks are empty by default.
   */
  public void onReset() {
  }

  public void onUnbind() {
  }

  /**
   * Does not post or run the runnable. It must be a DiscLoadRunnable, whose target's
   * accountContext binds the runnable's account to its view at once on the calling thread.
   */
  public void postBind(Runnable runnable) {
    DiscLoadRunnable loadRunnable = (DiscLoadRunnable) runnable;
    AccountContext accountContext = loadRunnable.target.accountContext;
    DiscImageView view = loadRunnable.view;
    accountContext.bind(loadRunnable.account, view);
  }

  public abstract void setAnimated(boolean animated);

  public abstract void setDiscEnabled(boolean enabled);

  public abstract void setPlaceholderDrawable(Drawable drawable);

  public abstract void setRingDrawable(Drawable drawable);

  public abstract void setRingSize(int size);

  public abstract void showPlaceholder();
}
