/*
 * EngagementPanelModel whose subclasses must also expose a LoadingFrameLayout. It adds no state
 * and passes the logger to the parent.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

public abstract class LoadingFramePanelModel extends EngagementPanelModel {
  public LoadingFramePanelModel(InteractionLogger interactionLogger) {
    super(interactionLogger);
  }

  public abstract LoadingFrameLayout getLoadingFrame();
}
