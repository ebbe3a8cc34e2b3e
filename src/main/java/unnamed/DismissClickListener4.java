/*
 * Click handler that reports DISMISSED to the presenter's current listener; TourBinder attaches it
 * to the secondary button.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final TourCardPresenter presenter;

    public DismissClickListener4(TourCardPresenter tourCardPresenter) {
        presenter = tourCardPresenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.listener.onNext(TooltipResult.DISMISSED);
    }
}
