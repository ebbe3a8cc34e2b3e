/*
 * Base list fragment that writes its tab state to a Bundle and rebuilds it from one. The state
 * covers title, tab id, lens tab index, side-rail and sibling flags, and the navigation endpoint
 * and reload continuation as serialized protobuf bytes. onCreate passes the saved state to
 * setData. onCreateView inflates the subclass layout from getLayoutId, styles the toolbar from
 * getDefaultTab, looks up the list, state view and footer, and sets up pull-to-refresh when
 * isSwipeRefreshEnabled returns true. The scroll listener added in onCreateView is removed in
 * onDestroyView, which also drops stateView.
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
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class BaseRecyclerViewFragment extends ContextWrapFragment implements SwipeRefreshLayout.OnRefreshListener {
	private static final batd SingletonScope;
	/**
	 * Saved and restored with putInt/getInt under "is_lens_tab"; when the key is absent setData
	 * leaves it unchanged.
	 */
	public int lensTabIndex;
	public Command navigationEndpoint;
	public String tabId;
	public String title;
	public RecyclerView recyclerView;
	public UnpluggedToolbar toolbar;
	public SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Cached by createScrollListener so repeated calls return the same listener instead of
	 * building a new one.
	 */
	private BottomSlideScrollListener toolbarInsets;
	public PlaybackView stateView;
	public boolean sideRailTab;
	public boolean hasSiblings;
	public Route reloadContinuation;
	public final ItemChangeListener itemClearer = new ItemClearer();
	/**
	 * Kept in a final field so the instance added in onCreateView is the one removed in
	 * onDestroyView.
	 */
	public final RecyclerView.OnScrollListener scrollListener = new FragmentScrollListener(this);
	public View footerView;
	@Override public final RecyclerView getRecyclerView() { return recyclerView; }
	@Override protected final View createHeaderView() { return footerView; }
	@Override protected final PlaybackView createAdapterHelper() { return stateView; }

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		var text = this.title;
		if (text != null) {
			outState.putCharSequence("fragment_title", text);
		}
		text = this.tabId;
		if (text != null) {
			outState.putCharSequence("fragment_tab_id", text);
		}
		// The int and booleans are written on every save, so setData later finds these keys and
		// overwrites the fields even when they hold defaults.
		outState.putInt("is_lens_tab", this.lensTabIndex);
		outState.putBoolean("is_side_rail_tab", this.sideRailTab);
		outState.putBoolean("has_siblings", this.hasSiblings);
		var endpoint = this.navigationEndpoint;
		if (endpoint != null) {
			// Stored as serialized bytes, which setData parses back with the message's parser.
			var endpointBytes = endpoint.toByteArray();
			outState.putByteArray("navigation_endpoint_bytes", endpointBytes);
		}
		var continuation = this.reloadContinuation;
		if (continuation != null) {
			var continuationBytes = continuation.toByteArray();
			outState.putByteArray("reload_continuation", continuationBytes);
		}
	}

	@Override public final UnpluggedToolbar getToolbar() {
		return this.toolbar;
	}

	protected ToolbarStyleInfo getDefaultTab() {
		return ToolbarStyleInfo.BROWSE;
	}

	protected int getLayoutId() {
		throw null;
	}

	/**
	 * Requires a view created by onCreateView, since recyclerView is set only there; stateView is
	 * cleared so the fragment no longer holds the destroyed view.
	 */
	@Override public void onDestroyView() {
		this.recyclerView.removeOnScrollListener(this.scrollListener);
		this.stateView = null;
		super.onDestroyView();
	}

	@Override protected BottomSlideScrollListener createScrollListener() {
		// Built only once a toolbar exists and only on the first such call; later calls return the
		// cached listener even if the toolbar changes.
		if (this.toolbar != null && this.toolbarInsets == null) {
			this.toolbarInsets = new BottomSlideScrollListener(this.toolbar, this.toolbar.getBottom());
		}
		return this.toolbarInsets;
	}

	protected boolean isSwipeRefreshEnabled() {
		return false;
	}

	@Override public void onRefresh() {
		throw null;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before onCreateView, so the restored title and tab data are in place when the
		// toolbar is styled.
		this.setData(savedInstanceState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(this.getLayoutId(), container, false);
		// Arguments supply the title only when none was restored; if the arguments lack the key,
		// title becomes an empty string rather than staying null.
		if (this.title == null && this.getArguments() != null) {
			this.title = this.getArguments().getCharSequence("fragment_title", "").toString();
		}
		UnpluggedToolbar toolbarView = (UnpluggedToolbar) view.findViewById(2131430027);
		this.toolbar = toolbarView;
		if (toolbarView != null) {
			ToolbarStyleInfo style = this.getDefaultTab();
			// forceHidden styles are swapped for HIDDEN before being applied.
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
		// Item animations are turned off only when the client config's set contains 10.
		if (list != null && config.getSetValue().contains(10)) {
			list.setItemAnimator(null);
		}
		this.recyclerView = list;
		if (list != null) {
			// State view and footer are optional lookups that may be null; createAdapterHelper and
			// createHeaderView return them.
			this.stateView = ((PlaybackView) view.findViewById(2131428302));
			this.footerView = view.findViewById(2131428818);
			RecyclerView recycler = this.recyclerView;
			RecyclerView.OnScrollListener listener = this.scrollListener;
			recycler.addOnScrollListener(listener);
			SwipeRefreshLayout layout = (SwipeRefreshLayout) view.findViewById(2131429785);
			this.swipeRefreshLayout = layout;
			if (layout != null) {
				var colors = new int[1];
				colors[0] = ThemeColors.resolveColor(this.getContext(), 2130970916);
				layout.setColorSchemeColors(colors);
				var refreshLayout = this.swipeRefreshLayout;
				var backgroundColor = ThemeColors.resolveColor(this.getContext(), 2130970899);
				refreshLayout.setProgressBackgroundColorSchemeColor(backgroundColor);
				// isSwipeRefreshEnabled is queried twice, so an override should return the same
				// value on both calls.
				this.swipeRefreshLayout.setEnabled(this.isSwipeRefreshEnabled());
				if (this.isSwipeRefreshEnabled()) {
					int startOffset = this.getResources().getDimensionPixelSize(2131168462);
					int endOffset = this.getResources().getDimensionPixelSize(2131168386);
					// The spinner range is measured from the list's top padding: padding 100 with
					// offsets 40 and 60 gives start 60 and end 160.
					int start = this.recyclerView.getPaddingTop() - startOffset;
					int end = this.recyclerView.getPaddingTop() + endOffset;
					SwipeRefreshLayout offsetLayout = this.swipeRefreshLayout;
					offsetLayout.setProgressViewOffset(false, start, end);
					// The fragment registers itself as refresh listener only when refreshing is
					// enabled, so otherwise the layout never calls onRefresh.
					this.swipeRefreshLayout.setOnRefreshListener(this);
				}
			}
			return view;
		} else {
			throw new IllegalStateException("Layout does not have a RecyclerView with id: recycler_view");
		}
	}

	/**
	 * Each field is set only when its key is present, so a partial bundle leaves the others as
	 * they were; a null bundle returns at once.
	 */
	public void setData(Bundle bundle) {
		if (bundle == null) {
			return;
		} else {
			if (bundle.containsKey("fragment_title")) {
				this.title = bundle.getCharSequence("fragment_title", "").toString();
			}
			if (bundle.containsKey("fragment_tab_id")) {
				this.tabId = bundle.getCharSequence("fragment_tab_id", "").toString();
			}
			if (bundle.containsKey("is_lens_tab")) {
				this.lensTabIndex = bundle.getInt("is_lens_tab", 0);
			}
			if (bundle.containsKey("has_siblings")) {
				this.hasSiblings = bundle.getBoolean("has_siblings", false);
			}
			if (bundle.containsKey("is_side_rail_tab")) {
				this.sideRailTab = bundle.getBoolean("is_side_rail_tab", false);
			}
			if (bundle.containsKey("navigation_endpoint_bytes")) {
				try {
					// A malformed byte array is logged, and navigationEndpoint keeps its prior
					// value instead of failing onCreate.
					this.navigationEndpoint = ((Command) Command.defaultInstance.getParserForType().parseFrom(bundle.getByteArray("navigation_endpoint_bytes"), ExtensionRegistryLite.getEmptyRegistry()));
				} catch (InvalidProtocolBufferException e) {
					LogHelper.logWithCause(BaseRecyclerViewFragment.SingletonScope.d(), "Invalid browse endpoint extra.", "com/google/android/apps/youtube/unplugged/fragments/recyclerview/UnpluggedRecyclerViewFragment", "setData", '\u0134', "UnpluggedRecyclerViewFragment.java", e);
				}
			}
			if (bundle.containsKey("reload_continuation")) {
				try {
					// Handled like the endpoint: a parse error is logged and reloadContinuation
					// stays unchanged.
					this.reloadContinuation = ((Route) Route.DEFAULT_INSTANCE.getParserForType().parseFrom(bundle.getByteArray("reload_continuation"), ExtensionRegistryLite.getEmptyRegistry()));
				} catch (InvalidProtocolBufferException e) {
					LogHelper.logWithCause(BaseRecyclerViewFragment.SingletonScope.d(), "Invalid reload continuation extra.", "com/google/android/apps/youtube/unplugged/fragments/recyclerview/UnpluggedRecyclerViewFragment", "setData", '\u013e', "UnpluggedRecyclerViewFragment.java", e);
				}
			}
			return;
		}
	}

	static {
		SingletonScope = batd.c();
	}
}
