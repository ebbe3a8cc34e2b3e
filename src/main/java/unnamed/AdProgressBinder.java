/*
 * Connects the ad progress UI to overlay state. bindViews attaches an AdProgressTextView to the
 * presenter, replays any state stored earlier, and routes clicks on it through
 * OverlayClickListener to the dispatcher given to setController. bindState stores each
 * AdOverlayState's progress state and shown flag in the presenter, applying them at once only when
 * the presenter is attached. It can also set a label from the skippable flag, and it shows
 * bottomView and topView in opposite states.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;

public final class AdProgressBinder implements AdOverlayBinder {
    private final AdProgressPresenter presenter;
    private final TextView label;
    private final boolean showLabel;
    /**
     * Read by OverlayClickListener on each click; while it is null, clicks do nothing.
     */
    public AdActionDispatcher listener;
    /**
     * While true, bindState keeps topView gone even when the overlay is hidden.
     */
    public boolean expanded;
    private View topView;
    private View bottomView;

    public AdProgressBinder(AdProgressPresenter presenter, TextView label, boolean showLabel) {
        this.expanded = false;
        this.presenter = presenter;
        this.label = label;
        this.showLabel = showLabel;
    }

    /**
     * view1 and view3 may be null, because bindState skips null views; a null progressView leaves
     * the presenter untouched and installs no click listener.
     */
    public final void bindViews(View view1, AdProgressTextView progressView, View view3) {
        this.bottomView = view1;
        if (progressView != null) {
            AdProgressPresenter presenter = this.presenter;
            presenter.attached = true;
            AdProgressTextView adProgressTextView = progressView;
            presenter.view = adProgressTextView;
            presenter.initializeView();
            // State that bindState saved while the presenter was detached is applied now and
            // written back with the same shown flag.
            Object adProgressState = presenter.state;
            if (adProgressState != null) {
                boolean value = presenter.shown;
                if (presenter.attached) {
                    presenter.applyState((AdProgressState) adProgressState, value);
                }
                presenter.state = adProgressState;
                presenter.shown = value;
            }
            View.OnClickListener listener = new OverlayClickListener(this);
            adProgressTextView = (AdProgressTextView) presenter.view;
            adProgressTextView.setOnClickListener(listener);
        }
        this.topView = view3;
    }

    @Override
    public final void setController(AdActionDispatcher dispatcher) {
        this.listener = dispatcher;
    }

    @Override
    public final void bindState(AdState adState) {
        // The state is applied only if a view is attached, but it is stored either way so a later
        // bindViews can replay it.
        boolean attached = this.presenter.attached;
        AdOverlayState adOverlayState = (AdOverlayState) adState;
        AdProgressState adProgressTextState = adOverlayState.adProgressTextState;
        boolean isAdOverlayShowing = adOverlayState.adOverlayShown;
        if (attached) {
            this.presenter.applyState(adProgressTextState, isAdOverlayShowing);
        }
        this.presenter.state = adProgressTextState;
        this.presenter.shown = isAdOverlayShowing;
        if (this.showLabel) {
            TextView view = this.label;
            if (view != null) {
                AdStateSkippable adOverlayState2 = (AdStateSkippable) adOverlayState.mdxAdOverlayState;
                // The label text is one of two string resources, chosen by the mdx overlay state's
                // skippable flag.
                int stringResId = adOverlayState2.skippable ? 2132017296 : 2132017298;
                view.setText(stringResId);
            }
        }
        View view5 = this.bottomView;
        if (view5 != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so bottomView shows only while the overlay is
            // shown.
            int visibility = isAdOverlayShowing ? 0 : 8;
            view5.setVisibility(visibility);
        }
        View view6 = this.topView;
        if (view6 != null) {
            // topView is the opposite of bottomView, except that expanded forces it gone; for
            // example, shown=false with expanded=true gives 8.
            int visibility2 = isAdOverlayShowing || this.expanded ? 8 : 0;
            view6.setVisibility(visibility2);
        }
    }
}
