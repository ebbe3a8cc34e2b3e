/*
 * Click handler that reports CONTINUED to the presenter's current listener; TourBinder attaches it
 * to the primary button.
 */
package unnamed;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public final TourCardPresenter presenter;

    public ContinueClickListener(TourCardPresenter tourCardPresenter) {
        presenter = tourCardPresenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.listener.onNext(TooltipResult.CONTINUED);
    }
}
