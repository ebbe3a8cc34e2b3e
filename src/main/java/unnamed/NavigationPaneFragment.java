/*
 * Shows a list of browse sections and, when selected rows carry a command, loads the page for that
 * row through LibraryViewModel. setUpViewModel obtains three view models from this fragment's
 * store and observes their futures. Selecting a row stores the command and position on the view
 * model and asks its browse loader for the page. The resulting LoadResult, read back from the view
 * model's future, drives restoreSelection, restoreLayoutState, onSectionsLoaded and onPause.
 * isTwoPane, fixed in onCreate, picks the layout, the child container and whether selection goes
 * through the sliding pane controller, so setUpViewModel and onCreate must run before the
 * selection methods.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import com.google.common.collect.ImmutableList;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;
import androidx.fragment.app.FragmentManager;

public final class NavigationPaneFragment extends NavigationPaneInjectedFragment {
	/**
	 * Factory for LibraryViewModel; when null, setUpViewModel falls back to the fragment's default
	 * factory.
	 */
	public LibraryViewModelFactory sectionBinder;
	public ItemProvider3 presenter2;

	/**
	 * Factory for the DvrRecordingHandlerFactoryBinding view model, with the same null fallback as
	 * the other factories.
	 */
	public DvrRecordingHandlerProviderFactory contentRouter;
	public SlidingPanePresenterFactory slidingPaneFactory;

	public OfflineItemMapper configProvider;
	public VisibilityPolicy visibilityPolicy;
	/**
	 * Assigned in setUpViewModel and read by every selection path, so nothing that reads it may
	 * run before that call.
	 */
	private LibraryViewModel panelViewModel;
	public SlidingToolbarHost slidingPaneController;
	/**
	 * Read once from deviceConfig in onCreate and not changed later; it selects the layout id, the
	 * child container and the two-pane branches.
	 */
	public boolean isTwoPane;
	/**
	 * Last value of the boolean resource, seeded in onCreate so onConfigurationChanged can tell
	 * whether the value changed.
	 */
	private boolean lastTwoPaneState = false;
	/**
	 * Two-pane highlighted position; Integer.MIN_VALUE matches no row, so the next selectItem
	 * always loads.
	 */
	public int selectedIndex = Integer.MIN_VALUE;
	/**
	 * While true, setSelectedEndpoint ignores incoming keys; set only from the visibility event.
	 */
	private boolean modalVisible;
	/**
	 * Last accepted recording key; an equal key arriving again is ignored.
	 */
	private DvrRecordingKey selectedEndpoint;
	/**
	 * Tracking params copied from the last parsed model, logged by onChanged when the fragment
	 * becomes visible.
	 */
	private byte[] browseResponseBytes;

	/**
	 * Reloads the page for the row recorded in the last LoadResult, whose request code is the row
	 * position.
	 */
	private final void restoreSelection() {
		// The future holds NOT_SET until a result arrives, and that marker is treated as no
		// result.
		Object value = ((FutureBase) ((ProviderHolder) this.panelViewModel.stateSupplier).provider.get()).data;
		LoadResult result = (LoadResult) (value == FutureBase.NOT_SET ? null : value);

		if (result != null) {
			// Clearing the index stops selectItem from seeing the same position as already
			// selected and returning early, so the page is always reloaded.
			this.selectedIndex = Integer.MIN_VALUE;
			int position = result.getRequestCode();
			RecyclerComponent adapter = RecyclerComponent.fromRecyclerView(this.recyclerView);
			DisplayItem item;
			// A position past the end of the adapter gives no item; for example, request code 5
			// with 3 items loads nothing.
			if (adapter != null && adapter.getItemCount() > position) {
				item = adapter.getItem(position);
			} else {
				item = null;
			}

			if (item != null && item.getExtension() != null) {
				this.selectItem(item.getExtension(), position, null);
			}
		}
	}

	/**
	 * Marks the row, then either keeps the page already shown or hands the command and position to
	 * the view model's browse loader.
	 */
	private final void selectItem(Command command, int itemPosition, View view) {
		// Read before updateSelectedState overwrites selectedIndex, so a re-tap of the current row
		// can still be detected.
		int currentSelected = this.selectedIndex;
		this.updateSelectedState(itemPosition, view);
		if (this.isTwoPane) {
			if (currentSelected == itemPosition) {
				Object value = ((FutureBase) ((ProviderHolder) this.panelViewModel.stateSupplier).provider.get()).data;
				LoadResult data = (LoadResult) (value == FutureBase.NOT_SET ? null : value);
				Fragment fragment;
				if (data != null) {
					fragment = data.getFragment();
				} else {
					fragment = null;
				}

				// Re-selecting the shown row keeps its page unless that page is an ErrorFragment,
				// which falls through and is loaded again.
				if (!(fragment instanceof ErrorFragment)) {
					// The title is refreshed only for a real tap, when a view was passed.
					if (view != null && fragment != null) {
						this.showTitleFor(fragment);
					}
					return;
				}
			}

			// The old title is cleared until the new page's result arrives.
			this.slidingPaneController.setTitle(null);
		}

		LibraryViewModel viewModel = this.panelViewModel;
		// Command and position are stored before the load starts; the position later returns as
		// the LoadResult request code.
		viewModel.pendingResponse = command;
		viewModel.pendingPosition = itemPosition;
		viewModel.browseLoader.loadBrowsePage(command, itemPosition);
	}

	/**
	 * Highlights the row at a position without loading anything.
	 */
	private final void updateSelectedState(int position, View view) {
		boolean twoPane = this.isTwoPane;
		View itemView = null;

		// In two-pane mode the sliding pane controller marks the row. The second argument is true
		// for a tapped view and false for a view found by position.
		if (twoPane) {
			this.selectedIndex = position;
			// A row with no bound view holder, for example one scrolled off screen, is not marked.
			if (view == null) {
				RecyclerView recyclerView = this.recyclerView;
				if (recyclerView != null) {
					ViewHolderBase viewHolderBase = (ViewHolderBase) recyclerView.findViewHolderForAdapterPosition(position);
					if (viewHolderBase != null) {
						itemView = viewHolderBase.itemView;
					}
				}

				if (itemView != null) {
					this.slidingPaneController.setSelectedView(itemView, false);
				}
			} else {
				this.slidingPaneController.setSelectedView(view, true);
			}
		} else if (!this.environment.context.getResources().getBoolean(2131034138) && this.getContext() != null) {
			RecyclerView recyclerView = this.recyclerView;
			if (recyclerView != null && recyclerView.getAdapter() != null) {
				// Each bound row is set selected only when its index equals the position, and
				// every other bound row is cleared; unbound rows are skipped.
				for (int i = 0; i < this.recyclerView.getAdapter().getItemCount(); i++) {
					RecyclerView recyclerView1 = this.recyclerView;
					ViewHolderBase viewHolder;
					View childView;
					if (recyclerView1 != null && (viewHolder = (ViewHolderBase) recyclerView1.findViewHolderForAdapterPosition(i)) != null) {
						childView = viewHolder.itemView;
					} else {
						childView = null;
					}

					if (childView != null) {
						childView.setSelected(i == position);
					}
				}
			}
		}
	}

	/**
	 * Accepts a key only with no modal shown, the fragment added, and a non-null, non-recording
	 * key that differs from the last one. It then reloads the selected page and refreshes.
	 */
	public final void setSelectedEndpoint(DvrRecordingKey endpoint) {
		if (!this.modalVisible) {
			if (this.isAdded()) {
				if (endpoint != null) {
					if (!endpoint.isRecording()) {
						if (!endpoint.equals(this.selectedEndpoint)) {
							this.selectedEndpoint = endpoint;
							this.restoreSelection();
							super.refreshSelection();
							return;
						}
					}
				}
			}
		}

	}

	/** Reloads the page for a recording key; the key goes through setSelectedEndpoint's checks. */
	public final void reloadRecording(DvrRecordingKey endpoint) {
		setSelectedEndpoint(endpoint);
	}

	@Override
	protected final boolean hasCustomNavigation() {
		return false;
	}

	@Override
	protected final boolean isSwipeRefreshEnabled() {
		return true;
	}

	@Override
	public final void onUserVisibilityChanged(boolean userVisible) {
		// With the policy disabled, the items from configProvider are shown directly and the
		// visibility flag is not passed on.
		if (!this.visibilityPolicy.isEnabled()) {
			this.showItems(this.configProvider.getItems());
		} else {
			super.onUserVisibilityChanged(userVisible);
		}
	}

	@Override
	protected final void setUpViewModel() {
		// Each view model is requested with the key "DefaultKey:" plus the class's qualified name,
		// the key ViewModelProvider uses by default. The same instance therefore comes back for as
		// long as this fragment's store lives.
		ViewModelProvider.Factory factory = this.viewModelFactory;
		ViewModelProvider.Factory browseFactory = factory == null ? this.getDefaultViewModelProviderFactory() : factory;
		ViewModelStore viewModelStore = this.getViewModelStore();
		CreationExtras extras = CreationExtras.Empty.INSTANCE;
		int reflectionMarker = ReflectionSupport.marker;
		ClassReference browseKey = new ClassReference(BrowseViewModel.class);
		String browseName = ClassReference.Companion.getClassQualifiedName(browseKey.getJClass());
		// A null qualified name means a local or anonymous class, which cannot be keyed.
		if (browseName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		this.browseLiveData = (FutureBase) ((ProviderHolder) ((BrowseViewModel) new ViewModelProvider(viewModelStore, browseFactory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(browseName), BrowseViewModel.class)).stateSupplier).provider.get();
		// observeForever is not tied to this fragment's lifecycle, unlike the two observe calls
		// below.
		this.browseLiveData.observeForever(this.browseObserver);

		ViewModelProvider.Factory sectionFactory = this.sectionBinder;
		ViewModelProvider.Factory panelFactory = sectionFactory == null ? this.getDefaultViewModelProviderFactory() : sectionFactory;
		ViewModelStore panelStore = this.getViewModelStore();
		ClassReference panelKey = new ClassReference(LibraryViewModel.class);
		String panelName = ClassReference.Companion.getClassQualifiedName(panelKey.getJClass());
		if (panelName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// The state future is observed with this fragment as lifecycle owner, so BackStackConsumer
		// only receives values while the fragment is active.
		this.panelViewModel = (LibraryViewModel) new ViewModelProvider(panelStore, panelFactory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(panelName), LibraryViewModel.class);
		((FutureBase) ((ProviderHolder) this.panelViewModel.stateSupplier).provider.get())
				.observe(this, new BackStackConsumer(this));

		// The DVR binding view model is built the same way, and its state goes to
		// DvrRecordingObserver.
		ViewModelProvider.Factory routerFactory = this.contentRouter;
		ViewModelProvider.Factory recordingFactory = routerFactory == null ? this.getDefaultViewModelProviderFactory() : routerFactory;
		ViewModelStore recordingStore = this.getViewModelStore();
		ClassReference recordingKey = new ClassReference(DvrRecordingHandlerFactoryBinding.class);
		String recordingName = ClassReference.Companion.getClassQualifiedName(recordingKey.getJClass());
		if (recordingName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		((FutureBase) ((ProviderHolder) ((DvrRecordingHandlerFactoryBinding) new ViewModelProvider(recordingStore, recordingFactory, extras).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(recordingName), DvrRecordingHandlerFactoryBinding.class)).stateSupplier).provider.get())
				.observe(this, new DvrRecordingObserver(this));
	}

	@Override
	protected final void restoreLayoutState() {
		super.restoreLayoutState();

		// After the layout is restored in two-pane mode, the row of the last result is marked
		// again without reloading its page.
		if (this.isTwoPane) {
			Object value = ((FutureBase) ((ProviderHolder) this.panelViewModel.stateSupplier).provider.get()).data;
			LoadResult data = (LoadResult) (value == FutureBase.NOT_SET ? null : value);

			if (data != null) {
				this.updateSelectedState(data.getRequestCode(), null);
			}
		}

	}

	@Override
	public final void scrollToTop() {
		// Does nothing when no activity is attached or the fragment is detached.
		if (this.getActivity() != null && !this.isDetached()) {
			if (this.isTwoPane) {
				SlidingPaneLayout slidingPaneLayout = ((SlidingPanePresenter) this.slidingPaneController).slidingPaneLayout;
				if (slidingPaneLayout != null) {
					boolean canSlide = slidingPaneLayout.isSlideable();
					// A slideable pane that is shown stays where it is
					if (canSlide && slidingPaneLayout.isOpen() && slidingPaneLayout.l()) {
						return;
					}
				}
			}

			// Scrolls both the list and, when it is a RecyclerViewFragment, the child shown in the
			// container that matches the current mode.
			RecyclerView recyclerView = this.recyclerView;
			if (recyclerView != null) {
				recyclerView.smoothScrollToPosition(0);
			}

			FragmentManager childFragmentManager = this.getChildFragmentManager();
			int containerId = true != this.isTwoPane ? 2131428748 : 2131428058;
			Fragment fragment = childFragmentManager.findFragmentById(containerId);
			if (fragment instanceof RecyclerViewFragment) {
				((RecyclerViewFragment) fragment).scrollToTop();
			}
		}

	}

	/**
	 * Sets the pane title from a ModelFragment's item description or a BaseRecyclerViewFragment's
	 * title. A null or empty title is replaced by a string resource, and any other fragment clears
	 * the title.
	 */
	public final void showTitleFor(Fragment fragment) {
		if (fragment instanceof ModelFragment) {
			ItemModel itemModel = ((ModelFragment) fragment).getItem();
			this.slidingPaneController.setTitle(itemModel.getDescription());
		} else if (fragment instanceof BaseRecyclerViewFragment) {
			String title = ((BaseRecyclerViewFragment) fragment).title;
			this.slidingPaneController.setTitle(title == null || title.isEmpty() ? this.getString(2132017845) : title);
		} else {
			this.slidingPaneController.setTitle(null);
		}
	}

	@Override
	protected final int getLayoutId() {
		return this.isTwoPane ? 2131624499 : 2131624205;
	}

	@Override
	public final void refreshSelection() {
		// Reloads the selected page before the superclass refresh runs.
		this.restoreSelection();
		super.refreshSelection();
	}

	@Override
	public final RecyclerView.LayoutManager createAdapter() {
		return new LinearLayoutManager(this.getContext());
	}

	@Override
	public final void onItemClick(ViewHolderBase viewHolder, View view) {
		DisplayItem displayItem = viewHolder.getItem();
		int position = viewHolder.getItemPosition();
		// In two-pane mode this branch is skipped, so selection there only happens through a tag
		// with action type 4.
		if (displayItem != null && displayItem.getExtension() != null && !this.isTwoPane) {
			this.selectItem(displayItem.getExtension(), position, view);
			return;
		}

		Object tag = view.getTag();
		if (tag instanceof LiteClickInfoSource) {
			LiteClickInfoSource clickInfo = (LiteClickInfoSource) tag;
			// Endpoint type 2 selects the row in two-pane mode when the action type is 4;
			// otherwise the superclass handles the click.
			if (clickInfo.getEndpointType() == 2 && clickInfo.isEnabled()) {
				if (this.isTwoPane && clickInfo.getActionType() == 4) {
					this.selectItem(clickInfo.getNavigationEndpoint(), position, view);
					return;
				}

				super.onItemClick(viewHolder, view);
				return;
			}

			// Endpoint type 3 may remove the row and then resolves the service endpoint with
			// arguments that depend on how the command is tracked.
			if (clickInfo.getEndpointType() == 3 && clickInfo.isVisible()) {
				RecyclerView parentList = (RecyclerView) ViewUtils.findAncestorOfType(view, RecyclerView.class);
				View containingView = parentList.findContainingItemView(view);
				Map args = null;
				ViewHolder2 containingHolder;
				if (containingView == null) {
					containingHolder = null;
				} else {
					containingHolder = ((LayoutParams) containingView.getLayoutParams()).mViewHolder;
				}

				// The adapter position stays -1 when the containing row or its owner list cannot
				// be found.
				int adapterPosition = -1;
				if (containingHolder != null) {
					RecyclerView ownerList = containingHolder.mOwnerRecyclerView;
					if (ownerList != null) {
						adapterPosition = ownerList.getAdapterPositionInRecyclerView(containingHolder);
					}
				}

				if (clickInfo.getActionType() == 2) {
					// With several items in the inner list only the tapped item goes, so 3 items
					// become 2. A last remaining item instead removes its whole outer row.
					if (parentList.getAdapter().getItemCount() > 1) {
						((RecyclerComponent) parentList.getAdapter()).removeItem(adapterPosition);
					} else {
						// The outer row is the one holding the inner list. An item of the outer list
						// itself has no such row and keeps its own position.
						View outerRow = this.recyclerView.findContainingItemView(parentList);
						this.sectionAdapter.removeItem(outerRow == null ? adapterPosition : this.recyclerView.getChildAdapterPosition(outerRow));
						// The scroll listener is reset unless a header exists and the list is
						// scrolled past the top.
						if ((this.headerView == null || !RecyclerViewManager.isScrolledOffTop(this.recyclerView))
								&& this.createScrollListener() != null) {
							this.createScrollListener().reset();
						}
					}
				}

				CommandResolver resolver = this.commandResolver;
				Command command = clickInfo.getServiceEndpoint();
				// Anchored and DVR start or stop commands get the view. Positioned commands get
				// the adapter position. Hide-enclosing commands get the view holder under its tag,
				// and any other command gets null arguments.
				if (!clickInfo.isTrackedBy(AnchoredCommand.EXTENSION)
						&& !clickInfo.isTrackedBy(StartDvrCommand.EXTENSION)
						&& !clickInfo.isTrackedBy(StopDvrCommand.EXTENSION)) {
					if (clickInfo.isTrackedBy(PositionedCommand.EXTENSION)) {
						args = TrackingParams.of(adapterPosition, true);
					} else if (clickInfo.isTrackedBy(HideEnclosingAction.EXTENSION)) {
						args = new HashMap<>();
						args.put("com.google.android.libraries.youtube.innertube.action.HideEnclosingAction.tag", viewHolder);
					}
				} else {
					args = TrackingParams.of(view, true);
				}

				resolver.resolve(command, args);
			}
		} else {
			// Tags that are not click info go to the superclass.
			super.onItemClick(viewHolder, view);
		}
	}

	@Subscribe
	void handleHideEnclosingEvent(ValueHolder event) {
		// Removes the event's view holder from its own adapter; any other value, or a holder with
		// no adapter, is ignored.
		Object value = event.value;
		if (value instanceof ViewHolderBase) {
			ViewHolderBase viewHolder = (ViewHolderBase) value;
			RecyclerComponent adapter = RecyclerComponent.fromViewHolder(viewHolder);
			if (adapter != null) {
				adapter.removeItem(viewHolder.getItemPosition());
			}
		}
	}

	@Subscribe
	void handleModalOrSettingsPanelVisibilityChangedEvent(BooleanHolder event) {
		// The flag can be true only while resumed, so an event that arrives while paused clears
		// it.
		this.modalVisible = event.enabled && this.isResumed();
	}

	@Override
	protected final void onSectionsLoaded(List sections) {
		super.onSectionsLoaded(sections);
		// Selection runs only for non-null sections and only in two-pane mode or when the boolean
		// resource is false.
		if (sections != null && (this.isTwoPane || !this.environment.context.getResources().getBoolean(2131034138))) {
			Object value = ((FutureBase) ((ProviderHolder) this.panelViewModel.stateSupplier).provider.get()).data;
			LoadResult data = (LoadResult) (value == FutureBase.NOT_SET ? null : value);
			RecyclerComponent baseItemAdapter = RecyclerComponent.fromRecyclerView(this.recyclerView);
			// Stays 0 when no row has an extension. In that case the fallback below finds no
			// command at row 0 and loads nothing.
			int firstSelectable = 0;

			if (baseItemAdapter != null) {
				for (int index = 0; index < baseItemAdapter.getItemCount(); index++) {
					RecyclerComponent adapter = RecyclerComponent.fromRecyclerView(this.recyclerView);
					DisplayItem displayItem;
					if (adapter != null && adapter.getItemCount() > index) {
						displayItem = adapter.getItem(index);
					} else {
						displayItem = null;
					}

					if (displayItem != null && displayItem.getExtension() != null) {
						firstSelectable = index;
						break;
					}
				}
			}

			// With the policy enabled, or when the last result is already the first selectable
			// row, that row is just marked. For example, a first selectable row 2 with last result
			// 5 and the policy disabled loads row 2.
			if (data != null && (this.visibilityPolicy.isEnabled() || data.getRequestCode() == firstSelectable)) {
				this.updateSelectedState(data.getRequestCode(), null);
			} else {
				RecyclerComponent adapter = RecyclerComponent.fromRecyclerView(this.recyclerView);
				DisplayItem item;
				if (adapter != null && adapter.getItemCount() > firstSelectable) {
					item = adapter.getItem(firstSelectable);
				} else {
					item = null;
				}

				if (item != null && item.getExtension() != null) {
					this.selectItem(item.getExtension(), firstSelectable, null);
				}
			}
		}
	}

	@Override
	protected final ItemProvider3 getNavigator() {
		return this.presenter2;
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only a change in the boolean resource between configurations reattaches the fragment,
		// and only in single-pane mode; isTwoPane keeps its onCreate value.
		boolean lastTwoPaneState = this.lastTwoPaneState;
		this.lastTwoPaneState = this.environment.context.getResources().getBoolean(2131034138);
		if (!this.isTwoPane) {
			if (lastTwoPaneState != this.lastTwoPaneState) {
				this.reattachFragment();
			}
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isTwoPane and the controller must exist before the view is built, since the layout id
		// and onViewCreated read them.
		this.isTwoPane = this.deviceConfig.useTwoPaneLayout();
		this.slidingPaneController = this.slidingPaneFactory.create(this);
		this.lastTwoPaneState = this.environment.context.getResources().getBoolean(2131034138);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		if (this.createScrollListener() != null) {
			this.createScrollListener().setMode(3);
		}

		return view;
	}

	@Override
	public final void onPause() {
		super.onPause();

		// Unregisters from the event bus, matching the register in onResume.
		this.navigationHelper.unregister(this);
		// In two-pane mode the loaded page stays attached.
		if (this.isTwoPane) return;

		Object value = ((FutureBase) ((ProviderHolder) this.panelViewModel.stateSupplier).provider.get()).data;
		// The Optional is empty when no result exists or the result has no fragment, and then
		// nothing is removed.
		Optional of = Optional.ofNullable((LoadResult) (value == FutureBase.NOT_SET ? null : value));

		if (true == of.isPresent()) {
			of = Optional.ofNullable(((LoadResult) of.get()).getFragment());
		}

		BackStackAddConsumer backStackAddConsumer = new BackStackAddConsumer(this);
		if (true != of.isPresent()) return;

		Object current = of.get();
		UnpluggedRecyclerFragment owner = backStackAddConsumer.fragment;
		Fragment fragment = (Fragment) current;
		FragmentManager childFragmentManager = owner.getChildFragmentManager();
		FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
		fragmentTransaction.remove(fragment);
		// commitNow removes the page fragment synchronously rather than on a later frame.
		fragmentTransaction.commitNow();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Registers for the @Subscribe handlers until onPause unregisters.
		this.navigationHelper.register(this, this.getClass(), EventBus.defaultKey);
		// A new screen is logged when the logging channel has no value; otherwise the existing
		// screen log is cloned.
		if (((ScreenLoggingSink) this.interactionLoggingHelper).channel.getValue() == null) {
			this.logNewScreen2(null);
		} else {
			this.cloneScreenLog(null);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		UnpluggedToolbar unpluggedToolbar = this.toolbar;
		if (unpluggedToolbar != null) {
			unpluggedToolbar.showTooltip(TooltipHintUtil.createHintMessage(this.getContext(), TooltipHintUtil.displayDelayMillis));
		}

		// Only two-pane mode attaches the sliding pane and adds the selection listener to the
		// list.
		if (this.isTwoPane) {
			this.slidingPaneController.attach((SlidingPaneLayout) view.findViewById(2131429650), view.findViewById(2131430057),
					this.toolbar, ToolbarStyleInfo.BROWSE, ToolbarStyleInfo.HOME, this.title);

			RecyclerView recyclerView = this.recyclerView;
			if (recyclerView != null) {
				NavigationPaneSelectionListener selectionListener = new NavigationPaneSelectionListener(this);
				// The listener list is created when null before the listener is added.
				if (recyclerView.C == null) {
					recyclerView.C = new ArrayList<>();
				}
				recyclerView.C.add(selectionListener);
			}
		}
	}

	@Override
	protected final List parseItems(BrowseResponseSource response, Continuation continuation) {
		// Looks for a token in the unwrapped response contents at one content case, and otherwise
		// in the session extension of the response config.
		UnwrappedResponse unwrapped = ResponseUnwrapper.unwrap(response);
		Object extensionValue = null;
		Token token;
		if (unwrapped != null) {
			ResponseMessage message = unwrapped.message;
			ResponseContents contents = message.contents;
			if ((contents == null ? ResponseContents.DEFAULT_INSTANCE : contents).contentCase == 93737126) {
				ResponseContents contents1 = message.contents;
				if (contents1 == null) {
					contents1 = ResponseContents.DEFAULT_INSTANCE;
				}
				token = contents1.contentCase == 93737126 ? (Token) contents1.content : Token.DEFAULT_INSTANCE;
			} else {
				token = null;
			}
		} else {
			token = null;
		}

		if (token == null) {
			ExtensionDescriptor2 sessionExtension = SessionExtensionMessage.SESSION_EXTENSION;
			ResponseConfig config = response.getConfig();
			if (config != null) {
				ExtensionDescriptor2 extensionLite = GeneratedMessageLite.checkIsLite(sessionExtension);
				// An extension whose containing type differs from the config's type throws
				// IllegalArgumentException.
				if (extensionLite.containingTypeDefaultInstance != config.getDefaultInstanceForType()) {
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}
				if (config.extensions.hasField(extensionLite.descriptor)) {
					ExtensionDescriptor2 extensionLite2 = GeneratedMessageLite.checkIsLite(sessionExtension);
					if (extensionLite2.containingTypeDefaultInstance != config.getDefaultInstanceForType()) {
						throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
					}
					ExtensionSet extensionSet = config.extensions;
					ExtensionDescriptor descriptor = extensionLite2.descriptor;
					FieldMap fieldMap = extensionSet.fields;
					// A mutable field map is initialized before it is searched.
					if (!fieldMap.immutable && !fieldMap.initialized) {
						fieldMap.initialize();
					}
					int index = fieldMap.indexOf(descriptor);
					// A negative index means the extension is absent, so the value stays null and
					// the default is used below.
					if (index >= 0) {
						extensionValue = ((FieldEntry) fieldMap.entries[index]).value;
					}
					if (extensionValue instanceof LazyField) {
						LazyField lazyField = (LazyField) extensionValue;
						extensionValue = lazyField;
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							extensionValue = lazyField.d;
						} catch (InvalidProtocolBufferException exception) {
							byte lazyFlag = lazyField.b.b;
							extensionValue = lazyField.a;
						}
					}
					// An absent value takes the extension's default, and a present one is
					// converted from its field-set form.
					if (extensionValue == null) {
						extensionValue = extensionLite2.defaultValue;
					} else {
						extensionValue = extensionLite2.fromFieldSetType(extensionValue);
					}
				}
			}

			SessionExtensionMessage session = (SessionExtensionMessage) extensionValue;
			if (session != null) {
				Payload payload = session.payload;
				if ((payload == null ? Payload.DEFAULT_INSTANCE : payload).count == 93737126) {
					Payload payload1 = session.payload;
					if (payload1 == null) {
						payload1 = Payload.DEFAULT_INSTANCE;
					}
					if (payload1.count == 93737126) {
						Token payloadToken = (Token) payload1.value;
					} else {
						Token defaultToken = Token.DEFAULT_INSTANCE;
					}
				}
			}
		}

		// The returned list comes from the superclass parse of the same response.
		return super.parseItems(response, continuation);
	}

	@Override
	protected final List parseFromModel(BrowseResponseModel model) {
		// Tracking params are copied so onChanged can log them later; an empty value shares the
		// library's empty array.
		ByteString data = model.response.trackingParams;
		int length = data.size();
		byte[] bytes;
		if (length == 0) {
			bytes = Internal.EMPTY_BYTE_ARRAY;
		} else {
			bytes = new byte[length];
			data.copyTo(bytes, 0, 0, length);
		}

		this.browseResponseBytes = bytes;
		// A model without a section yields an empty immutable list.
		return model.getSection() != null ? model.getSection().getItems() : ImmutableList.of();
	}

	@Override
	protected final void postEvent(BaseNamedStep event) {
		EventBus eventBus = this.navigationHelper;
		Object foregroundNotificationProvider = EventBus.defaultKey;
		event.getClass().getSimpleName();

		// The event is prepared and then posted as a wrapped dispatcher keyed by the bus's default
		// key.
		eventBus.prepareEvent(event);
		EventExecutor executor = eventBus.executor;
		eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, foregroundNotificationProvider, event)), false);
	}

	@Override
	public final void onChanged(boolean isVisible) {
		super.onChanged(isVisible);
		// Logging needs both visibility and a parsed model, since the bytes are null until
		// parseFromModel runs.
		if (isVisible && this.browseResponseBytes != null) {
			InteractionLogger interactionLogger = this.getInteractionLogger();
			byte[] bytes = this.browseResponseBytes;
			ByteString emptyBytes = ByteString.EMPTY;
			int length = bytes.length;
			ByteString trackingParams;
			try {
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}
				// Copies the stored bytes into a ByteString; for example, 4 bytes become a 4-byte
				// string, and 0 bytes give ByteString.EMPTY.
				if (length == 0) {
					trackingParams = ByteString.EMPTY;
				} else {
					if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
					byte[] copy = new byte[length];
					System.arraycopy(bytes, 0, copy, 0, length);
					trackingParams = ByteString.copyFrom(copy);
				}
			} catch (InvalidProtocolBufferException exception) {
				throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
						exception);
			}

			interactionLogger.logIndexedEvent(3, new LoggedElement(trackingParams, null), null);
		}
	}

	@Override
	protected final void attachManager() {
		super.attachManager();
		View footerView = this.footerView;
		if (footerView != null) {
			// 8 is View.GONE, so the footer takes no space once the manager is attached.
			footerView.setVisibility(8);
		}
	}
}
