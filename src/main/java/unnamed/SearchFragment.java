/*
 * Drives a search screen through a small integer state machine: an idle start, a browse landing
 * page, live suggestions while the user types, a submitted search, shown results, and a preloaded
 * browse response. Text changes, voice results, editor actions and item clicks move `state` with
 * `setState`. They then call `requestReload`, and `applyState` reads `state` to decide which
 * request to send or which cached response to show. The two in-flight requests live in
 * `pendingRequest` and `pendingSubscription`, and many cancel paths dispose them. Visibility of
 * the clear, voice, more and search buttons is recomputed from the text, focus and chip bar by
 * `updateViewVisibility`. Latency events are pushed on the inherited event bus at query start,
 * edit and submit, and once per attach for the landing page.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.navigation.NavigationTransitionParams;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;

/**
 * Fragment that is its own text watcher, editor action listener, item listener and stack host, so
 * many callbacks arrive here and share the mutable fields below; the view fields are valid only
 * between `onCreateView` and `onDestroyView`.
 */
public final class SearchFragment extends HiltFragmentBase2 implements TextWatcher, TextView.OnEditorActionListener, OnVisibilityChangedHost, BrowseFragment4, ErrorFragment, StackHost {
	private static final batd logger4 = batd.c();
	public PlaybackIconMap iconResolver;
	/**
	 * Endpoint parsed from a saved bundle; `applyState` consumes it once, setting it back to null,
	 * and `onSaveInstanceState` writes it again only while it is still unconsumed.
	 */
	private Command restoredEndpoint;
	/**
	 * Response handed in through arguments or a bundle; `loadContent` shows it and then nulls it
	 * so it is used once.
	 */
	private SearchResponseModel searchResponse;
	private BrowseResponseModel browseResponse;
	/**
	 * Initial query from the arguments; `onCreateView` puts it in the box and nulls it so a
	 * recreated view does not apply it again.
	 */
	private String searchQuery;
	public ResultSource responseController;
	/**
	 * Set when the fragment is hidden or shows an error, cleared in `onDestroyView`; while true
	 * the stack is disabled and `onResume` still requests focus.
	 */
	public boolean suspended;
	private View backButton;
	private View voiceSearchButton;
	private boolean hasSpeechRecognizer;
	private View clearButton;
	private View searchButton;
	private View moreButton;
	/**
	 * Id reported by `getDisplayedDataId`; `displayedDataIdArg` keeps the value last passed to
	 * `setData`, which is restored here when the query is cleared.
	 */
	private String displayedDataId;
	private String displayedDataIdArg;
	public EditText searchEditText;
	public Provider sessionProvider;
	public OverflowMenuController overflowMenu;
	public CommandResolver commandResolver;
	public Clock3 clock;
	public StringResolver itemHelper;
	public SearchSettings searchSettings;
	public RecyclerViewBinderFactory helperProvider;
	public ErrorRetryListener retryListener;
	public PagerContentControllerFactory controllerFactory;
	public PageLoaderHolder pageLoader;
	public PagerContentController bridge;
	public RecyclerView suggestionList;
	public RecyclerViewBinder suggestionController;
	/**
	 * One-shot flag: the first of `onResume` or `refresh3` that sees it true clears it and raises
	 * the keyboard; `applyState` also clears it when a restored endpoint is replayed.
	 */
	private boolean shouldRequestFocus;
	/**
	 * Screen state, 1 to 6. Callers use 1 start, 2 landing, 3 typing, 4 submitted, 5 results, 6
	 * preloaded browse. Code switches on `state - 1`, and a value of 0 throws.
	 */
	private int state;
	/**
	 * Debounced suggestion task; every cancel path pairs `removeCallbacks` on it with disposing
	 * `pendingRequest`.
	 */
	public final Runnable debounceRunnable;
	/**
	 * Observer of the submitted search request; while non-null `applyState` refuses to start
	 * another search, and only `onDestroyView` disposes it here.
	 */
	public Disposable pendingSubscription;
	/**
	 * Observer of the in-flight suggestion request, disposed whenever the text changes, is
	 * cleared, is submitted or the view goes away.
	 */
	public Disposable pendingRequest;
	public SearchboxStats searchState;
	/**
	 * Endpoint used for navigation logging and `getBrowseItems`; `pendingEndpoint` is set only by
	 * `setQuery` and supplies params and click tracking to the search request.
	 */
	private Command navigationEndpoint2;
	private Command pendingEndpoint;
	/**
	 * True from the landing-page latency events in `applyState` until a results-shown or
	 * search-start event arrives; while true, `onLatencyEvent` forwards events when there is no
	 * parent fragment.
	 */
	private boolean hasPendingSync;
	/**
	 * Long.MIN_VALUE is the unset sentinel for both timestamps; `applyState` emits attach and
	 * create events only when both are set, then resets both.
	 */
	private long attachTimeMillis;
	private long createTimeMillis;
	/**
	 * Set true at construction and whenever typing starts outside state 3.
	 */
	public boolean queryChanged;
	public RequestTransport trackingClient;
	public ItemProvider3 sectionAdapter;
	private final LoadCallback2 responseListener;

	/**
	 * Starts in state 1 with focus requested and both timestamps unset; the debounce task and
	 * response listener are created once here and reused for the fragment's life.
	 */
	public SearchFragment() {
		this.debounceRunnable = new SearchRunnable(this);
		this.shouldRequestFocus = true;
		this.state = 1;
		this.hasPendingSync = false;
		this.attachTimeMillis = Long.MIN_VALUE;
		this.createTimeMillis = Long.MIN_VALUE;
		this.queryChanged = true;
		this.responseListener = new ResponseListener3(this);
	}

	@Override
	public final void setStackListener(PageLoaderHolder x) {
		this.pageLoader = x;
	}
	@Override
	public final void setRetryListener(ErrorRetryListener r) {
		this.retryListener = r;
	}

	@Override
	public final void onViewStateRestored(final Bundle bundle) {
		super.onViewStateRestored(bundle);
		// Added after super restores the view state so the restored text in the box does not
		// trigger `afterTextChanged` and reset the search state.
		this.searchEditText.addTextChangedListener(this);
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}
	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
	}
	@Override
	public final void setData(final BrowseResponseModel suggestionsResponse, final String displayedDataId, final Bundle dataToSet) {
		this.displayedDataIdArg = displayedDataId;
		dataToSet.putParcelable("browse_response", suggestionsResponse);
		dataToSet.putString("displayed_data_id", displayedDataId);
		this.setData(dataToSet);
		if (this.isResumed() && this.state == 6) {
			this.displayBrowseResponse(suggestionsResponse);
		}
	}
	@Override
	public final void onActivityCreated(final Bundle bundle) {
		super.onActivityCreated(bundle);
		// Navigation is logged here only when the message sink has nothing pending yet.
		if (((DefaultMessageSink) this.messageSink).pending.get() == null) {
			this.logNavigation();
		}
		((LiteRequestContinuationLoader)this.responseController).messageSink = this.messageSink;
		// Paired with `attachTimeMillis` to timestamp the landing-page latency events in
		// `applyState`.
		this.createTimeMillis = this.clock.now();
		final RecyclerViewBinderFactory j = this.helperProvider;
		final RecyclerView view = (RecyclerView)this.getView().findViewById(2131427818);
		final EventLogger q = this.getEventLogger();
		final StringResolver itemHelper = this.itemHelper;
		final ViewHolderFactoryImpl aa = this.viewHolderFactory;
		// `requireNonNull` fails fast if the chip bar view or a dependency is missing; the binder
		// built here is the chip bar used by `updateViewVisibility`, `getBrowseItems` and
		// `onItemClick`.
		this.suggestionController = new RecyclerViewBinder(Objects.requireNonNull(view), this, q, Objects.requireNonNull(itemHelper), Objects.requireNonNull(aa), Objects.requireNonNull((AdapterFactory) j.adapterFactoryProvider.get()));
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		// The attach time must be taken before `onActivityCreated` stamps `createTimeMillis`;
		// `applyState` uses both.
		this.attachTimeMillis = this.clock.now();
		final ContinuationLoaderProvider loaderProvider = (ContinuationLoaderProvider) this.sessionProvider;
		final LoaderModule module = loaderProvider.module;
		final RequestTransport transport = (RequestTransport) loaderProvider.transportProvider.get();
		// `sessionProvider` must be a `ContinuationLoaderProvider` here or the cast fails; the
		// loader built is the `responseController` used for paging and back navigation.
		this.responseController = new LiteRequestContinuationLoader(SearchRequest.DEFAULT_INSTANCE, new ContinuationRequestFactory(), transport);
	}

	@Override
	public final void setData(final Bundle bundle) {
		// The keys are checked in a fixed order and only the first one present is used: search
		// endpoint, then search response, then browse response. A failed endpoint parse is only
		// logged and leaves `restoredEndpoint` as it was.
		super.setData(bundle);
		if (bundle != null) {
			if (bundle.containsKey("search_navigation_endpoint")) {
				try {
					final byte[] byteArray = bundle.getByteArray("search_navigation_endpoint");
					final ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
					this.restoredEndpoint = (Command) Command.defaultInstance.getParserForType().parseFrom(byteArray, generatedRegistry);
				}
				catch (InvalidProtocolBufferException ex) {
					LogHelper.logWithCause(SearchFragment.logger4.e(), "Failed to parse search endpoint.", "com/google/android/apps/youtube/unplugged/features/search/SearchFragment", "setData", '\u024f', "SearchFragment.java", ex);
				}
            } else if (bundle.containsKey("search_response")) {
                this.searchResponse = parseSearchResponse(bundle);
                if (this.state == 1) {
                    this.setState(5);
                }
            } else if (bundle.containsKey("browse_response")) {
                this.browseResponse = (BrowseResponseModel) bundle.getParcelable("browse_response");
                if (this.state == 1) {
                    this.setState(6);
                }
            }
            // An empty or missing id keeps the current `displayedDataId`.
            if (!TextUtils.isEmpty(bundle.getString("displayed_data_id"))) {
                this.displayedDataId = bundle.getString("displayed_data_id");
            }
        }
    }

    /**
     * Handles only request code 1000 with RESULT_OK (-1) and a non-empty result list, using the
     * first recognized phrase. Unlike `setQuery`, it sends no latency events and leaves both
     * endpoints unchanged before reloading in state 4.
     */
    @Override
    public final void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1000 && resultCode == -1) {
            final ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                this.setState(4);
                final SearchboxStats q = this.searchState;
                final String s = stringArrayListExtra.get(0);
                final SearchMethod speech_RECOGNITION = SearchMethod.SPEECH_RECOGNITION;
                q.query = s;
                q.searchMethod = speech_RECOGNITION;
                final CharSequence text = stringArrayListExtra.get(0);
                // The watcher is detached around `setText` so the programmatic change does not run
                // `afterTextChanged`, which would switch back to state 3.
                this.searchEditText.removeTextChangedListener(this);
                this.searchEditText.setText(text);
                final Editable text2 = this.searchEditText.getText();
                Selection.setSelection(text2, text2.length());
                this.searchEditText.addTextChangedListener(this);
                this.updateViewVisibility(stringArrayListExtra.get(0));
                this.requestReload(false);
            }
        }
    }
    /**
     * Dispatches the current endpoint, which may be null, and records two fixed element types on
     * the message sink; this is called from `onActivityCreated` and `getBrowseItems`.
     */
    public final void logNavigation() {
    	this.dispatchNavigation(this.navigationEndpoint2);
    	this.messageSink.addElement(ElementTypes.create(10349));
    	this.messageSink.addElement(ElementTypes.create(22156));
    }
    /**
     * In the submitted and results states (4 and 5), back goes to the result loader's
     * `navigateUp`. In any other state, back first closes an open suggestion popup and only
     * otherwise performs the normal back.
     */
    @Override
    public final void onBackPressed() {
    	final int state = this.state;
    	if (state != 4 && state != 5) {
    		final SuggestionPopup a = this.suggestionHolder.popup;
    		if (a != null) {
    			a.close();
    		}
    		else {
    			super.performBack();
    		}
    	}
    	else {
    		final ResultSource responseController = this.responseController;
    		this.getContext();
    		responseController.navigateUp();
    	}
    }
    /**
     * Returns null instead of throwing when the bundled proto cannot be parsed; callers store the
     * null and `loadContent` then skips showing results.
     */
    private static final SearchResponseModel parseSearchResponse(final Bundle bundle) {
        SearchResponseModel model;
        try {
            final SearchResponseProto proto = (SearchResponseProto) ProtoLists.getFromBundle(bundle, "search_response", SearchResponseProto.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
            model = new SearchResponseModel(proto);
        }
        catch (InvalidProtocolBufferException ex) {
            LogHelper.logWithCause(SearchFragment.logger4.d(), "Failed to parse search response from bundle.", "com/google/android/apps/youtube/unplugged/features/search/SearchFragment", "getSearchResponseFromBundle", '\u019c', "SearchFragment.java", ex);
            model = null;
        }
        return model;
    }
    /**
     * Configures the main results list with a fixed list style, the adapter's decoration and this
     * fragment as item listener, then returns the layout manager it ends up with.
     */
    @Override
    public final RecyclerView.LayoutManager createToolbarHost() {
        ListSetup.configure(this.recyclerView, new ListStyle(7, false), this.itemAdapter.getDecoration(this.getResources()), this, this.getEventLogger());
        return this.recyclerView.getLayoutManager();
    }

    @Override
    protected final boolean isSearchPending() {
        return this.hasPendingSync;
    }

    /**
     * Reads the arguments once at creation: a browse response wins over a search response, then a
     * search endpoint over raw endpoint bytes, then the optional id and initial query. Parse
     * failures are only logged.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            // The browse response is validated before the state moves to 6.
            if (this.getArguments().containsKey("browse_response")) {
                BrowseResponseUtil.validate(this.browseResponse = (BrowseResponseModel)this.getArguments().getParcelable("browse_response"));
                this.setState(6);
            }
            else if (this.getArguments().containsKey("search_response")) {
                final SearchResponseModel model = parseSearchResponse(this.getArguments());
                this.searchResponse = model;
                if (model != null) {
                    final SuggestionItems contents = model.e();
                    if (contents != null) {
                        final SuggestionItemsProto proto = contents.proto;
                        final ItemsHeader header = proto.header;
                        if ((header == null ? ItemsHeader.DEFAULT_INSTANCE : header).rendererCase == 93737126) {
                            ItemsHeader header2 = proto.header;
                            if (header2 == null) {
                                header2 = ItemsHeader.DEFAULT_INSTANCE;
                            }
                            if (header2.rendererCase == 93737126) {
                                final HeaderRenderer renderer = (HeaderRenderer) header2.renderer;
                            }
                            else {
                                final HeaderRenderer renderer = HeaderRenderer.DEFAULT_INSTANCE;
                            }
                        }
                    }
                }
                // State 5 is set even when the response failed to parse and is null.
                this.setState(5);
            }
            // The parsed endpoint becomes `navigationEndpoint2`, which `logNavigation` dispatches
            // and `getBrowseItems` inspects.
            if (this.getArguments().containsKey("search_navigation_endpoint")) {
                try {
                    final byte[] byteArray = this.getArguments().getByteArray("search_navigation_endpoint");
                    final ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    this.navigationEndpoint2 = (Command) Command.defaultInstance.getParserForType().parseFrom(byteArray, generatedRegistry);
                }
                catch (InvalidProtocolBufferException ex) {
                    LogHelper.logWithCause(SearchFragment.logger4.d(), "Failed to parse SEARCH_NAVIGATION_ENDPOINT.", "com/google/android/apps/youtube/unplugged/features/search/SearchFragment", "onCreate", '\u017c', "SearchFragment.java", ex);
                }
            }
            else if (this.getArguments().containsKey("navigation_endpoint_bytes")) {
                try {
                    final byte[] byteArray = this.getArguments().getByteArray("navigation_endpoint_bytes");
                    final ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    this.navigationEndpoint2 = (Command) Command.defaultInstance.getParserForType().parseFrom(byteArray, generatedRegistry);
                }
                catch (InvalidProtocolBufferException ex2) {
                    LogHelper.logWithCause(SearchFragment.logger4.d(), "Failed to parse NAVIGATION_ENDPOINT_BYTES.", "com/google/android/apps/youtube/unplugged/features/search/SearchFragment", "onCreate", '\u0185', "SearchFragment.java", ex2);
                }
            }
            if (this.getArguments().containsKey("displayed_data_id")) {
                this.displayedDataId = this.getArguments().getString("displayed_data_id");
            }
            if (this.getArguments().containsKey("search_query")) {
                this.searchQuery = this.getArguments().getString("search_query");
            }
        }
    }
	/**
	 * Builds the search bar. It wires the loader callback, creates fresh searchbox stats and sets
	 * the icons. It seeds the initial query once, attaches the editor and focus listeners and
	 * applies insets from SDK 30. It shows the voice button only when a speech recognizer resolves
	 * and hooks the remaining buttons.
	 */
	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
		((LiteRequestContinuationLoader)this.responseController).callback = this.responseListener;
		this.searchState = new SearchboxStats();
		final View onCreateView = super.onCreateView(inflater, viewGroup, bundle);
		((ImageView)onCreateView.findViewById(2131429508)).setImageResource(this.iconResolver.getIconResource(ActionKind.ARROW_BACK));
		((ImageView)onCreateView.findViewById(2131429527)).setImageResource(this.iconResolver.getIconResource(ActionKind.VOICE_SEARCH));
		((ImageView)onCreateView.findViewById(2131429516)).setImageResource(this.iconResolver.getIconResource(ActionKind.CLOSE));
		((ImageView)onCreateView.findViewById(2131429511)).setImageResource(this.iconResolver.getIconResource(ActionKind.SEARCH));
		((ImageView)onCreateView.findViewById(2131429174)).setImageResource(this.iconResolver.getIconResource(ActionKind.MORE_VERT));
		final EditText searchEditText = this.searchEditText = (EditText)onCreateView.findViewById(2131429518);
		// The text watcher is not attached yet at this point, so seeding the query does not count
		// as a user edit.
		if (this.searchQuery != null) {
			searchEditText.setText(this.searchQuery);
			this.searchQuery = null;
		}
		this.searchEditText.setOnEditorActionListener(this);
		this.searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
		if (Build.VERSION.SDK_INT >= 30) {
			final View insetsView = onCreateView.findViewById(2131429515);
			final PaddingInsetsListener insetsListener = new PaddingInsetsListener();
			final InsetsValue defaultInsets = InsetsConstants.DEFAULT;
			WindowInsetsHelper.setInsetsListener(insetsView, insetsListener);
		}
		this.clearButton = onCreateView.findViewById(2131429516);
		this.voiceSearchButton = onCreateView.findViewById(2131429527);
		this.clearButton.setOnClickListener(new SearchClearListener(this));
		final PackageManager packageManager = this.getContext().getPackageManager();
		final Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
		intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
		intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
		// Voice search is offered only if some activity resolves the recognize-speech intent;
		// otherwise the button stays GONE and `updateViewVisibility` never shows it.
		this.hasSpeechRecognizer = (intent.resolveActivity(packageManager) != null);
		final View voiceSearchButton = this.voiceSearchButton;
		if (this.hasSpeechRecognizer) {
			voiceSearchButton.setOnClickListener(new SearchVoiceListener(this));
		}
		else {
			voiceSearchButton.setVisibility(8);
		}
		(this.backButton = onCreateView.findViewById(2131429508)).setOnClickListener(new SearchBackListener(this));
		(this.searchButton = onCreateView.findViewById(2131429511)).setOnClickListener(new SearchButtonListener(this));
		(this.moreButton = onCreateView.findViewById(2131429174)).setOnClickListener(this.overflowMenu::showMenu);
		(this.suggestionList = (RecyclerView)onCreateView.findViewById(2131429400)).setItemAnimator(null);
		return onCreateView;
	}
	@Override
	public final Fragment asFragment() {
		return this;
	}
	@Override
	public final void onStart() {
		super.onStart();
		this.startTasks.run(new SearchFragmentStartCallback(this));
	}
	/**
	 * Submits the query on the IME search action (3) or on an Enter key-down (keycode 66, action
	 * 0) when the box is not empty. Any other action, or an empty box, returns false so the
	 * default handling runs.
	 */
	@Override
	public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
		final boolean b = keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66;
		if (TextUtils.isEmpty(textView.getText()) || (n != 3 && !b)) {
			return false;
		}
		// Any scheduled or running suggestion request is dropped before submitting, so late
		// suggestions cannot replace the results.
		this.removeCallbacks(this.debounceRunnable);
		final Disposable pendingRequest = this.pendingRequest;
		if (pendingRequest != null) {
			DisposableHelper.dispose((AtomicReference)pendingRequest);
			this.pendingRequest = null;
		}
		Utils.hideKeyboard(this.searchEditText);
		this.searchEditText.clearFocus();
		// Shows the results list instead of the suggestion list, records the typed query in the
		// stats, and hands a fresh logging endpoint to `setQuery`.
		if (!TextUtils.isEmpty(this.searchEditText.getText())) {
			final RecyclerView ac = this.recyclerView;
			if (ac != null) {
				ac.setVisibility(0);
			}
			this.suggestionList.setVisibility(8);
			final SearchboxStats q = this.searchState;
			final String string = this.searchEditText.getText().toString();
			final SearchMethod typed_QUERY = SearchMethod.TYPED_QUERY;
			q.query = string;
			q.searchMethod = typed_QUERY;
			this.setQuery(this.searchEditText.getText().toString(), this.buildSearchEndpoint());
		}
		return true;
	}
	/**
	 * Tears down in an order that matters: the watcher is removed before the text is cleared so
	 * the clear does not start a new search. The stats are reset, both requests and the debounce
	 * are cancelled, and the popup and adapter are released before super.
	 */
	@Override
	public final void onDestroyView() {
		this.searchEditText.removeTextChangedListener(this);
		this.searchEditText.setText("");
		this.searchEditText.setOnEditorActionListener(null);
		this.searchEditText.setOnFocusChangeListener(null);
		this.clearButton.setOnClickListener(null);
		this.voiceSearchButton.setOnClickListener(null);
		this.backButton.setOnClickListener(null);
		this.searchButton.setOnClickListener(null);
		this.moreButton.setOnClickListener(null);
		this.searchEditText = null;
		this.clearButton = null;
		this.voiceSearchButton = null;
		this.backButton = null;
		// The stats are reset to the same blank values that `afterTextChanged` uses for an empty
		// query: method unknown, empty query, index Integer.MIN_VALUE and no item.
		final SearchboxStats searchState = this.searchState;
		if (searchState != null) {
			searchState.searchMethod = SearchMethod.SEARCH_METHOD_UNKNOWN;
			searchState.query = "";
			searchState.clickedIndex = Integer.MIN_VALUE;
			searchState.clickedItem = null;
		}
		final Disposable pendingSubscription = this.pendingSubscription;
		if (pendingSubscription != null) {
			DisposableHelper.dispose((AtomicReference)pendingSubscription);
			this.pendingSubscription = null;
		}
		// Cleared so that a new view starts unsuspended.
		this.suspended = false;
		this.removeCallbacks(this.debounceRunnable);
		final Disposable pendingRequest = this.pendingRequest;
		if (pendingRequest != null) {
			DisposableHelper.dispose((AtomicReference)pendingRequest);
			this.pendingRequest = null;
		}
		final SuggestionPopupHolder popupHolder = this.suggestionHolder;
		final SuggestionPopup a = popupHolder.popup;
		if (a != null) {
			a.release();
		}
		popupHolder.popup = null;
		final ItemAdapter itemAdapter = this.itemAdapter;
		if (itemAdapter != null) {
			itemAdapter.release();
		}
		super.onDestroyView();
	}
	/**
	 * Runs on every user edit. Empty text returns the screen to the landing state 2 with a fresh
	 * endpoint and reloads. Non-empty text records edit events, cancels the previous suggestion
	 * work, moves to state 3 and schedules the debounce task.
	 */
	@Override
	public final void afterTextChanged(final Editable editable) {
		this.updateViewVisibility(editable);
		// Clearing the box empties the list, shows the results view, cancels suggestions and
		// blanks the stats before leaving for the landing page.
		if (TextUtils.isEmpty(editable)) {
			this.itemAdapter.setItems(null);
			final RecyclerView ac = this.recyclerView;
			if (ac != null) {
				ac.setVisibility(0);
			}
			this.suggestionList.setVisibility(8);
			this.removeCallbacks(this.debounceRunnable);
			final Disposable pendingRequest = this.pendingRequest;
			if (pendingRequest != null) {
				DisposableHelper.dispose((AtomicReference)pendingRequest);
				this.pendingRequest = null;
			}
			final SearchboxStats q = this.searchState;
			q.searchMethod = SearchMethod.SEARCH_METHOD_UNKNOWN;
			q.query = "";
			q.clickedIndex = Integer.MIN_VALUE;
			q.clickedItem = null;
			// Restores the id last given to `setData`, which may be null.
			this.displayedDataId = this.displayedDataIdArg;
			final String screenId = (this.getEventLogger().getCurrentScreen() != null) ? this.getEventLogger().getCurrentScreen().id : null;
			// The landing endpoint is resolved for the current screen id and a fixed element type;
			// it becomes both the navigation endpoint and the base class's current endpoint before
			// the reload.
			final Command endpoint = this.commandResolver.resolve(screenId, 10349);
			this.browseResponse = null;
			this.setState(2);
			this.navigationEndpoint2 = endpoint;
			this.currentEndpoint = endpoint;
			this.requestReload(false);
		}
		else {
			// Typing within state 3 leaves `queryChanged` as it was; entering state 3 from any
			// other state sets it true.
			this.closeSuggestions();
			if (this.state != 3) {
				this.queryChanged = true;
			}
			this.navigationEndpoint2 = this.buildSearchEndpoint();
			// A search-start and a query-edit event are sent on the latency bus, the first with
			// the dispatch flag true and the second with it false.
			final LatencyEventBus eventBus = this.eventBus;
			final SearchStartEvent startEvent = new SearchStartEvent(0);
			final Class startClass = startEvent.getClass();
			final Object startToken = LatencyEventBus.DEFAULT_TOKEN;
			startClass.getSimpleName();
			eventBus.validate(startEvent);
			final EventRegistry startRegistry = eventBus.registry;
			eventBus.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus, startToken, startEvent)), true);
			final LatencyEventBus eventBus2 = this.eventBus;
			final QueryEditEvent editEvent = new QueryEditEvent(0);
			final Class editClass = editEvent.getClass();
			final Object editToken = LatencyEventBus.DEFAULT_TOKEN;
			editClass.getSimpleName();
			eventBus2.validate(editEvent);
			final EventRegistry editRegistry = eventBus2.registry;
			eventBus2.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus2, editToken, editEvent)), false);
			// The previous debounce and suggestion request are cancelled before a new one is
			// scheduled, so only the last edit in a burst fetches suggestions.
			final Runnable debounceRunnable = this.debounceRunnable;
			this.removeCallbacks(debounceRunnable);
			final Disposable pendingRequest2 = this.pendingRequest;
			if (pendingRequest2 != null) {
				DisposableHelper.dispose((AtomicReference) pendingRequest2);
				this.pendingRequest = null;
			}
			this.setState(3);
			// The wrapper is stored in `pendingTasks` under the debounce runnable itself, the same
			// key every cancel path passes to `removeCallbacks`, and it is posted with no delay;
			// nothing is scheduled once the fragment is destroyed.
			if (!this.isDestroyed) {
				final DeferredRunnable2 deferred = new DeferredRunnable2(this, debounceRunnable);
				this.pendingTasks.put(debounceRunnable, deferred);
				this.mainHandler.postDelayed(deferred, 0L);
			}
		}
	}
	/**
	 * Raises the keyboard once unless the fragment is an unsuspended landing or browse page (state
	 * 2 or 6). It sets the status bar colour from a theme attribute and drops pending suggestion
	 * work when the box is empty.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (this.suspended || (this.state != 2 && this.state != 6)) {
			if (this.shouldRequestFocus) {
				this.shouldRequestFocus = false;
				final EditText l = this.searchEditText;
				if (l != null) {
					l.requestFocus();
					final View l2 = this.searchEditText;
					if (l2 != null) {
						((InputMethodManager)l2.getContext().getSystemService("input_method")).showSoftInput(l2, 1);
					}
				}
			}
		}
		this.systemBars.setStatusBarColor(ThemeColors.resolveColor(this.getContext(), 2130970921));
		if (TextUtils.isEmpty(this.searchEditText.getText())) {
			this.removeCallbacks(this.debounceRunnable);
			final Disposable pendingRequest = this.pendingRequest;
			if (pendingRequest != null) {
				DisposableHelper.dispose((AtomicReference)pendingRequest);
				this.pendingRequest = null;
			}
		}
	}
	@Override
	public final void onPause() {
		// The keyboard is hidden before super pauses, while the edit text is still attached.
		Utils.hideKeyboard(this.searchEditText);
		super.onPause();
	}
	@Override
	protected final int getLayoutId() {
		return 2131624847;
	}
	/**
	 * Long-press on a removable searchbox item opens a confirmation dialog carrying the item's
	 * remove command and title; the callback gets the view holder. Other long-presses fall back to
	 * the base handling.
	 */
	@Override
	public final boolean onItemLongClick(final ViewHolderBase viewHolderBase, final View view) {
		final Object tag = view.getTag(2131429817);
		if (SearchBoxItem.class.equals(viewHolderBase.getItem().getRendererClass()) && tag instanceof LiteClickInfoSource && ((LiteClickInfoSource)tag).isRemovable()) {
			final Command s = ((LiteClickInfoSource)tag).getRemoveCommand();
			final CharSequence f = viewHolderBase.getItem().getTitle();
			final Object[] array = { f };
			final ConfirmDialog2 h = ConfirmDialog2.create(this.getString(2132017538), this.getString(2132017537, array), this.getString(2132017535), this.getString(2132017536), s);
			h.listener = new SearchDialogCallback(this, viewHolderBase);
			h.show(this.navigator, null, this.dialogHost, null, ConfirmDialog2.DEFAULT_STYLE, null);
			return true;
		}
		return super.onItemLongClick(viewHolderBase, view);
	}
	@Override
	public final String getDisplayedDataId() {
		return this.displayedDataId;
	}
	/**
	 * Picks the screen's element type from the state: 3 maps to 59369, 4 and 5 to 4724, and any
	 * other state to 6827; state 0 throws. Each ref has the first flag true only when the shared
	 * `ElementTypes` counter reads 1.
	 */
	@Override
	public final VisualElementRef getScreenRecord() {
		final int state = this.state;
		if (state == 0) {
			throw null;
		}
		switch (state - 1) {
			default: {
				final AtomicInteger a = ElementTypes.counter;
				return new VisualElementRef(ElementTypes.counter.get() == 1, ElementTypes.DEFAULT_ROOT, 6827, ElementsDialogScreen.class.getName());
			}
			case 3:
			case 4: {
				final AtomicInteger a = ElementTypes.counter;
				return new VisualElementRef(ElementTypes.counter.get() == 1, ElementTypes.DEFAULT_ROOT, 4724, ElementsDialogScreen.class.getName());
			}
			case 2: {
				final AtomicInteger a = ElementTypes.counter;
				return new VisualElementRef(ElementTypes.counter.get() == 1, ElementTypes.DEFAULT_ROOT, 59369, ElementsDialogScreen.class.getName());
			}
		}
	}
	@Override
	public final boolean isNavigable() {
		return false;
	}
	/**
	 * The same one-shot focus and keyboard request as in `onResume`, driven by
	 * `shouldRequestFocus`.
	 */
	@Override
	public final void refresh3() {
		if (this.shouldRequestFocus) {
			this.shouldRequestFocus = false;
			final EditText l = this.searchEditText;
			if (l != null) {
				l.requestFocus();
				final View l2 = this.searchEditText;
				if (l2 != null) {
					((InputMethodManager)l2.getContext().getSystemService("input_method")).showSoftInput(l2, 1);
				}
			}
		}
	}
	/**
	 * Routes a click in one of three ways: by the typing state, by a click-info tag on the view,
	 * or by the item's browse command. Cases that are not handled here reach the base
	 * `onItemClick`.
	 */
	@Override
	public final void onItemClick(final ViewHolderBase viewHolderBase, final View view) {
		// Clicks can arrive after `onDestroyView` nulled the edit text; those are logged and
		// dropped.
		if (this.searchEditText == null) {
			SearchFragment.logger4.e().j("com/google/android/apps/youtube/unplugged/features/search/SearchFragment", "onClick", 942, "SearchFragment.java").q("Not handling click, view may already be destroyed");
			return;
		}
		Object value = null;
		// While typing (state 3), a search endpoint or searchbox item submits its own title and
		// command, with the stats recording the clicked position, item and the text typed so far.
		if (this.state == 3) {
			final DisplayItem o = viewHolderBase.getItem();
			if (SearchEndpoint.class.equals(o.getRendererClass()) || SearchBoxItem.class.equals(o.getRendererClass())) {
				final SearchboxStats searchState = this.searchState;
				searchState.clickedIndex = viewHolderBase.getPosition();
				searchState.clickedItem = o;
				final SearchboxStats q = this.searchState;
				final String string = this.searchEditText.getText().toString();
				final SearchMethod clicked_SUGGESTION = SearchMethod.CLICKED_SUGGESTION;
				q.query = string;
				q.searchMethod = clicked_SUGGESTION;
				this.setQuery(o.getTitle().toString(), o.getCommand());
				return;
			}
			// Other renderer types are handled only if they are suggestion endpoints or carry a
			// tag under the fixed key; anything else goes straight to the base handler.
			if (!SuggestionEndpoint.class.equals(o.getRendererClass())) {
				final ImmutableMap tags = o.getTags();
				final Integer key = 2131429813;
				final Object found = tags.get(key);
				if ((found != null ? found : value) == null) {
					super.onItemClick(viewHolderBase, view);
					return;
				}
			}
			final SearchboxStats searchState2 = this.searchState;
			searchState2.clickedIndex = viewHolderBase.getPosition();
			searchState2.clickedItem = o;
			final SearchboxStats q2 = this.searchState;
			final String string2 = this.searchEditText.getText().toString();
			final SearchMethod clicked_SUGGESTION2 = SearchMethod.CLICKED_SUGGESTION;
			q2.query = string2;
			q2.searchMethod = clicked_SUGGESTION2;
			// The built searchbox stats are placed on the view's tag before the base handler runs
			// below.
			view.setTag(this.searchState.buildProto(this.itemAdapter.getItems()));
		}
        else if (view.getTag() instanceof LiteClickInfoSource) {
            final LiteClickInfoSource liteClickInfoSource = (LiteClickInfoSource) view.getTag();
            // A tag with a command carrying the list extension submits the query stored in that
            // extension together with the command; without it the click falls through to the base
            // handler.
            if (liteClickInfoSource.hasCommand() && liteClickInfoSource.hasExtension(CommandListExtension.extension)) {
                final Command r = liteClickInfoSource.getCommand();
                final GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(CommandListExtension.extension);
                if (checkIsLite.getContainingTypeDefaultInstance() != r.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                final FieldSet p4 = r.p;
                final ExtensionDescriptor d = checkIsLite.d;
                final SmallSortedMap b = p4.b;
                if (!b.c && !b.e) {
                    b.a();
                }
                final int b2 = b.b(d);
                if (b2 >= 0) {
                    value = ((FieldEntry) b.a[b2]).a;
                }
                if (value instanceof LazyField) {
                    final LazyField lazyField = (LazyField) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    }
                    catch (InvalidProtocolBufferException ex6) {
                        final byte b3 = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                this.setQuery(((QueryEndpoint) (value == null ? checkIsLite.b : checkIsLite.b(value))).query, liteClickInfoSource.getCommand());
                return;
            }
        }
		else {
			// Items whose command targets either of the two browse ids update the chip bar and
			// then navigate instead of using the base handler.
			final Command f = viewHolderBase.getItem().getCommand();
			if (MessageExtensionChecker.matchesBrowseId(f, "FEunplugged_chips") || MessageExtensionChecker.matchesBrowseId(f, "FEunplugged_browse")) {
				final RecyclerViewBinder suggestionController = this.suggestionController;
				final DisplayItem o2 = viewHolderBase.getItem();
				final int dm = viewHolderBase.getPosition();
				// When the chip bar is expanded, a tapped item that passes the check against the
				// current chips selects that position; otherwise a copy with the chip layout is
				// appended to the end of the bar.
				if (suggestionController.expanded) {
					final ItemAdapter a4 = suggestionController.adapter;
					final List items = a4.getItems();
					if (o2 != null && Lists.a(items, o2) >= 0) {
						a4.select(dm);
					}
					else {
						// Add the tapped chip to the chip bar
						final DisplayItemBuilder builder = o2.toBuilder();
						final ItemModelBuilder modelBuilder = (ItemModelBuilder) builder;
						modelBuilder.layoutId = 2131624231;
						modelBuilder.bitField |= 0x1000;
						final DisplayItem chip = builder.build();
						suggestionController.container.setVisibility(0);
						final List chips = Collections.singletonList(chip);
						final DisplayItemAdapter displayItemAdapter = (DisplayItemAdapter) a4;
						displayItemAdapter.insertItems(displayItemAdapter.items.size(), chips);
					}
				}
				// An empty chip bar is hidden and the search box shown; a non-empty one hides the
				// search box.
				final int size = ((ImmutableList) suggestionController.adapter.getItems()).size();
				final RecyclerViewBinder suggestionController2 = this.suggestionController;
				if (size == 0) {
					suggestionController2.adapter.setItems(null);
					suggestionController2.container.setVisibility(8);
					this.searchEditText.setVisibility(0);
				}
				else {
					suggestionController2.expanded = true;
					this.searchEditText.setVisibility(8);
				}
				// `expanded` is set back to false and the result list emptied before navigating
				// with transition params of 1.
				this.suggestionController.expanded = false;
				this.itemAdapter.setItems(null);
				final Bundle bundle = new Bundle();
				bundle.putParcelable("navigation_transition_params", new NavigationTransitionParams(1));
				this.navigator.navigate(f, NavigationOptions.create(bundle, true));
				return;
			}
		}
		super.onItemClick(viewHolderBase, view);
	}
	/**
	 * The pager controller is created for the shared item adapter and attached to the suggestion
	 * list.
	 */
	@Override
	public final void initController() {
		(this.bridge = this.controllerFactory.create(this.itemAdapter)).attach(this.suggestionList);
	}
	/**
	 * Removes the one-shot responses from the arguments so a recreated fragment does not show them
	 * again in `onCreate`. It then saves the restored endpoint only if `applyState` has not
	 * consumed it yet.
	 */
	@Override
	public final void onSaveInstanceState(final Bundle bundle) {
		if (this.getArguments() != null) {
			this.getArguments().remove("browse_response");
			this.getArguments().remove("search_response");
		}
		super.onSaveInstanceState(bundle);
		final AbstractMessageLite restoredEndpoint = this.restoredEndpoint;
		if (restoredEndpoint != null) {
			bundle.putByteArray("search_navigation_endpoint", restoredEndpoint.toByteArray());
		}
	}

	/**
	 * Stack handling is active only for an unsuspended landing or browse page, the same states in
	 * which `onResume` skips raising the keyboard.
	 */
	@Override
	public final boolean isStackEnabled() {
		return !this.suspended && (this.state == 2 || this.state == 6);
	}

	/**
	 * Central loader called on reload. It first replays a restored endpoint as a query, then acts
	 * on the state. State 2 shows the cached browse page or loads a fresh one with latency events.
	 * State 3 requests suggestions and state 4 sends the search. State 5 resets content, state 6
	 * shows the stored browse response, and state 1 does nothing.
	 */
	@Override
	public final void applyState(final boolean b) {
		Object value = null;
		this.pendingData = null;
		final Command restoredEndpoint = this.restoredEndpoint;
		// The endpoint is consumed only once; if it carries the list extension, the query stored
		// there is submitted through `setQuery`, which moves the state to 4 before the switch
		// below.
		if (restoredEndpoint != null) {
			this.restoredEndpoint = null;
			final GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(CommandListExtension.extension);
			if (checkIsLite.getContainingTypeDefaultInstance() != restoredEndpoint.getDefaultInstanceForType()) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			// The extension value is read from the command's field set, and a lazily parsed value
			// is resolved first; when no value is found the extension's default query message is
			// used.
			if (restoredEndpoint.p.m(checkIsLite.d)) {
				final GeneratedExtension checkIsLite2 = GeneratedMessageLite.checkIsLite(CommandListExtension.extension);
				if (checkIsLite2.getContainingTypeDefaultInstance() != restoredEndpoint.getDefaultInstanceForType()) {
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}
				final FieldSet p3 = restoredEndpoint.p;
				final ExtensionDescriptor d = checkIsLite2.d;
				final SmallSortedMap b2 = p3.b;
				if (!b2.c && !b2.e) {
					b2.a();
				}
				final int b3 = b2.b(d);
				Object o;
				if (b3 >= 0) {
					o = ((FieldEntry)b2.a[b3]).a;
				}
                else {
					o = null;
				}
				if (o instanceof LazyField) {
					final LazyField lazyField = (LazyField)o;
					o = lazyField;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						o = lazyField.d;
					}
					catch (InvalidProtocolBufferException ex) {
						final byte b4 = lazyField.b.b;
						o = lazyField.a;
					}
				}
				this.setQuery(((QueryEndpoint) (o == null ? checkIsLite2.b : checkIsLite2.b(o))).query, restoredEndpoint);
			}
			// A replayed query should not pop the keyboard on the next resume.
			this.shouldRequestFocus = false;
		}
		final int state = this.state;
		final int i = state - 1;
		if (state == 0) {
			throw null;
		}
		// `i` is `state - 1`: 1 is the landing page, 2 typing, 3 submitted, 4 results, 5 preloaded
		// browse.
		if (i != 1) {
			if (i == 2) {
				// Typed query: fetch suggestions
				final String string2 = this.searchEditText.getText().toString();
				this.resetContent();
				this.updateViewVisibility(string2);
				// The suggestion request carries the text as its query, empty click tracking,
				// source 1, mode 0 and one attempt.
				final RequestTransport trackingClient2 = this.trackingClient;
				final RequestBuilder7 requestBuilder2 = new RequestBuilder7();
				final byte[] a8 = Internal.EMPTY_BYTE_ARRAY;
				final ByteString d6 = ByteString.EMPTY;
				ByteString d7;
				try {
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					d7 = ByteString.EMPTY;
				}
				catch (InvalidProtocolBufferException ex7) {
					throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex7);
				}
				if (d7 == null) {
					throw new NullPointerException("Null clickTrackingParams");
				}
				requestBuilder2.clickTrackingParams = d7;
				requestBuilder2.source = 1;
				requestBuilder2.mode = 0;
				requestBuilder2.attempts = 1;
				final SettingsMessageBuilder settingsMessageBuilder = (SettingsMessageBuilder)SettingsMessage2.DEFAULT_INSTANCE.createBuilder();
				settingsMessageBuilder.copyOnWrite();
				final SettingsMessage2 instance4 = (SettingsMessage2)settingsMessageBuilder.instance;
				string2.getClass();
				instance4.bitField |= 0x2;
				instance4.query = string2;
				final GeneratedMessageLite proto2 = settingsMessageBuilder.build();
				if (proto2 == null) {
					throw new NullPointerException("Null proto");
				}
				requestBuilder2.proto = proto2;
				// The result is delivered to the success callback with the text it was built for,
				// so a stale response can be told apart from the current text.
				final Maybe source2 = ((RequestResponse)trackingClient2.send(requestBuilder2.build())).result;
				final SearchSuccessCallback successCallback = new SearchSuccessCallback(this, string2);
				final Action emptyAction2 = Functions.c;
				final bvzf wrapped2 = new bvzf(source2, successCallback, emptyAction2);
				final Scheduler3 assemblyHook2 = ErrorReporter6.l;
				final SearchErrorCallback errorCallback = new SearchErrorCallback(this);
				final SearchCompleteCallback completeCallback = new SearchCompleteCallback(this);
				final MaybeCallbackObserver observer2 = new MaybeCallbackObserver(errorCallback, completeCallback, emptyAction2);
				try {
					final bvlt subscribeHook2 = ErrorReporter6.t;
					final Action c8 = wrapped2.c;
					final Consumer b8 = wrapped2.b;
					final bvnv inner2 = new bvnv(observer2, b8, c8);
					wrapped2.a.i(inner2);
				}
				catch (NullPointerException ex8) {
					throw ex8;
				}
				catch (Throwable t2) {
					Exceptions.throwIfFatal(t2);
					ErrorReporter6.onError(t2);
					final NullPointerException ex9 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					ex9.initCause(t2);
					throw ex9;
				}
				// Kept so the next edit, submit, empty text or view teardown can dispose it.
				this.pendingRequest = observer2;
				return;
			}
			if (i != 3) {
				if (i == 4) {
					this.resetContent();
					return;
				}
				// State 6 with no stored browse response does nothing.
				if (i == 5) {
					final BrowseResponseModel browseResponse = this.browseResponse;
					if (browseResponse != null) {
						this.displayBrowseResponse(browseResponse);
						return;
					}
				}
			}
			else {
				// Submitted query: run the search
				final String string = this.searchEditText.getText().toString();
				final Command az = this.pendingEndpoint;
				// A second search is not started while one is in flight or when detached from an
				// activity.
				if (this.pendingSubscription == null && this.getActivity() != null) {
					this.updateViewVisibility(string);
					final SearchRequestBuilder searchRequestBuilder = (SearchRequestBuilder)SearchRequest.DEFAULT_INSTANCE.createBuilder();
					searchRequestBuilder.copyOnWrite();
					final SearchRequest instance = (SearchRequest)searchRequestBuilder.instance;
					string.getClass();
					instance.bitField |= 0x2;
					instance.query = string;
					// Searchbox stats are built from the items currently shown and are only
					// attached when the adapter exists.
					final ItemAdapter itemAdapter = this.itemAdapter;
					if (itemAdapter != null) {
						final SettingsMessage stats = this.searchState.buildProto(itemAdapter.getItems());
						searchRequestBuilder.copyOnWrite();
						final SearchRequest instance2 = (SearchRequest)searchRequestBuilder.instance;
						stats.getClass();
						instance2.searchboxStats = stats;
						instance2.bitField |= 0x1000;
					}
					// Params from the submitted endpoint's list extension are copied into the
					// request; without the extension the request has no params.
					if (az != null) {
						final GeneratedExtension checkIsLite3 = GeneratedMessageLite.checkIsLite(CommandListExtension.extension);
						if (checkIsLite3.getContainingTypeDefaultInstance() != az.getDefaultInstanceForType()) {
							throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
						}
						if (az.p.m(checkIsLite3.d)) {
							final GeneratedExtension checkIsLite4 = GeneratedMessageLite.checkIsLite(CommandListExtension.extension);
							if (checkIsLite4.getContainingTypeDefaultInstance() != az.getDefaultInstanceForType()) {
								throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
							}
							final FieldSet p4 = az.p;
							final ExtensionDescriptor d2 = checkIsLite4.d;
							final SmallSortedMap b4 = p4.b;
							if (!b4.c && !b4.e) {
								b4.a();
							}
							final int b5 = b4.b(d2);
							if (b5 >= 0) {
								value = ((FieldEntry)b4.a[b5]).a;
							}
							if (value instanceof LazyField) {
								final LazyField lazyField2 = (LazyField)value;
								value = lazyField2;
								try {
									if (false) {
										throw (InvalidProtocolBufferException) null;
									}
									value = lazyField2.d;
								}
								catch (InvalidProtocolBufferException ex2) {
									final byte b6 = lazyField2.b.b;
									value = lazyField2.a;
								}
							}
							final String c = ((QueryEndpoint) (value == null ? checkIsLite4.b : checkIsLite4.b(value))).params;
							searchRequestBuilder.copyOnWrite();
							final SearchRequest instance3 = (SearchRequest)searchRequestBuilder.instance;
							c.getClass();
							instance3.bitField |= 0x8;
							instance3.params = c;
						}
					}
					final RequestTransport trackingClient = this.trackingClient;
					final RequestBuilder7 requestBuilder = new RequestBuilder7();
					final byte[] a7 = Internal.EMPTY_BYTE_ARRAY;
					final ByteString d4 = ByteString.EMPTY;
					ByteString d5;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						d5 = ByteString.EMPTY;
					}
					catch (InvalidProtocolBufferException ex3) {
						throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex3);
					}
					if (d5 == null) {
						throw new NullPointerException("Null clickTrackingParams");
					}
					requestBuilder.clickTrackingParams = d5;
					requestBuilder.source = 1;
					requestBuilder.mode = 0;
					requestBuilder.attempts = 1;
					final GeneratedMessageLite proto = searchRequestBuilder.build();
					if (proto == null) {
						throw new NullPointerException("Null proto");
					}
					requestBuilder.proto = proto;
					byte[] trackingBytes;
					// Click tracking comes from the submitted endpoint when its first presence bit
					// is set; otherwise the shared default params are used. Empty bytes become
					// ByteString.EMPTY.
					if (az != null && (az.bitField & 0x1) != 0x0) {
						final ByteString c2 = az.clickTrackingParams;
						final int size = c2.size();
						if (size == 0) {
							trackingBytes = Internal.EMPTY_BYTE_ARRAY;
						}
						else {
							trackingBytes = new byte[size];
							c2.copyTo(trackingBytes, 0, 0, size);
						}
					}
					else {
						trackingBytes = EmptyBytes.DEFAULT_PARAMS;
					}
					final int length = trackingBytes.length;
					ByteString b7;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						if (length == 0) {
							b7 = ByteString.EMPTY;
						}
						else {
							if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
							final byte[] array = new byte[length];
							System.arraycopy(trackingBytes, 0, array, 0, length);
							b7 = ByteString.copyFrom(array);
						}
					}
					catch (InvalidProtocolBufferException ex4) {
						throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex4);
					}
					if (b7 == null) {
						throw new NullPointerException("Null clickTrackingParams");
					}
					requestBuilder.clickTrackingParams = b7;
					// The final request overrides the earlier defaults: it uses the endpoint's
					// tracking bytes, mode 3 and one attempt.
					requestBuilder.mode = 3;
					requestBuilder.attempts = 1;
					final Maybe source = ((RequestResponse)trackingClient.send(requestBuilder.build())).result;
					final SearchSuggestCallback suggestCallback = new SearchSuggestCallback(this, string);
					final Action emptyAction = Functions.c;
					final bvzf wrapped = new bvzf(source, suggestCallback, emptyAction);
					final Scheduler3 assemblyHook = ErrorReporter6.l;
					final SuggestErrorCallback suggestErrorCallback = new SuggestErrorCallback(this);
					final SuggestCompleteCallback suggestCompleteCallback = new SuggestCompleteCallback(this);
					final MaybeCallbackObserver observer = new MaybeCallbackObserver(suggestErrorCallback, suggestCompleteCallback, emptyAction);
					try {
						final bvlt subscribeHook = ErrorReporter6.t;
						final Action c5 = wrapped.c;
						final Consumer b9 = wrapped.b;
						final bvnv inner = new bvnv(observer, b9, c5);
						wrapped.a.i(inner);
					}
					catch (NullPointerException ex5) {
						throw ex5;
					}
					catch (Throwable t) {
						Exceptions.throwIfFatal(t);
						ErrorReporter6.onError(t);
						final NullPointerException ex6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						ex6.initCause(t);
						throw ex6;
					}
					// A non-null value blocks further searches through the guard above until the
					// view is destroyed.
					this.pendingSubscription = observer;
					return;
				}
			}
		}
		else {
			// Unless forced, a browse response already held is shown without a network call.
			if (!b) {
				final BrowseResponseModel browseResponse2 = this.browseResponse;
				if (browseResponse2 != null) {
					this.displayBrowseResponse(browseResponse2);
					return;
				}
			}
			this.browseResponse = null;
			final long attachTimeMillis = this.attachTimeMillis;
			// Sent only once per attach, when both timestamps were recorded. For attach at 1000
			// and create at 1250, a search-start event is stamped 999, an attach event 1000 and a
			// create event 1250, and `hasPendingSync` is set.
			if (attachTimeMillis != Long.MIN_VALUE && this.createTimeMillis != Long.MIN_VALUE) {
				this.hasPendingSync = true;
				final LatencyEventBus eventBus = this.eventBus;
				final TimestampedEvent startEvent = new SearchStartEvent(0);
				startEvent.setTimestamp(attachTimeMillis + -1L);
				final Class startClass = startEvent.getClass();
				final Object startToken = LatencyEventBus.DEFAULT_TOKEN;
				startClass.getSimpleName();
				eventBus.validate(startEvent);
				final EventRegistry startRegistry = eventBus.registry;
				eventBus.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus, startToken, startEvent)), true);
				final LatencyEventBus eventBus2 = this.eventBus;
				final long attachTimeMillis2 = this.attachTimeMillis;
				final TimestampedEvent attachEvent = new AttachTimeEvent(0);
				attachEvent.setTimestamp(attachTimeMillis2);
				final Class attachClass = attachEvent.getClass();
				final Object attachToken = LatencyEventBus.DEFAULT_TOKEN;
				attachClass.getSimpleName();
				eventBus2.validate(attachEvent);
				final EventRegistry attachRegistry = eventBus2.registry;
				eventBus2.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus2, attachToken, attachEvent)), true);
				final LatencyEventBus eventBus3 = this.eventBus;
				final long createTimeMillis = this.createTimeMillis;
				final TimestampedEvent createEvent = new CreateTimeEvent(0);
				createEvent.setTimestamp(createTimeMillis);
				final Class createClass = createEvent.getClass();
				final Object createToken = LatencyEventBus.DEFAULT_TOKEN;
				createClass.getSimpleName();
				eventBus3.validate(createEvent);
				final EventRegistry createRegistry = eventBus3.registry;
				eventBus3.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus3, createToken, createEvent)), true);
			}
			// Reset so a later reload of the landing page does not repeat the attach and create
			// events.
			this.attachTimeMillis = Long.MIN_VALUE;
			this.createTimeMillis = Long.MIN_VALUE;
			super.applyState(b);
		}
	}

	/**
	 * Shows the error only when an error controller exists, hiding the keyboard first and moving
	 * the controller to state 3; the second argument is not used.
	 */
	@Override
	public final void showError(final Throwable t, final InvalidParamException ex) {
		if (this.errorController != null) {
			Utils.hideKeyboard(this.searchEditText);
			final ScrollHost errorController = this.errorController;
			final UnpluggedError unpluggedError = new UnpluggedError(t);
			final PlaybackView j = errorController.errorView;
			if (j != null) {
				j.showError(unpluggedError, null);
			}
			errorController.setState(3);
		}
	}
	/**
	 * Shows the error like the other overload, then suspends the fragment and cancels any running
	 * page transition; the loader holder is dropped so it is not cancelled twice.
	 */
	@Override
	protected final void showError(final UnpluggedError unpluggedError) {
		final ScrollHost errorController = this.errorController;
		if (errorController != null) {
			final PlaybackView j = errorController.errorView;
			if (j != null) {
				j.showError(unpluggedError, null);
			}
			errorController.setState(3);
		}
		this.suspended = true;
		final PageLoaderHolder pageLoader = this.pageLoader;
		if (pageLoader != null) {
			final Transition2 b = pageLoader.loader.transition;
			if (b != null) {
				b.cancel();
			}
			this.pageLoader = null;
		}
	}
	@Override
	protected final void loadContent() {
		// A response given up front through the arguments or `setData` is shown here directly
		// instead of being fetched, and leaves the screen in results state 5.
		if (this.searchResponse != null) {
			final RecyclerView ac = this.recyclerView;
			if (ac != null) {
				ac.setVisibility(0);
			}
			this.suggestionList.setVisibility(8);
			this.itemAdapter.setItems(this.buildSearchItems(this.searchResponse.e()));
			final ResultSource responseController = this.responseController;
			// The loader is seeded with the response's continuation so later pages continue from
			// this response.
			final Continuation continuation = Continuations.from(SearchUtil.toContinuable(this.searchResponse.e()));
			((LiteRequestContinuationLoader)responseController).continuation = continuation;
			final MessageSink messageSink = this.messageSink;
			final ByteString trackingParams = this.searchResponse.a.trackingParams;
			final int size = trackingParams.size();
			byte[] bytes;
			if (size == 0) {
				bytes = Internal.EMPTY_BYTE_ARRAY;
			}
			else {
				bytes = new byte[size];
				trackingParams.copyTo(bytes, 0, 0, size);
			}
			messageSink.setTrackingParams(bytes);
			// Cleared so a later load does not show the same response again.
			this.searchResponse = null;
			this.setState(5);
		}
		// A layout listener is added on every call, whether or not a response was shown.
		this.recyclerView.addOnLayoutChangeListener(new SearchLayoutListener(this));
	}
	/**
	 * Builds the landing or browse page for states 2 and 6; any other state yields an empty list.
	 * It logs navigation, sets tracking params, fills or hides the chip bar from the converted
	 * sections, and sets the box hint from the response header.
	 */
	@Override
	protected final List getBrowseItems(final BrowseResponseModel browseResponseModel) {
		if (this.state != 2 && this.state != 6) {
			return Collections.EMPTY_LIST;
		}
		// Navigation is logged unless the endpoint carries the logging extension with an empty
		// screen nonce; a missing endpoint or missing extension also logs.
		final Command navigationEndpoint = this.navigationEndpoint2;
		if (navigationEndpoint != null) {
			final GeneratedExtension b = ElementsLoggingExtensions.extension;
			final GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(b);
			if (checkIsLite.getContainingTypeDefaultInstance() != navigationEndpoint.getDefaultInstanceForType()) {
				throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
			}
			if (navigationEndpoint.p.m(checkIsLite.d)) {
				final Command navigationEndpoint3 = this.navigationEndpoint2;
				final GeneratedExtension checkIsLite2 = GeneratedMessageLite.checkIsLite(b);
				if (checkIsLite2.getContainingTypeDefaultInstance() != navigationEndpoint3.getDefaultInstanceForType()) {
					throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
				}
				final FieldSet p2 = navigationEndpoint3.p;
				final ExtensionDescriptor d = checkIsLite2.d;
				final SmallSortedMap b3 = p2.b;
				if (!b3.c && !b3.e) {
					b3.a();
				}
				final int b4 = b3.b(d);
				Object a;
				if (b4 >= 0) {
					a = ((FieldEntry)b3.a[b4]).a;
				}
				else {
					a = null;
				}
				if (a instanceof LazyField) {
					final LazyField lazyField = (LazyField)a;
					a = lazyField;
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						a = lazyField.d;
					}
					catch (InvalidProtocolBufferException ex) {
						final byte b5 = lazyField.b.b;
						a = lazyField.a;
					}
				}
				if (!((ElementsLogging) (a == null ? checkIsLite2.b : checkIsLite2.b(a))).screenNonce.isEmpty()) {
					this.logNavigation();
				}
			}
			else {
				this.logNavigation();
			}
		}
		else {
			this.logNavigation();
		}
		final MessageSink aa = this.messageSink;
		final SearchSection a3 = browseResponseModel.a;
		final ByteString trackingParams = a3.trackingParams;
		final int size = trackingParams.size();
		byte[] bytes;
		if (size == 0) {
			bytes = Internal.EMPTY_BYTE_ARRAY;
		}
		else {
			bytes = new byte[size];
			trackingParams.copyTo(bytes, 0, 0, size);
		}
		aa.setTrackingParams(bytes);
		final List singletonList = Collections.singletonList(BrowseResponseUtil.toRenderer(browseResponseModel));
		List e = this.sectionConverter.convert(singletonList, this.sectionAdapter);
		// Converted sections go to the chip bar and hide the search box; when nothing converts,
		// the chip bar is emptied and hidden and the box is shown and focused with the keyboard.
		if (e != null && !e.isEmpty()) {
			final RecyclerViewBinder suggestionController = this.suggestionController;
			suggestionController.expanded = true;
			if (!e.isEmpty()) {
				final int count = ((ImmutableList) e).size();
				// A single section item is unwrapped into its children
				if (count <= 1 && count == 1 && e.get(0) != null && ((DisplayItem) e.get(0)).isSection()) {
					final DisplayItem idj = (DisplayItem) e.get(0);
					if (!idj.isSection()) {
						throw new IllegalArgumentException();
					}
					if (idj.getSectionRenderer().displayStyle == 1) {
						if (!idj.isSection()) {
							throw new IllegalArgumentException();
						}
						e = idj.getChildren();
					}
				}
			}
			// The unwrapped child list can be empty, which hides the chip bar even though it was
			// marked expanded.
			if (e.isEmpty()) {
				suggestionController.adapter.setItems(null);
				suggestionController.container.setVisibility(8);
			}
			else {
				suggestionController.adapter.setItems(e);
				suggestionController.container.setVisibility(0);
			}
			this.searchEditText.setVisibility(8);
		}
		else {
			final RecyclerViewBinder suggestionController2 = this.suggestionController;
			suggestionController2.adapter.setItems(null);
			suggestionController2.container.setVisibility(8);
			this.searchEditText.setVisibility(0);
			final EditText l = this.searchEditText;
			if (l != null) {
				l.requestFocus();
				final View l2 = this.searchEditText;
				if (l2 != null) {
					((InputMethodManager)l2.getContext().getSystemService("input_method")).showSoftInput(l2, 1);
				}
			}
		}
		final EditText l3 = this.searchEditText;
		if (l3 != null) {
			this.updateViewVisibility(l3.getText());
		}
		// The hint comes from the header extension when the header has that renderer case and its
		// hint bit is set. If formatting yields null the hint is left unchanged; any other header
		// uses the default hint string.
		if (this.searchEditText != null) {
			if (a3 != null) {
				final SearchSectionHeader d3 = a3.header;
				if ((d3 == null ? SearchSectionHeader.DEFAULT_INSTANCE : d3).rendererCase == 84636745) {
					SearchSectionHeader d4 = a3.header;
					if (d4 == null) {
						d4 = SearchSectionHeader.DEFAULT_INSTANCE;
					}
					TextContent c;
					if (((d4.rendererCase == 84636745 ? (SearchSectionHeaderExt) d4.renderer : SearchSectionHeaderExt.DEFAULT_INSTANCE).bitField & 0x4) != 0x0) {
						SearchSectionHeader d5 = a3.header;
						if (d5 == null) {
							d5 = SearchSectionHeader.DEFAULT_INSTANCE;
						}
						c = (d5.rendererCase == 84636745 ? (SearchSectionHeaderExt) d5.renderer : SearchSectionHeaderExt.DEFAULT_INSTANCE).hint;
						if (c == null) {
							c = TextContent.DEFAULT_INSTANCE;
						}
					}
					else {
						c = null;
					}
					final Spanned b5 = FormattedStringUtils.format(c, null, null, null);
					if (b5 != null) {
						this.searchEditText.setHint(b5);
					}
				}
				else {
					this.searchEditText.setHint(this.getString(2132018566));
				}
			}
			else {
				this.searchEditText.setHint(this.getString(2132018566));
			}
		}
		return Collections.singletonList(browseResponseModel.e());
	}
	/**
	 * Submits a query from any source. It sends start and submit latency events, stores the
	 * endpoint as both the navigation and the pending endpoint, and moves to state 4. It puts the
	 * text in the box with the watcher detached and the cursor at the end, then reloads.
	 */
	private void setQuery(final String text, final Command navigationEndpoint2) {
		final LatencyEventBus eventBus = this.eventBus;
		final SearchStartEvent startEvent = new SearchStartEvent(0);
		final Class startClass = startEvent.getClass();
		final Object startToken = LatencyEventBus.DEFAULT_TOKEN;
		startClass.getSimpleName();
		eventBus.validate(startEvent);
		final EventRegistry startRegistry = eventBus.registry;
		eventBus.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus, startToken, startEvent)), true);
		final LatencyEventBus eventBus2 = this.eventBus;
		final QuerySubmitEvent submitEvent = new QuerySubmitEvent(0);
		final Class submitClass = submitEvent.getClass();
		final Object submitToken = LatencyEventBus.DEFAULT_TOKEN;
		submitClass.getSimpleName();
		eventBus2.validate(submitEvent);
		final EventRegistry submitRegistry = eventBus2.registry;
		eventBus2.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus2, submitToken, submitEvent)), false);
		this.navigationEndpoint2 = navigationEndpoint2;
		this.pendingEndpoint = navigationEndpoint2;
		this.setState(4);
		// Without detaching, `setText` would run `afterTextChanged`, which would move to state 3
		// and schedule suggestions instead of the search.
		this.searchEditText.removeTextChangedListener(this);
		this.searchEditText.setText(text);
		final Editable text2 = this.searchEditText.getText();
		Selection.setSelection(text2, text2.length());
		this.searchEditText.addTextChangedListener(this);
		this.requestReload(false);
	}
	/**
	 * Besides storing the state, it swaps the adapter's command provider. States 4 and 5 use the
	 * session provider and every other state uses the search provider; nothing is swapped before
	 * the adapter exists.
	 */
	public final void setState(final int state) {
		this.state = state;
		final ItemAdapter itemAdapter = this.itemAdapter;
		if (itemAdapter != null) {
			final int i = state - 1;
			if (i != 3 && i != 4) {
				final Provider provider = this.searchProvider;
				provider.getClass();
				itemAdapter.setCommandProvider(new ProviderCommand(provider));
			}
			else {
				final Provider provider = this.sessionProvider;
				provider.getClass();
				itemAdapter.setCommandProvider(new ProviderCommand(provider));
			}
		}
	}

	/**
	 * Chooses one of three button sets. It counts the chip bar as showing only when its container
	 * is visible and has items.
	 */
	public final void updateViewVisibility(CharSequence charSequence) {
		if (TextUtils.isEmpty(charSequence)) {
			final RecyclerViewBinder suggestionController = this.suggestionController;
			List items;
			// Empty text with no chips shows only the voice button, if speech is available. For
			// example, a cleared box on the landing page shows the microphone.
			if (suggestionController.container.getVisibility() != View.VISIBLE || (items = ((DisplayItemAdapter) suggestionController.adapter).items).isEmpty() || items.size() <= 0) {
				this.clearButton.setVisibility(View.GONE);
				if (this.hasSpeechRecognizer) {
					this.voiceSearchButton.setVisibility(View.VISIBLE);
				}
				this.moreButton.setVisibility(View.GONE);
				this.searchButton.setVisibility(View.GONE);
				return;
			}
		}
		// Unfocused text with no chips, such as a submitted query, shows more and search. For
		// example, after submitting "news" the box loses focus and those two appear.
		if (!this.searchEditText.hasFocus()) {
			final RecyclerViewBinder suggestionController = this.suggestionController;
			List items;
			if (suggestionController.container.getVisibility() != View.VISIBLE || (items = ((DisplayItemAdapter) suggestionController.adapter).items).isEmpty() || items.size() <= 0) {
				this.clearButton.setVisibility(View.GONE);
				this.voiceSearchButton.setVisibility(View.GONE);
				this.moreButton.setVisibility(View.VISIBLE);
				this.searchButton.setVisibility(View.VISIBLE);
				return;
			}
		}
		// Every other case shows only the clear button: focused non-empty text, or any text while
		// chips are showing.
		this.clearButton.setVisibility(View.VISIBLE);
		this.voiceSearchButton.setVisibility(View.GONE);
		this.moreButton.setVisibility(View.GONE);
		this.searchButton.setVisibility(View.GONE);
	}

	/**
	 * Hiding the fragment suspends it and cancels any running page transition; becoming visible
	 * changes nothing here.
	 */
	@Override
	protected final void onVisibilityChanged(final boolean b) {
		if (!b) {
			this.suspended = true;
			final PageLoaderHolder pageLoader = this.pageLoader;
			if (pageLoader != null) {
				final Transition2 b2 = pageLoader.loader.transition;
				if (b2 != null) {
					b2.cancel();
				}
				this.pageLoader = null;
			}
		}
	}

	@Override
	protected final ItemProvider3 getAdapter() {
		return this.sectionAdapter;
	}
	@Override
	protected final StackHost createItemListener() {
		return this;
	}
	/**
	 * Prefers the continuable built from the response's contents and falls back to one built from
	 * the raw data; the fallback is evaluated even when it is not used, because `orElse` takes a
	 * value.
	 */
	@Override
	protected final Continuation resolveContinuation(final ContinuationResponse continuation) {
		final Optional of = Optional.ofNullable(SearchUtil.getContents(continuation));
		return Continuations.from((Continuable) ((true == of.isPresent()) ? Optional.ofNullable(SearchUtil.toContinuable((SuggestionItems)of.get())) : of).orElse(SearchUtil.fromData(continuation.getData())));
	}
	/**
	 * Only NEXT continuations supply more items; a null or other type yields null.
	 */
	@Override
	protected final List getContinuationItems(final ContinuationResponse auun, final Continuation auum) {
		if (auum == null || !ContinuationType.NEXT.equals(auum.getType())) {
			return null;
		}
		return SearchUtil.getNextItems(auun);
	}
	/**
	 * Re-dispatches latency events only for a top-level fragment during a pending sync. A
	 * results-shown or search-start event ends the sync after that forwarding.
	 */
	@Override
	protected final void onLatencyEvent(final LatencyEvent event) {
		if (this.getParentFragment() == null && this.hasPendingSync) {
			final LatencyEventBus eventBus = this.eventBus;
			final Class eventClass = event.getClass();
			final Object token = LatencyEventBus.DEFAULT_TOKEN;
			eventClass.getSimpleName();
			eventBus.validate(event);
			final EventRegistry registry = eventBus.registry;
			eventBus.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus, token, event)), false);
		}
		if (event.getClass() == ResultsShownEvent.class || event.getClass() == SearchStartEvent.class) {
			this.hasPendingSync = false;
		}
	}
	/**
	 * Converts the contents into display items with any pinned renderer first; null contents give
	 * an empty list.
	 */
	public final List buildSearchItems(final SuggestionItems contents) {
		final List list = new ArrayList<>();
		List result;
		if (contents == null) {
			result = new ArrayList<>();
		}
		else {
			final List items = contents.getContents();
			final int size = items.size();
			Object pinned = null;
			// The pinned renderer is moved to the top of the list
			for (int i = 0; i < size; i++) {
				final Object item = items.get(i);
				if (item instanceof PinnedRenderer) {
					// Only the last pinned renderer is kept. For [A, P1, B, P2] the list becomes
					// [P2, A, B] and P1 is dropped.
					pinned = item;
				}
				else {
					list.add(item);
				}
			}
			if (pinned != null) {
				list.add(0, pinned);
			}
			result = this.sectionConverter.convert(list, this.sectionAdapter);
		}
		return result;
	}
	/**
	 * After the base reset, a chip bar that is visible with items is reported with a
	 * chip-bar-shown latency event.
	 */
	@Override
	protected final void resetContent() {
		super.resetContent();
		final RecyclerViewBinder suggestionController = this.suggestionController;
		if (suggestionController.container.getVisibility() == 0) {
			final List items = ((DisplayItemAdapter) suggestionController.adapter).items;
			if (!items.isEmpty() && items.size() > 0) {
				final LatencyEventBus eventBus = this.eventBus;
				final ChipBarShownEvent shownEvent = new ChipBarShownEvent(0);
				final Class shownClass = shownEvent.getClass();
				final Object token = LatencyEventBus.DEFAULT_TOKEN;
				shownClass.getSimpleName();
				eventBus.validate(shownEvent);
				final EventRegistry registry = eventBus.registry;
				eventBus.dispatch(TaskWrapper.wrap(new EventDispatchTask(eventBus, token, shownEvent)), false);
			}
		}
	}
	/**
	 * Builds a command that holds only the logging extension, with the current screen nonce and
	 * the same fixed element type `logNavigation` records; it is used as the navigation endpoint
	 * for typed and submitted queries.
	 */
	private Command buildSearchEndpoint() {
		final CommandBuilder commandBuilder = (CommandBuilder)Command.defaultInstance.createBuilder();
		final ElementsLoggingBuilder elementsLoggingBuilder = (ElementsLoggingBuilder)ElementsLogging.DEFAULT_INSTANCE.createBuilder();
		final String f = this.getEventLogger().getScreenNonce();
		elementsLoggingBuilder.copyOnWrite();
		final ElementsLogging instance = (ElementsLogging)elementsLoggingBuilder.instance;
		// A null screen nonce throws here.
		f.getClass();
		instance.bitField |= 0x1;
		instance.screenNonce = f;
		elementsLoggingBuilder.copyOnWrite();
		final ElementsLogging instance2 = (ElementsLogging)elementsLoggingBuilder.instance;
		instance2.bitField |= 0x2;
		instance2.elementId = 10349;
		final ElementsLogging set = (ElementsLogging)elementsLoggingBuilder.build();
		final GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(ElementsLoggingExtensions.extension);
		if (checkIsLite.getContainingTypeDefaultInstance() != commandBuilder.getDefaultInstanceForType()) {
			throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
		}
		commandBuilder.copyOnWrite();
		commandBuilder.a().l(checkIsLite.d, checkIsLite.c(set));
		return (Command)commandBuilder.build();
	}
}
