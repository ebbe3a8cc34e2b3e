/*
 * Adapts tab infos to pager fragments on top of PagerAdapterBase. When a fragment is set up, it
 * receives arguments and items from its TabFragmentInfoValue. When a page is destroyed, a
 * HighlightFragment's current items are copied back into the tab info, so a rebuilt fragment
 * starts from them. refresh clears pending configuration, resets page state from the playback
 * params and hands the response to the base class.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public final class WatchNextPagerAdapter extends PagerAdapterBase {
    private final UnpluggedPlaybackParamsHolder config;

    public WatchNextPagerAdapter(PagerChildFragmentFactory factory, FragmentManager fm, EventLogger eventLogger, WatchNextResponseProcessor responseProcessor, UnpluggedPlaybackParamsHolder config, ItemProvider3 interactionLogger) {
        super(factory, fm, eventLogger, responseProcessor, interactionLogger);
        this.config = config;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // An out-of-range position yields null, so the copy is skipped but the base destroyItem
        // still runs.
        TabFragmentInfoValue info = (position >= 0 && position < this.fragmentInfos.size()) ? (TabFragmentInfoValue) this.fragmentInfos.get(position) : null;
        // Carries the fragment's current items back into the tab info.
        if (info != null && info.getPosition() != 1 && info.getPosition() != 0) {
            List items = info.getItems();
            if (items != null) {
                // For positions other than 0 and 1, the cast treats the stored fragment as a
                // HighlightFragment; any other type throws ClassCastException.
                HighlightFragment highlightFragment = (HighlightFragment) super.getFragmentAt(position);
                if (highlightFragment != null) {
                    // The fragment's items replace whatever the tab info already holds.
                    List fragmentItems = new ArrayList(highlightFragment.getItems());
                    items.clear();
                    items.addAll(fragmentItems);
                }
            }
        }
        // Runs after the copy, so the fragment was still reachable through getFragmentAt while its
        // items were saved.
        super.destroyItem(container, position, object);
    }

    public void forEachFragment(EventCallback2 callback) {
        int count = this.fragmentInfos.size();
        for (int i = 0; i < count; i++) {
            Fragment fragment = (Fragment) super.getFragmentAt(i);
            // The instanceof check skips positions with no created fragment, because it rejects
            // null.
            if (fragment instanceof HighlightFragment) {
                callback.onEvent((HighlightFragment) fragment);
            }
        }
    }

    @Override
    protected void configureFragment(PagerChildFragment fragment, TabFragmentInfoValue info) {
        super.configureFragment(fragment, info);
        if (fragment instanceof HighlightFragment) {
            HighlightFragment highlightFragment = (HighlightFragment) fragment;
            if (info.getItemSpec() != null) {
                highlightFragment.bindItem(info.getItemSpec());
            }
            HighlightPresenter presenter = highlightFragment.getPresenter();
            if (presenter instanceof HighlightsFragment) {
                HighlightsFragment highlightsFragment = (HighlightsFragment) presenter;
                // The presenter and, if it exists yet, its adapter both get this adapter's app bar
                // layout.
                AppBarLayout appBarLayout = this.appBarLayout;
                highlightsFragment.appBarLayout = appBarLayout;
                HighlightsAdapter adapter = highlightsFragment.adapter;
                if (adapter != null) {
                    adapter.appBarLayout = appBarLayout;
                }
            }
        }
    }

    public void refresh(WatchNextResponseModel model, ItemMapper3 mapper) {
        // Clearing comes before updateResponse, so that call sees none of the earlier pending
        // configuration.
        this.pendingConfig.clear();
        this.pageState = this.config.watchNextResponseParams.playerFragmentIndex;
        super.updateResponse(model, mapper);
    }

    @Override
    protected void setupFragment(PagerChildFragment fragment, TabFragmentInfoValue info) {
        if (fragment instanceof HighlightFragment) {
            HighlightFragment highlightFragment = (HighlightFragment) fragment;
            Bundle args = new Bundle();
            // Despite its key, is_lens_tab carries the integer position value, not a boolean.
            args.putInt("is_lens_tab", info.getPosition());
            args.putBoolean("is_side_rail_tab", info.isDisabled());
            args.putBoolean("has_siblings", info.isHeaderVisible());
            args.putCharSequence("fragment_title", info.getTitle());
            args.putCharSequence("fragment_tab_id", info.getTabId());
            // The item spec is bound here even when null, unlike configureFragment, which checks
            // for null first.
            highlightFragment.bindItem(info.getItemSpec());
            highlightFragment.onRestoreState(args);
        }
        // Runs for every fragment type, not only HighlightFragment, passing the tab's items and
        // maximum age.
        fragment.updateDisplayItems(info.getItems(), info.getMaxAgeMillis());
    }
}
