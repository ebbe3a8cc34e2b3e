/*
 * Base list fragment that inflates a fixed layout holding a toolbar, a RecyclerView and an
 * optional SwipeRefreshLayout, and keeps its title across recreation under "fragment_title".
 * onCreate restores the title so that onCreateView can put it on the toolbar. onCreateView also
 * registers a ContentScrollListener, which onDestroyView removes again. Both the scroll listener
 * and setVisibleToUser walk the RecyclerView's attached child holders and apply an
 * ItemChangeListener to each. onStart triggers refreshContent, and onItemsChanged resubmits the
 * stored items list through submitItems.
 */
package unnamed;

import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment extends LegacyContextWrapFragment implements ItemClickListener2, ItemLongClickListener, ViewClickListener, ListHost, ListStateHost, ModelFragment, eoj {

	public RecyclerView recyclerView;
	public RecyclerComponent dataSource;
	public ItemModel pageState;
	public ToolbarStyleInfo tab;
	public String title;
	private UnpluggedToolbar toolbar;
	public List items;
	public boolean enabled = true;
	public boolean visibleToUser = true;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * ContentScrollListener applies this to every attached holder on each scroll; it calls refresh
	 * on holders that implement Refreshable2.
	 */
	public final ItemChangeListener itemClearer = new ItemClearerAlt();
	/**
	 * Created once per fragment so the instance added in onCreateView is the same one removed in
	 * onDestroyView; a fresh instance would never be removed.
	 */
	private final RecyclerView.OnScrollListener scrollListener = new ContentScrollListener(this);

	public BaseListFragment() {
		this.tab = ToolbarStyleInfo.BROWSE;
	}

	/**
	 * Overwrites title only when the key is present; a null bundle, as on first creation, leaves
	 * the current title untouched.
	 */
	public final void restoreTitle(Bundle bundle) {
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("fragment_title")) {
			this.title = bundle.getCharSequence("fragment_title", "").toString();
		}
	}

	@Override public final UnpluggedToolbar getToolbar() {
		return this.toolbar;
	}

	/**
	 * The changed flag is ignored: every notification resubmits the whole current items list.
	 */
	@Override public final void onItemsChanged(boolean changed) {
		this.submitItems(this.items);
	}

	@Override public final void bindModel(ItemModel model) {
		throw null;
	}

	@Override protected void loadContent() {
		throw null;
	}

	@Override protected final RecyclerView getRecyclerView() {
		return this.recyclerView;
	}

	@Override public final void onListReset() {
	}

	@Override public void onListUpdated() {
	}

	@Override public final void onRefreshRequested() {
		this.refresh(true);
	}

	/**
	 * Without a toolbar there is nothing to slide, so null is returned; otherwise each call builds
	 * a new listener from the toolbar's bottom edge at that moment.
	 */
	@Override protected final BottomSlideScrollListener createScrollListener() {
		BottomSlideScrollListener listener = null;
		if (this.toolbar != null) {
			listener = new BottomSlideScrollListener(this.toolbar, this.toolbar.getBottom());
		}
		return listener;
	}

	@Override protected final ListHost getListHost() {
		return this;
	}

	@Override public final ItemModel getModel() {
		return this.pageState;
	}

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView, so a title saved by onSaveInstanceState is already in place
		// when the toolbar is set up.
		this.restoreTitle(savedInstanceState);
	}

	@Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2131624844, container, false);
		UnpluggedToolbar toolbarView = (UnpluggedToolbar) view.findViewById(2131430027);
		this.toolbar = toolbarView;
		if (toolbarView != null) {
			ToolbarStyleInfo style = this.tab;
			// A style flagged forceHidden is replaced by HIDDEN before it is applied; the tab
			// field keeps the original style.
			if (style.forceHidden) {
				toolbarView.getContext();
				style = ToolbarStyleInfo.HIDDEN;
			}
			toolbarView.toolbarState = style;
			toolbarView.applyState();
			this.toolbar.setTitle(this.title);
		}
		RecyclerView list = (RecyclerView) view.findViewById(2131429395);
		ClientConfig2 config = clientConfig;
		// Item animations are turned off only when the client config lists feature id 11.
		if (list != null && config.getFeatureIds().contains(11)) {
			list.setItemAnimator(null);
		}
		this.recyclerView = list;
		if (list != null) {
			RecyclerView.OnScrollListener listener = this.scrollListener;
			list.addOnScrollListener(listener);
			SwipeRefreshLayout layout = (SwipeRefreshLayout) view.findViewById(2131429785);
			this.swipeRefreshLayout = layout;
			if (layout != null) {
				int[] colors = new int[1];
				colors[0] = ThemeColors.resolveColor(this.getContext(), 2130970916);
				layout.setColorSchemeColors(colors);
				SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
				int backgroundColor = ThemeColors.resolveColor(this.getContext(), 2130970899);
				refreshLayout.setProgressBackgroundColorSchemeColor(backgroundColor);
				// Pull-to-refresh is left disabled here; only its colors are set from theme
				// attributes.
				this.swipeRefreshLayout.setEnabled(false);
			}
			return view;
		}
		// Reached only when the inflated layout lacks the list view, which the rest of the
		// fragment depends on.
		throw new IllegalStateException("Layout does not have a RecyclerView with id: recycler_view");
	}

	@Override public void onDestroyView() {
		// Relies on onCreateView having succeeded, since recyclerView is set there and that method
		// throws otherwise.
		this.recyclerView.removeOnScrollListener(this.scrollListener);
		super.onDestroyView();
	}

	@Override public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		String currentTitle = this.title;
		// A null title writes nothing, so restoreTitle later leaves the field as it is.
		if (currentTitle != null) {
			outState.putCharSequence("fragment_title", currentTitle);
		}
	}

	@Override public final void onStart() {
		super.onStart();
		this.refreshContent();
	}

	protected void submitItems(List items) {
		throw null;
	}

	protected void onScrollIdle() {
	}

	@Override public final void setVisibleToUser(boolean visible) {
		super.setVisibleToUser(visible);
		this.visibleToUser = visible;
		if (this.getView() != null) {
			// 1 and 4 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and
			// IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so a hidden fragment takes its
			// whole view tree out of accessibility.
			this.getView().setImportantForAccessibility(!visible ? 4 : 1);
		}
		RecyclerComponent adapter = this.dataSource;
		// The adapter must be a DisplayItemAdapterImpl; any other RecyclerComponent makes the cast
		// below throw ClassCastException.
		if (adapter != null) {
			((DisplayItemAdapterImpl) adapter).selectable = visible;
		}
		RecyclerView list = this.recyclerView;
		ItemChangeListener applier = new ItemEnabledApplierAlt(visible);
		if (list != null) {
			int childCount = list.getChildCount();
			int index = 0;
			// Only currently attached children are visited, so holders bound later are not reached
			// by this loop.
			while (index < childCount) {
				View child = list.getChildAt(index);
				RecyclerView.ViewHolder holder = list.getChildViewHolder(child);
				applier.onItemChanged(holder);
				index += 1;
			}
		}
	}
}
