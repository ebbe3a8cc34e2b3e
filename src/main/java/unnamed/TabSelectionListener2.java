/*
 * Page-change callback that looks up the selected page among the presenter's items with the header
 * left out. It notifies the theme source unless that page's tab position is 2.
 */
package unnamed;

import java.util.List;

public final class TabSelectionListener2 extends eug {
    final SplitPagerPresenter presenter;

    public TabSelectionListener2(SplitPagerPresenter pagerPresenter) {
        super();
        this.presenter = pagerPresenter;
    }

    @Override
    public final void b(int position) {
        Integer tabPosition;
        SplitPagerPresenter presenter = this.presenter;
        List items = presenter.withoutHeader(presenter.items);
        items.getClass();
        TabFragmentInfoValue info;
        // A negative position, or one at or past the list size, yields no info instead of
        // throwing.
        if (position < 0) {
            info = null;
        } else {
            info = null;
            if (position < items.size()) {
                info = (TabFragmentInfoValue) items.get(position);
            }
        }

        if (info == null) {
            tabPosition = null;
        } else {
            tabPosition = info.getPosition();
        }

        // A missing info or a null position still triggers onPageChanged; only a tab position
        // equal to 2 is skipped.
        if (tabPosition == null || tabPosition != 2) {
            presenter.themeSource.onPageChanged();
        }
    }
}
