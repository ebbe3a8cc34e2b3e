package unnamed;

import android.database.DataSetObserver;

import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;

/**
 * The data set observer a page indicator strip keeps for its pager's adapter. The tree shows only
 * its creation with the strip it belongs to; no reaction to a data change is written, so it keeps
 * DataSetObserver's (empty) callbacks.
 */
public final class PageIndicatorDataObserver extends DataSetObserver {
    public final PageIndicatorStrip strip;

    public PageIndicatorDataObserver(PageIndicatorStrip strip) {
        this.strip = strip;
    }
}
