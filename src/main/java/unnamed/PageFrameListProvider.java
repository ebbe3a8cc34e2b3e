/*
 * Supplies one tab info per presenter page, in page order. A page with no tracking info gets a
 * default built by SlidingTabInfoBuilder, so the list never holds null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PageFrameListProvider implements ItemListProvider2 {
    final PagerPresenter presenter;

    public PageFrameListProvider(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List getItems() {
        // pages is read on every call, so the result follows any later reassignment of the
        // presenter's list.
        final List pages = this.presenter.pages;
        final int size = pages.size();
        final ArrayList<SlidingTabInfoBase> list = new ArrayList<>(size);
        for (final Object next : pages) {
            SlidingTabInfoBase builtSlidingTabInfo = ((TabFragmentInfoValue)next).getTrackingInfo();
            if (builtSlidingTabInfo == null) {
                builtSlidingTabInfo = new SlidingTabInfoBuilder().build();
            }
            list.add(builtSlidingTabInfo);
        }
        return list;
    }
}
