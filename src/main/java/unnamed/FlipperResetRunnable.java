/*
 * When run, switches the flipper view in both the primary and secondary containers of a
 * SplitPagerPresenter to its child at index 1.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

public final class FlipperResetRunnable implements Runnable {
    final SplitPagerPresenter presenter;

    public FlipperResetRunnable(SplitPagerPresenter pagerPresenter) {
        this.presenter = pagerPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplitPagerPresenter pagerPresenter = this.presenter;
        View findViewById = pagerPresenter.primaryContainer.findViewById(R.id.flipper);
        // getClass() throws NullPointerException before the cast if the container has no flipper
        // view; the secondary lookup is checked the same way.
        findViewById.getClass();
        ((ViewFlipper) findViewById).setDisplayedChild(1);
        View findViewById2 = pagerPresenter.secondaryContainer.findViewById(R.id.flipper);
        findViewById2.getClass();
        ((ViewFlipper) findViewById2).setDisplayedChild(1);
    }
}
