package unnamed;

import android.view.View;

/** A click on the live badge of a time bar: the bar's own click handling runs. */
public final class LiveBadgeClickListener implements View.OnClickListener {
    public final View timeBar;

    public LiveBadgeClickListener(View timeBar) {
        this.timeBar = timeBar;
    }

    @Override
    public void onClick(View view) {
        timeBar.performClick();
    }
}
