package unnamed;

import android.view.View;

/**
 * Host of a sliding panel and its scrim, driven by {@link SlidingPanelAnimator}.
 */
public interface SlidingViewHost
{
    void reset();

    void expand();

    boolean isExpanded();

    /**
     * SlidingPanelAnimator.show passes 1 here after it has set its own state to 1.
     */
    void setState(int state);

    void refresh();

    void collapse();

    View getPanel();

    View getScrim();

    View getContent();

    void setTitle(CharSequence title);
}
