/*
 * Pins a header view over a RecyclerView, driven by an ItemPositionIndex of SnapEntry spans whose
 * flag bits choose the behavior. Bit 2 on the current entry shows a header. In the flags from
 * peekNextStart(), bit 1 lets the view at peekNextEnd() push the header up, bits 4 and 16 fade
 * that view, and bit 8 reverses child drawing order. The constructor reads experiment flags for
 * the header height and optional child attach listening, then registers an adapter observer and
 * builds the index. attach() starts scroll listening and posts update(); clearState() drops the
 * header and cursor, and detach() also unregisters listeners.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StickyHeaderController {
	/**
	 * Set only when one of two experiment flags is on; otherwise null, which detach() checks
	 * before removing it.
	 */
	private final ChildAttachStateListener attachListener;
	private final AdapterObserver dataObserver;
	/**
	 * Pixel distance over which computeAlpha fades a view, read from one of three dimension
	 * resources chosen by two experiment flags.
	 */
	public final float headerHeight;
	public final ScrollHelper scrollHelper;
	public final RecyclerTouchListener touchListener;
	public final ViewGroup container;
	public final boolean flagEnabled;
	public final FlagValues flags;
	public final RecyclerView.Adapter adapter;
	public final ItemPositionIndex index;
	public final RecyclerView recyclerView;
	private final RecyclerScrollListener scrollListener;
	/**
	 * View whose alpha applyAlpha last changed; headerAlpha holds that view's alpha from before
	 * the change, and resetAlpha restores it and clears this field.
	 */
	private View alphaView;
	public View pendingView;
	public Runnable pendingRunnable;
	/**
	 * Overhang of the last item below the list's bottom edge, captured when the list first reached
	 * the bottom; currentOffset holds the latest overhang.
	 */
	private float previousOffset;
	private float currentOffset;
	/**
	 * Pinned header view, or null when none is shown; hideHeader resets headerItemId to 0 along
	 * with it.
	 */
	public View headerView;
	public long headerItemId;
	/**
	 * Set when a ViewAttachRunnable is posted; while it is set, update() posts no further attach.
	 */
	public boolean attachPending;
	public RecyclerView.ItemDecoration decoration;
	public float dragOffset;
	/** Y of the last touch on the list, recorded by ScrollTouchListener for the decoration. */
	public float lastTouchY;
	public int dragPosition;
	public int dragTargetPosition;
	public boolean atBottom;
	public boolean dragging;
	private float headerAlpha;
	/**
	 * True while ReverseIndexMapper is installed as the list's child drawing order callback, so
	 * the callback is neither installed nor cleared twice.
	 */
	private boolean touchAttached;
	
	public StickyHeaderController(final ViewGroup container, final RecyclerView recyclerView, final RecyclerView.Adapter adapter, final HeaderConfig config, final FlagValues flags) {
		this.adapter = adapter;
		this.container = container;
		this.recyclerView = recyclerView;
		this.flags = flags;
		// Each flag read follows one pattern: getClass() throws if the registry state is null, a
		// missing snapshot counts as off, a missing experiment config falls back to the default
		// instance, and a flag counts only when it is present with value case 1.
		if(flags.startOffset + 201 >= 0) {
			FlagRegistry.state.getClass();
		}
		RegistryState state = FlagRegistry.state;
		state.getClass();
		ConfigSource snapshot = flags.snapshot;
		boolean enabled = false;
		if(snapshot != null) {
			ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
			if(experiments == null) {
				experiments = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45807449L);
			if(experimentFlag != null && experimentFlag.valueCase == 1) {
				enabled = (Boolean) experimentFlag.value;
			}
		}
		flagEnabled = enabled;
		if(flags.startOffset + 140 >= 0) {
			state.getClass();
		}
		state.getClass();
		snapshot = flags.snapshot;
		boolean tallHeader = false;
		if(snapshot != null) {
			ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
			if(experiments == null) {
				experiments = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45712196L);
			if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
				tallHeader = true;
			}
		}
		// The first flag picks one dimension; failing that, the second flag picks another;
		// otherwise, or with no snapshot, the third dimension is used.
		float dim;
		if(tallHeader) {
			dim = recyclerView.getContext().getResources().getDimension(2131165694);
		}
		else {
			if(flags.startOffset + 127 >= 0) {
				state.getClass();
			}
			state.getClass();
			snapshot = flags.snapshot;
			if(snapshot != null) {
				ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
				if(experiments == null) {
					experiments = ExperimentConfig.DEFAULT_INSTANCE;
				}
				ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45687965L);
				if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
					dim = recyclerView.getContext().getResources().getDimension(2131165495);
				}
				else {
					dim = recyclerView.getContext().getResources().getDimension(2131166020);
				}
			}
			else {
				dim = recyclerView.getContext().getResources().getDimension(2131166020);
			}
		}
		headerHeight = dim;
		dataObserver = new DataObserver(this);
		adapter.registerAdapterDataObserver(dataObserver);
		touchListener = new ScrollTouchListener(this);
		scrollListener = new SnapScrollListener(this);
		scrollHelper = new ScrollHelper(recyclerView.getContext());
		index = new ItemPositionIndex(adapter);
		// The notifier is set before rebuild(), so any notification issued by the first build
		// already reaches this controller.
		index.notifier = new StickyNotifier(this);
		index.rebuild();
		if(flags.startOffset + 239 >= 0) {
			state.getClass();
		}
		state.getClass();
		snapshot = flags.snapshot;
		boolean attach = false;
		if(snapshot != null) {
			ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
			if(experiments == null) {
				experiments = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45835904L);
			attach = experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value;
		}
		// Child attach listening is enabled if either of two flags is on.
		if(!attach) {
			if(flags.startOffset + 302 >= 0) {
				state.getClass();
			}
			state.getClass();
			snapshot = flags.snapshot;
			if(snapshot != null) {
				ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
				if(experiments == null) {
					experiments = ExperimentConfig.DEFAULT_INSTANCE;
				}
				ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45873479L);
				attach = experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value;
			}
		}
		if(!attach) {
			this.attachListener = null;
			return;
		}
		ChildAttachListener listener = new ChildAttachListener(this, flags);
		this.attachListener = listener;
		recyclerView.addOnChildAttachStateChangeListener(listener);
	}
	
	public final void attach() {
		ItemPositionIndex ref = this.index;
		// Looks for an entry with any flag bit besides bit 0: flags 1 is skipped, while flags 2 or
		// 3 qualifies. An empty index, or one holding only bit-0 entries, falls through to
		// clearState().
		for(SnapEntry entry : (List<SnapEntry>) ref.spans) {
			if((entry.flags & ~1) == 0) {
				continue;
			}
			// Setting both cursor fields to -1 makes the next update() rebuild the header even if
			// the first visible position has not changed.
			ref.cursorIndex = -1;
			ref.cursorOffset = -1;
			RecyclerView recyclerView = this.recyclerView;
			// update() is posted rather than called, so it runs on a later turn of the UI thread's
			// message queue.
			recyclerView.post(this::update);
			RecyclerScrollListener scrollListener = this.scrollListener;
			// Removing the listener before adding it keeps repeated attach() calls from
			// registering it twice.
			recyclerView.removeOnScrollListener(scrollListener);
			recyclerView.addOnScrollListener(scrollListener);
			return;
		}
		
		this.clearState();
	}
	
	/**
	 * Clears header state, then removes the touch listener, the adapter observer and, if one was
	 * added, the child attach listener.
	 */
	public final void detach() {
		this.clearState();
		RecyclerView recyclerView = this.recyclerView;
		RecyclerTouchListener listener = this.touchListener;
		recyclerView.removeOnItemTouchListener(listener);
		
		this.adapter.unregisterAdapterDataObserver(this.dataObserver);
		ChildAttachStateListener attachListener = this.attachListener;
		if(attachListener != null) {
			recyclerView.removeOnChildAttachStateChangeListener(attachListener);
		}
	}
	
	public final void bindHeader(View view, int position) {
		RecyclerView recyclerView = this.recyclerView;
		RecyclerView.Adapter current = recyclerView.getAdapter();
		RecyclerView.Adapter adapter = this.adapter;
		// Rebinds only while the list still uses this controller's adapter and a view holder is
		// found for the view.
		if(current == adapter) {
			RecyclerViewHolder vh = recyclerView.getChildViewHolder(view);
			if(vh == null) {
				return;
			}
			ViewGroup.LayoutParams params = view.getLayoutParams();
			adapter.bindViewHolder(vh, position);
			// Binding may swap in new layout params. The params held before binding are put back,
			// unless there were none or binding kept the same object.
			if(params == null) {
				return;
			}
			ViewGroup.LayoutParams params2 = view.getLayoutParams();
			if(params2 == params) {
				return;
			}
			view.setLayoutParams(params);
		}
	}
	
	/**
	 * Returns 1 minus top/f clamped to [0,1]. The view is opaque while its top is at or above 0
	 * and transparent once its top reaches f; for example, top 30 and f 60 give 0.5. With bit 64
	 * set, the list at its bottom and currentOffset above the view's top, the ratio becomes
	 * currentOffset/previousOffset instead: an overhang of 20 from an initial 80 gives 0.75, and a
	 * non-positive previousOffset gives 1.
	 */
	public final float computeAlpha(int i, View view, float f) {
		float r = 1f;
		if((i & 64) != 0) {
			float t = this.currentOffset;
			if(this.atBottom && t < (float) view.getTop()) {
				float t0 = this.previousOffset;
				if(t0 <= 0f) {
					return r;
				}
				r -= Math.max(0f, Math.min(1f, t / t0));
				return r;
			}
		}
		
		return r - Math.max(0f, Math.min(1f, ((float) view.getTop()) / f));
	}
	
	public final void applyAlpha(int i, View view, float f) {
		apply: {
			// Bit 16 first restores any view faded earlier, then records this view's current alpha
			// and sets its alpha to f. With flag 45835904 on, visibility follows f directly:
			// VISIBLE when f > 0, otherwise GONE, or INVISIBLE under a FlowLayoutManager with flag
			// 45816306 on.
			if((i & 16) != 0) {
				this.resetAlpha();
				FlagHolder holder = this.flags;
				int offset = holder.startOffset;
				if(offset + 239 >= 0) {
					FlagRegistry.state.getClass();
				}
				RegistryState state = FlagRegistry.state;
				state.getClass();
				ConfigSource snapshot = holder.snapshot;
				int visibility = 4;
				if(snapshot != null) {
					ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
					if(experiments == null) {
						experiments = ExperimentConfig.DEFAULT_INSTANCE;
					}
					ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45835904L);
					if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
						this.headerAlpha = view.getAlpha();
						this.alphaView = view;
						view.setAlpha(f);
						if(f > 0f) {
							visibility = 0;
						}
						else if(this.recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
							offset += 207;
							if(offset >= 0) {
								state.getClass();
							}
							state.getClass();
							ExperimentConfig flowExperiments = snapshot.getConfig().experimentFlags;
							if(flowExperiments == null) {
								flowExperiments = ExperimentConfig.DEFAULT_INSTANCE;
							}
							ExperimentFlag flowFlag = (ExperimentFlag) flowExperiments.flags.get(45816306L);
							if(flowFlag == null || flowFlag.valueCase != 1 || !(Boolean) flowFlag.value) {
								visibility = 8;
							}
						}
						else {
							visibility = 8;
						}
						view.setVisibility(visibility);
						break apply;
					}
				}
				// With that flag off, visibility changes only on a crossing. Going from alpha 0 to
				// a positive value shows the view; going from positive to 0 hides it with GONE, or
				// INVISIBLE under a FlowLayoutManager with flag 45816306 on. A missing snapshot
				// means GONE.
				this.headerAlpha = view.getAlpha();
				this.alphaView = view;
				view.setAlpha(f);
				float previousAlpha = this.headerAlpha;
				if(previousAlpha == 0f && f > 0f) {
					view.setVisibility(0);
				}
				else if(previousAlpha > 0f && f == 0f) {
					if(this.recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
						offset += 207;
						if(offset >= 0) {
							state.getClass();
						}
						state.getClass();
						if(snapshot != null) {
							ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
							if(experiments == null) {
								experiments = ExperimentConfig.DEFAULT_INSTANCE;
							}
							ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45816306L);
							if(experimentFlag == null || experimentFlag.valueCase != 1 || !(Boolean) experimentFlag.value) {
								visibility = 8;
							}
						}
						else {
							visibility = 8;
						}
					}
					else {
						visibility = 8;
					}
					view.setVisibility(visibility);
				}
			}
		}
		
		// When bits 4, 8 and 16 are all set, reversed child drawing order is installed while the
		// view shows (f > 0) and removed once the view is fully faded; update() handles the other
		// combinations.
		int i2 = i & 28;
		if(i2 != 28) {
			return;
		}
		
		if(f > 0f) {
			if(!this.touchAttached) {
				this.recyclerView.setChildDrawingOrderCallback(new ReverseIndexMapper());
				this.touchAttached = true;
			}
			
			return;
		}
		
		if(!this.touchAttached) {
			return;
		}
		
		this.recyclerView.setChildDrawingOrderCallback(null);
		this.touchAttached = false;
	}
	
	/**
	 * Returns the controller to having no header; resetting the cursor to -1 forces the next
	 * update() to recompute from scratch.
	 */
	public final void clearState() {
		if(this.headerView != null) {
			this.hideHeader();
		}
		
		RecyclerView recyclerView = this.recyclerView;
		RecyclerScrollListener scrollListener = this.scrollListener;
		recyclerView.removeOnScrollListener(scrollListener);
		
		ItemPositionIndex idx = this.index;
		idx.cursorIndex = -1;
		idx.cursorOffset = -1;
		// Posting defers the removal, because RecyclerView throws if decorations change while it
		// computes a layout or scrolls.
		if(this.decoration != null) {
			recyclerView.post(this::removeDecoration);
		}
		
		this.resetAlpha();
		if(this.touchAttached) {
			recyclerView.setChildDrawingOrderCallback(null);
			this.touchAttached = false;
		}
		
		this.pendingView = null;
		this.pendingRunnable = null;
	}
	
	/**
	 * True when the last visible position is the final adapter position; any other layout manager,
	 * or none, gives false. For an empty LinearLayoutManager list both sides are -1, so this
	 * returns true, and updateBottomOffset then clears atBottom because no last view is found.
	 */
	public final boolean isAtBottom() {
		RecyclerLayoutManager manager = this.recyclerView.getLayoutManager();
		if(manager == null) {
			return false;
		}
		
		if(manager instanceof LinearLayoutManager) {
			return ((LinearLayoutManager) manager).findLastVisibleItemPosition() == manager.getItemCount() - 1;
		}
		
		return manager instanceof FlowLayoutManager && ((FlowLayoutManager) manager).b() == manager.getItemCount() - 1;
	}
	
	public final void refreshSnap() {
		ItemPositionIndex idx = this.index;
		int cursor = idx.cursorIndex;
		if(cursor != -1) {
			int entryFlags = ((SnapEntry) idx.spans.get(cursor)).flags;
		}
		
		idx.peekNextStart();
	}
	
	/**
	 * Removes the decoration and the touch listener together; a second posted call finds the
	 * decoration null and does nothing.
	 */
	public final void removeDecoration() {
		RecyclerView.ItemDecoration dec = this.decoration;
		if(dec != null) {
			RecyclerView recyclerView = this.recyclerView;
			recyclerView.removeItemDecoration(dec);
			RecyclerTouchListener listener = this.touchListener;
			recyclerView.removeOnItemTouchListener(listener);
			
			this.decoration = null;
		}
	}
	
	/**
	 * Undoes applyAlpha on the one view it changed. The saved alpha is restored, and the view
	 * becomes VISIBLE if that alpha was non-zero; otherwise it becomes GONE, or INVISIBLE under a
	 * FlowLayoutManager with flag 45816306 on. Clearing alphaView makes repeat calls no-ops.
	 */
	private final void resetAlpha() {
		View pinned = this.alphaView;
		if(pinned != null) {
			pinned.setAlpha(this.headerAlpha);
			View target = this.alphaView;
			int vis;
			if(this.headerAlpha == 0f) {
				boolean flowLayout = this.recyclerView.getLayoutManager() instanceof FlowLayoutManager;
				vis = 8;
				if(flowLayout) {
					FlagHolder holder = this.flags;
					if(holder.startOffset + 207 >= 0) {
						FlagRegistry.state.getClass();
					}
					FlagRegistry.state.getClass();
					ConfigSource snapshot = holder.snapshot;
					if(snapshot != null) {
						ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
						if(experiments == null) {
							experiments = ExperimentConfig.DEFAULT_INSTANCE;
						}
						ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45816306L);
						if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
							vis = 4;
						}
					}
				}
			}
			else {
				vis = 0;
			}
			
			target.setVisibility(vis);
			this.alphaView = null;
		}
	}
	
	public final void update() {
		// Runs first because computeAlpha reads atBottom and both offsets later in this pass.
		this.updateBottomOffset();
		ItemPositionIndex idx = this.index;
		RecyclerView recyclerView = this.recyclerView;
		RecyclerLayoutManager mgr = recyclerView.getLayoutManager();
		int cursor = idx.cursorIndex;
		long currentId = cursor == -1 ? Long.MAX_VALUE : ((SnapEntry) idx.spans.get(cursor)).id;
		RecyclerLayoutManager j = recyclerView.getLayoutManager();
		// pos is the first visible adapter position; an unsupported layout manager logs a warning
		// and uses 0.
		int pos;
		if(j instanceof LinearLayoutManager) {
			pos = ((LinearLayoutManager) j).findFirstVisibleItemPosition();
		}
		else if(j instanceof FlowLayoutManager) {
			FlowLayoutManager flowManager = (FlowLayoutManager) j;
			View first = flowManager.d(0, flowManager.getChildCount(), false, true);
			if(first == null) {
				pos = -1;
			}
			else {
				pos = flowManager.getPosition(first);
			}
		}
		else {
			Log.w("StickyHeaders", "A LinearLayoutManager or FlowLayoutManager is required for sticky headers to work");
			pos = 0;
		}
		
		FlagHolder holder = this.flags;
		int offset = holder.startOffset;
		int flowOffset = offset + 207;
		if(flowOffset >= 0) {
			FlagRegistry.state.getClass();
		}
		RegistryState state = FlagRegistry.state;
		state.getClass();
		ConfigSource snapshot = holder.snapshot;
		// floatFirst lets position 0 keep its found entry when the first item has scrolled partly
		// off the top; without it, pos 0 steps the found entry back one.
		boolean floatFirst = false;
		if(snapshot != null) {
			ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
			if(experiments == null) {
				experiments = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45816306L);
			if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
				if(pos == 0 && mgr != null) {
					View firstView = mgr.findViewByPosition(0);
					// The first item is scrolled partly off screen.
					floatFirst = firstView != null && firstView.getTop() < 0;
				}
				this.refreshSnap();
			}
		}
		
		int lastOffset = idx.cursorOffset;
		positionChanged: {
			// Skips the cursor search when the first visible position is unchanged, unless
			// floatFirst is set.
			if(pos == lastOffset && !floatFirst) {
				break positionChanged;
			}
			idx.cursorOffset = pos;
			List spans = idx.spans;
			// binarySearch needs spans sorted by SnapEntry's natural order. A miss yields
			// -(insertion point)-1, which is turned back into the insertion point and clamped to
			// the last index. The entry is then stepped back one if it starts after pos, or if pos
			// is 0 without floatFirst, and stepping back from index 0 gives -1. For example, three
			// entries with insertion point 3 give index 2, and index 1 if that entry's position
			// exceeds pos. An empty list gives -1.
			int searchResult = Collections.binarySearch(spans, new SnapEntry(0, pos, Long.MAX_VALUE));
			if(searchResult < 0) {
				searchResult = -(searchResult + 1);
			}
			int entryIndex = Math.min(searchResult, spans.size() - 1);
			cursorChanged: {
				if(entryIndex >= 0) {
					if(((SnapEntry) spans.get(entryIndex)).position > pos || pos == 0 && !floatFirst) {
						if(entryIndex > 0) {
							entryIndex--;
						}
						else {
							entryIndex = -1;
						}
					}
					if(entryIndex != idx.cursorIndex) {
						idx.cursorIndex = entryIndex;
						break cursorChanged;
					}
				}
				// An unchanged cursor skips the header refresh, except on the first update after a
				// reset (lastOffset -1), which refreshes anyway.
				if(lastOffset != -1) {
					break positionChanged;
				}
			}
			
			this.resetAlpha();
			if(this.decoration != null) {
				recyclerView.post(this::removeDecoration);
			}
			
			int cursorIndex = idx.cursorIndex;
			int entryFlags = cursorIndex == -1 ? 0 : ((SnapEntry) spans.get(cursorIndex)).flags;
			// With no current entry, or one with no flags, the shown header is hidden. Before
			// that, with flag 45873479 on and the first entry's view on screen, that view is
			// rebound at its position.
			if(entryFlags == 0) {
				if(this.headerView != null) {
					View first = mgr.findViewByPosition(!spans.isEmpty() ? ((SnapEntry) spans.get(0)).position : -1);
					if(first != null) {
						offset += 302;
						if(offset >= 0) {
							state.getClass();
						}
						state.getClass();
						if(snapshot != null) {
							ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
							if(experiments == null) {
								experiments = ExperimentConfig.DEFAULT_INSTANCE;
							}
							ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45873479L);
							if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
								this.bindHeader(first, !spans.isEmpty() ? ((SnapEntry) spans.get(0)).position : -1);
							}
						}
						if(currentId != Long.MAX_VALUE && !spans.isEmpty()) {
							long firstId = ((SnapEntry) spans.get(0)).id;
						}
					}
					this.hideHeader();
				}
			}
			else if((entryFlags & 2) != 0) {
				// A header already shown for the same entry id is kept; otherwise a
				// ViewAttachRunnable is posted on the container with the current header view, the
				// entry's position and the layout manager.
				showHeader: {
					if(this.headerView != null) {
						long headerId = this.headerItemId;
						int current = idx.cursorIndex;
						if(headerId == (current != -1 ? ((SnapEntry) spans.get(current)).id : Long.MAX_VALUE)) {
							break showHeader;
						}
					}
					int current = idx.cursorIndex;
					int headerPosition = current == -1 ? -1 : ((SnapEntry) spans.get(current)).position;
					View header = this.headerView;
					if(!this.attachPending) {
						this.attachPending = true;
						this.container.post(new ViewAttachRunnable(this, header, headerPosition, mgr));
					}
				}
			}
			
			// Bit 8 reverses child drawing order; when bits 4, 8 and 16 are all set, applyAlpha
			// manages that callback instead.
			int headerFlags = idx.peekNextStart();
			if((headerFlags & 8) != 0) {
				if((headerFlags & 28) != 28 && !this.touchAttached) {
					recyclerView.setChildDrawingOrderCallback(new ReverseIndexMapper());
					this.touchAttached = true;
				}
			}
			else if(this.touchAttached) {
				recyclerView.setChildDrawingOrderCallback(null);
				this.touchAttached = false;
			}
		}
		
		translate: {
			if(this.headerView != null) {
				// With bit 1 and the view at peekNextEnd() on screen, the header shifts up by how
				// far that view overlaps it: header height 100 and next top 60 give -40, while
				// next top 150 gives 0.
				if((idx.peekNextStart() & 1) != 0) {
					View next;
					if(mgr != null && idx.hasNext()) {
						next = mgr.findViewByPosition(idx.peekNextEnd());
					}
					else {
						next = null;
					}
					if(next != null) {
						// Push the header up as the next one approaches.
						this.headerView.setTranslationY(Math.min(0, next.getTop() - this.headerView.getHeight()));
						break translate;
					}
				}
				// Otherwise the header moves fully off the top (minus its height) once the cursor
				// offset reaches the last entry and that entry has bit 1, unless the cursor is on
				// that entry and it also has bit 2; in every other case the translation resets to
				// 0.
				View header = this.headerView;
				List spans = idx.spans;
				float translation = 0f;
				if(!spans.isEmpty()) {
					int last = spans.size() - 1;
					SnapEntry lastEntry = (SnapEntry) spans.get(last);
					if((idx.cursorIndex != last || (lastEntry.flags & 2) == 0) && idx.cursorOffset >= lastEntry.position && (lastEntry.flags & 1) != 0) {
						translation = -this.headerView.getHeight();
					}
				}
				header.setTranslationY(translation);
			}
		}
		
		int flags2 = idx.peekNextStart();
		// Bits 4 or 16 (0x14) fade the view at peekNextEnd() by computeAlpha over headerHeight; if
		// that view is not on screen, a FlowLayoutManager list restores any faded view.
		if((flags2 & 0x14) != 0) {
			View next;
			if(mgr != null && idx.hasNext()) {
				next = mgr.findViewByPosition(idx.peekNextEnd());
			}
			else {
				next = null;
			}
			if(next == null) {
				if(mgr instanceof FlowLayoutManager) {
					this.resetAlpha();
				}
			}
			else {
				float alpha = this.computeAlpha(flags2, next, this.headerHeight);
				// Bit 4 also posts a ViewMeasureRunnable; with flag 45816306 on, update() returns
				// without applying the alpha itself.
				if((flags2 & 4) != 0) {
					recyclerView.post(new ViewMeasureRunnable(this, next, flags2));
					if(flowOffset >= 0) {
						state.getClass();
					}
					state.getClass();
					if(snapshot != null) {
						ExperimentConfig experiments = snapshot.getConfig().experimentFlags;
						if(experiments == null) {
							experiments = ExperimentConfig.DEFAULT_INSTANCE;
						}
						ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45816306L);
						if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
							return;
						}
					}
					this.applyAlpha(flags2, next, alpha);
				}
				else {
					this.applyAlpha(flags2, next, alpha);
				}
			}
		}
		else if(mgr instanceof FlowLayoutManager) {
			// With neither bit set, a FlowLayoutManager list restores any faded view.
			this.resetAlpha();
		}
	}
	
	/**
	 * Hides the header at once with GONE and posts its removal on the container; headerView and
	 * headerItemId are cleared immediately, so later calls see no header.
	 */
	private final void hideHeader() {
		View vhead = this.headerView;
		if(vhead != null) {
			vhead.setVisibility(8);
			View removed = this.headerView;
			this.container.post(new ViewRemoveRunnable(this, removed));
			this.headerView = null;
			this.headerItemId = 0L;
		}
	}
	
	/**
	 * currentOffset is how far the last item's bottom extends past the list's bottom edge.
	 * previousOffset is captured only on the update that first finds the list at the bottom, so
	 * computeAlpha's ratio falls from 1 toward 0 as the end scrolls in: a first overhang of 80 and
	 * a current one of 20 give 0.25.
	 */
	public final void updateBottomOffset() {
		boolean atBottom = this.atBottom;
		boolean atBottom2 = this.isAtBottom();
		this.atBottom = atBottom2;
		if(atBottom2) {
			RecyclerLayoutManager manager = this.recyclerView.getLayoutManager();
			View last = null;
			if(manager != null) {
				last = manager.findViewByPosition(manager.getItemCount() - 1);
			}
			
			if(last != null) {
				float f = last.getBottom() - this.recyclerView.getHeight();
				this.currentOffset = f;
				if(!atBottom) {
					this.previousOffset = f;
				}
				return;
			}
		}
		
		// Reached when the list is not at the bottom or the last item's view is not laid out;
		// atBottom is forced false.
		this.atBottom = false;
	}
	
	/**
	 * Called through the index's Notifier when its spans change; re-reads them the way attach()
	 * does, so the header is updated when sticky entries remain and cleared when none do.
	 */
	public final void onIndexChanged() {
		this.attach();
	}
}
