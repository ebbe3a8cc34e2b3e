package unnamed;

import android.view.View;

/**
 * A tooltip step: its hint, its anchor view, and the callbacks for its lifecycle.
 */
public abstract class TooltipStepBase {
    public abstract View getAnchorView();

    public abstract HintRenderer getHintRenderer();

    public abstract void onContinued();

    public abstract void onClicked();

    public abstract void onShown();

    public abstract void onDismissed();
}
