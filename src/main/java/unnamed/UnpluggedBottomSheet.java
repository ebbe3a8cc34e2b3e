/*
 * Shows a list of display items in a bottom sheet dialog. onCreate reads hidden indexes and a
 * renderer proto from the fragment arguments. onCreateView turns that renderer into items and
 * filters them, or with no renderer puts a check icon on the preset items at position, then gives
 * them to an adapter whose clicks go to UnpluggedSheetItemClickListener. While the view exists,
 * its coordinator layout sits on viewStack's anchor stack, and the bar shown over the old anchor
 * is dismissed, then re-shown when the view goes. Lifecycle pairs register and unregister the
 * event bus, stream subscription, activeSheets membership and showCount.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UnpluggedBottomSheet extends HiltMenuFragment
        implements MenuSheet, Callback7, DialogInterface.OnShowListener {

    public static final int DEFAULT_POSITION = 0;

    public EventLogger2 clientSession;
    public ValueListMapper rendererParser;
    public ViewHolderFactoryImpl sheetBindings;

    private MessageLite renderer;
    public ComponentRegistry eventBus;
    public SpanStore loggingConfig;
    public PlaybackIconMap featureFlags;
    /**
     * Stays null unless the arguments carry an integer list; null leaves renderer items
     * unfiltered.
     */
    private ArrayList hiddenItemIndexes;
    public View anchorView;
    public DefaultSettingsHolder activeSheets;
    public ToastQueueController viewStack;


    private RecyclerView recyclerView;
    /**
     * Must be set before onCreateView when no renderer argument was parsed, since
     * buildItemsWithActions reads its size; with a renderer it is replaced by the parsed items.
     */
    public List items;
    public final DisposableContainer disposables = DisposableContainer.create();
    private final SparseArray savedViews = new SparseArray();
    public RecyclerView.ViewHolder requestEndpoint;
    public Object selectedItem;
    /**
     * Integer.MIN_VALUE marks that no item position is known; the click listener then shows an
     * error snackbar instead of dispatching an action command.
     */
    public int selectedPosition = -2147483648;
    /**
     * Index of the item that gets the check icon when items are built without a renderer.
     */
    public int position;
    public Provider serviceProvider;
    /**
     * Counts shown sheets: onShow adds one and onDismiss takes one away without going below zero.
     */
    public Counter3 showCount;
    public ClientConfig2 experiments;
    /**
     * Starts as the empty disposable so onPause can always call dispose; onResume replaces it with
     * the live observer.
     */
    private Disposable subscription;
    private Context appContext;
    public EventBus eventRegistry;
    public PositionCallback2 dismissListener;

    public UnpluggedBottomSheet() {
        this.hiddenItemIndexes = null;
        this.subscription = EmptyDisposable.INSTANCE;
    }

    @Override
    public final DialogFragment getComponent() {
        return this;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Registering this fragment as show listener makes onShow run whenever the dialog appears.
        BottomSheetDialog dialog = new BottomSheetDialog(this.getContext(), this.theme);
        dialog.setOnShowListener(this);
        return (Dialog) dialog;
    }

    @Subscribe
    void handleHideEnclosingEvent(ValueHolder event) {
        this.dismiss();
    }

    @Override
    public final void execute() {
        this.dismiss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.appContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onSaveInstanceState always stores this flag as true, so any sheet recreated from saved
        // state dismisses itself at once.
        if (savedInstanceState != null && savedInstanceState.getBoolean("should_dismiss_on_create_key")) {
            this.dismiss();
        }

        if (this.getArguments() != null) {
            // Renderer keys are tried in a fixed order, multiselect, menu, overflow menu, then
            // plain renderer, and only the first present key is parsed; with none present the
            // renderer stays null.
            try {
                this.hiddenItemIndexes = this.getArguments().getIntegerArrayList("HIDDEN_ITEM_INDEXES_KEY");
                if (this.getArguments().containsKey("multiselect_renderer_key")) {
                    this.renderer = ArgumentsParser.parseMessage(this.getArguments(), "multiselect_renderer_key", MultiselectRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                } else if (this.getArguments().containsKey("menu_renderer_key")) {
                    this.renderer = ArgumentsParser.parseMessage(this.getArguments(), "menu_renderer_key", MenuRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                } else if (this.getArguments().containsKey("overflow_menu_renderer_key")) {
                    this.renderer = OverflowMenuRendererMessage.defaultInstance.getParserForType().parseFrom(this.getArguments().getByteArray("overflow_menu_renderer_key"), ExtensionRegistryLite.getEmptyRegistry());
                } else if (this.getArguments().containsKey("renderer_key")) {
                    this.renderer = RendererMessage.defaultInstance.getParserForType().parseFrom(this.getArguments().getByteArray("renderer_key"), ExtensionRegistryLite.getEmptyRegistry());
                }

            } catch (InvalidProtocolBufferException e) {
                // A parse failure leaves no renderer, so onCreateView falls back to the preset
                // items; hidden indexes read before the failure stay set.
                this.renderer = null;
                StringConcat.logWithCauseAndChar(this.disposables.getLogger(), "Failure when de-serializing protos in UnpluggedBottomSheet.", "com/google/android/apps/youtube/unplugged/widget/bottomsheet/impl/UnpluggedBottomSheetImpl", "onCreate", '\u00ae', "UnpluggedBottomSheetImpl.java", e);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.ypctv_unplugged_bottom_sheet, container, false);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_layout);
        // Item animations are turned off when the enabled experiment ids include 22.
        if (this.recyclerView != null
                && this.experiments.getEnabledIds().contains(22)) {
            this.recyclerView.setItemAnimator(null);
        }

        // Dismisses a bar that is currently shown over the previous anchor view.
        ToastQueueController viewStack = this.viewStack;
        TransientBar shownBar = viewStack.current.bar;
        if (shownBar != null) {
            if (BarQueueManager.instance == null) {
                BarQueueManager.instance = new BarQueueManager();
            }
            BarQueueManager manager = BarQueueManager.instance;
            Object lock = manager.lock;
            BarCallback callback = shownBar.managerCallback;
            boolean isCurrent;
            // The manager's current record is read under its lock, and the bar is dismissed only
            // if its callback is the one the manager is showing now; any other bar is left alone.
            synchronized (lock) {
                BarRecord record = manager.currentRecord;
                isCurrent = record != null && callback != null && record.callback.get() == callback;
            }
            if (isCurrent) {
                QueuedToast current = viewStack.current;
                TransientBar bar = current.bar;
                if (BarQueueManager.instance == null) {
                    BarQueueManager.instance = new BarQueueManager();
                }
                BarQueueManager.instance.dismiss(bar.managerCallback, 3);
                // Clearing bar and action means onDestroyView re-shows a bar only if one is set on
                // current after this point.
                current.bar = null;
                current.action = null;
            }
        }

        View coordinatorLayout = view.findViewById(R.id.coordinator_layout);
        if (coordinatorLayout != null) {
            // onDestroyView pops this anchor again and re-shows any current bar on the anchor left
            // below it.
            this.viewStack.anchorViews.push(coordinatorLayout);
        }
        if (this.renderer != null) {
            // Mapped renderer items are then filtered, which changes them only when the first item
            // is compound and hidden indexes exist.
            this.items = this.rendererParser.mapOne(this.renderer);
            this.items = SheetItemBuilder.filterHiddenItems(this.items, this.hiddenItemIndexes);
        } else {
            int checkIcon = this.featureFlags.getControlIcon(IconType.CHECK);
            this.items = SheetItemBuilder.buildItemsWithActions(this.items, this.position, checkIcon);
        }

        ViewHolderFactoryImpl bindings = this.sheetBindings;
        InteractionLogger interactionLogger = this.clientSession.getInteractionLogger();
        DisplayItemAdapter adapter = new DisplayItemAdapter(interactionLogger, null, bindings.loggerFactory, bindings, bindings.viewHolderCreator, bindings.resourceHelper);
        // Vertical scrolling is allowed only on the preset-item path; lists built from a renderer
        // cannot scroll vertically.
        this.recyclerView.setLayoutManager(new VerticalScrollLayoutManager(this.appContext, this.renderer == null));
        this.recyclerView.setAdapter(adapter);
        adapter.setSelection(this.items);
        // Clicks reach UnpluggedSheetItemClickListener, which reads anchorView, selectedPosition,
        // selectedItem and serviceProvider from this sheet.
        adapter.viewBinder = new UnpluggedSheetItemClickListener(this);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Dropping selectedItem stops later clicks from posting an ItemSelectionEvent for it.
        this.selectedItem = null;
        ToastQueueController viewStack = this.viewStack;
        // Removes the anchor pushed in onCreateView, so the one below becomes the top.
        viewStack.anchorViews.pop();
        TransientBar shownBar = viewStack.current.bar;
        if (shownBar != null) {
            if (BarQueueManager.instance == null) {
                BarQueueManager.instance = new BarQueueManager();
            }
            BarQueueManager manager = BarQueueManager.instance;
            Object lock = manager.lock;
            BarCallback callback = shownBar.managerCallback;
            boolean isCurrent;
            synchronized (lock) {
                BarRecord record = manager.currentRecord;
                isCurrent = record != null && callback != null && record.callback.get() == callback;
            }
            if (isCurrent) {
                ArrayDeque anchorViews = viewStack.anchorViews;
                // With no anchor left there is nothing to attach the bar to, so it is not
                // re-shown.
                if (!anchorViews.isEmpty()) {
                    // Shows the current bar again over the anchor view that is now on top.
                    QueuedToast current = viewStack.current;
                    View topAnchor = (View) anchorViews.peek();
                    current.bar = MessageBar.make(topAnchor, current.text, current.duration);
                    ActionPair action = current.action;
                    if (action != null) {
                        Object listener = action.listener;
                        // The stored action is reattached to the new bar with its own label and
                        // listener.
                        current.setAction((CharSequence) action.label, (View.OnClickListener) listener);
                    }
                    TransientBar bar = current.bar;
                    if (BarQueueManager.instance == null) {
                        BarQueueManager.instance = new BarQueueManager();
                    }
                    // The manager shows the new bar for the bar's own duration.
                    BarQueueManager.instance.show(bar.getDuration(), bar.managerCallback);
                }
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // dismissInternal is called only while the dismissed flag is still false.
        if (!this.dismissed) {
            this.dismissInternal(true, true, false);
        }

        this.savedViews.clear();
        Counter3 counter = this.showCount;
        int count = counter.count;
        // Example: a count of 2 becomes 1, while 0 stays 0, so an extra dismissal cannot drive it
        // negative.
        counter.count = count > 0?count - 1:count;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.eventRegistry.unregister((Object)this);
        // Disposing the observer stored by onResume stops updates reaching the sheet while it is
        // paused.
        this.subscription.dispose();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This registration lets handleHideEnclosingEvent receive events; onPause undoes it.
        this.eventRegistry.register((Object)this, this.getClass(), EventBus.defaultKey);
        EventStream updates = this.loggingConfig.observe();
        SheetUpdateFilter filter = new SheetUpdateFilter();
        // Updates from loggingConfig pass through SheetUpdateFilter, then SheetUpdateMapper, and
        // reach PaddingBottomConsumer, which holds this sheet.
        FilteredStream filtered = new FilteredStream(updates, filter);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        SheetUpdateMapper mapper = new SheetUpdateMapper();
        MappedStream mapped = new MappedStream(filtered, mapper);
        Scheduler3 mappedAssemblyHook = ErrorReporter6.assemblyHook;
        PaddingBottomConsumer consumer = new PaddingBottomConsumer(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(consumer, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            Scheduler3 mapFunction = mapped.mapper;
            // The mapping observer wraps the final observer with the mapper and is subscribed
            // straight to the filtered source.
            bwap mappingObserver = new bwap(observer, mapFunction);
            mapped.source.subscribe(mappingObserver);
        } catch (NullPointerException e) {
            // NullPointerException passes through unchanged; any other non-fatal failure is
            // reported and rethrown inside a NullPointerException, since Reactive Streams lets
            // subscribe throw only that type.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Stored so the next onPause can dispose it.
        this.subscription = observer;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("should_dismiss_on_create_key", true);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ++this.showCount.count;
        BottomSheetDialog dialogS = (BottomSheetDialog)dialog;
        if(dialogS.a == null){
            dialogS.c();
        }
        dialogS.a.i(3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        DefaultSettingsHolder sheets = this.activeSheets;
        // Listener membership may change only on the main thread; any other thread gets
        // IllegalStateException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        } else {
            sheets.listeners.add(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        DefaultSettingsHolder sheets = this.activeSheets;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        } else {
            // Removes what onStart added, so the sheet is listed in activeSheets only while
            // started.
            sheets.listeners.remove(this);
        }
    }
}
