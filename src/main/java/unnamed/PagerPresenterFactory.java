/*
 * On each invoke, builds a PagerPresenter for a SplitPagerPresenter. It finds the pager in the
 * owner's pagerContainer and the tab host in its headerContainer, pulls every dependency from the
 * providers bundle, and then replaces the default stateHandler with a TabTooltipVisibilityFunction
 * bound to the owner.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class PagerPresenterFactory implements Function0 {
    public final PagerPresenterProviders providers;
    public final SplitPagerPresenter owner;

    public PagerPresenterFactory(final PagerPresenterProviders providers, final SplitPagerPresenter owner) {
        this.providers = providers;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final SplitPagerPresenter owner = this.owner;
        // The views are looked up at invoke time, in the owner's two containers.
        final View view = owner.pagerContainer.findViewById(2131430081);
        final ViewPager2 pager = (ViewPager2) view;
        final PagerTabHost pageView = (PagerTabHost) owner.headerContainer.findViewById(2131428745);
        final PagerPresenterProviders providers = this.providers;
        // The tab host and each provided dependency are null-checked in argument order, so a
        // missing one throws NullPointerException before the presenter is constructed; the pager
        // alone is not checked.
        final PagerPresenter presenter = new PagerPresenter(pager, Objects.requireNonNull(pageView),
                Objects.requireNonNull((Scheduler2) providers.schedulerProvider.get()),
                Objects.requireNonNull((TooltipStepPresenter) providers.stepPresenterProvider.get()),
                Objects.requireNonNull((ClientSettingsStore) providers.clientSettingsProvider.get()),
                Objects.requireNonNull((HighlightStore) providers.highlightStoreProvider.get()),
                Objects.requireNonNull((TooltipStepQueue) providers.stepQueueProvider.get()));
        // Assigned after construction, so hint SHOWN and hidden signals reach this function from
        // then on.
        presenter.stateHandler = new TabTooltipVisibilityFunction(owner);
        return presenter;
    }
}
