/*
 * Builds a loading view that also has an action. On first inflation it attaches a click listener
 * to the action container. It then shows or hides that container according to actionVisible. Text
 * and lazy showing come from the base class inflation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public final class ActionLoadingFrameView extends BaseLoadingView {
  private ImageView imageView;
  public boolean actionVisible;
  public LoadingActionCallback actionListener;
  public View actionView;

  public ActionLoadingFrameView(LoadingFrameLayout loadingFrameLayout, int layoutResId) {
    // This variant always uses frame type 3 and the loading_message text view.
    super(loadingFrameLayout, 3, layoutResId, R.id.loading_message);
  }

  @Override
  protected final View inflateView() {
    View retval = super.inflateView();

    this.imageView = retval.findViewById(R.id.loading_image);
    this.actionView = retval.findViewById(R.id.action_container);

    if (actionView != null) {
      this.actionView.setOnClickListener(new LoadingActionClickListener(this));
    }

    // actionVisible is read only here, so changing it after the view is inflated does not change
    // the action container's visibility.
    boolean actionVisible = this.actionVisible;

    if (actionView != null) {
      this.actionView.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
    }

    if (this.imageView != null) {
      this.imageView.setImageResource(0);
    }

    return retval;
  }
}
