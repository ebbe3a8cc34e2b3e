/*
 * Dialog fragment that shows menu rows built from a renderer passed in its arguments and runs the
 * commands behind clicked rows. onCreate decodes the renderer, onCreateView maps it to items,
 * removes hidden indexes and binds them to a RecyclerView adapter, and onItemClick resolves the
 * clicked view's command. Lifecycle calls come in pairs: event bus registration between onResume
 * and onPause, listener registration between onStart and onStop, and a show counter raised in
 * onShow and lowered in onDismiss. Saving state marks the sheet so that a recreated instance
 * dismisses itself.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UnpluggedBottomSheet2 extends HiltMenuDialogFragment implements
        DialogInterface.OnShowListener, Callback7, MenuSheet {
    /**
     * These public collaborators are assigned from outside and dereferenced in onCreateView,
     * onItemClick and the lifecycle methods, so they must be set before those run.
     */
    public ViewHolderFactoryImpl adapterComponents;
    public EventLogger2 itemFactory;
    public ClientConfig2 featureFlags;
    public Provider providerFactory;
    public EventBus eventBus;
    public DefaultSettingsHolder listenerRegistry;
    public Counter3 showCounter;
    public ComponentRegistry snackbarController;
    public ValueListMapper dataMapper;
    private final batd logger = batd.forEnclosingClass();
    private final SparseArray viewCache = new SparseArray();
    /**
     * Stays null when renderer is null, and is then passed as is to adapter.setSelection.
     */
    private List items; // may be null before dataMapper.
    /**
     * Set in onCreate from the first argument key found; null when no key is present or decoding
     * fails.
     */
    private MessageLite renderer;
    /**
     * Indexes removed from the mapped items in onCreateView; null when the argument is absent.
     */
    private ArrayList hiddenIndexes = null;
    private RecyclerView recyclerView;
    private Context context;

    /**
     * Dismisses allowing state loss, so it does not throw when state has already been saved.
     */
    @Override
    public final void execute() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public final DialogFragment getComponent() {
        return this;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new ThemedDialog(requireContext(), theme);
        dialog.setOnShowListener(this);
        return dialog;
    }

    /**
     * Registration happens in onResume and is removed in onPause.
     */
    @Subscribe
    void handleHideEnclosingEvent(ValueHolder event) {
        super.dismissAllowingStateLoss();
    }

    /**
     * The view's tag must be a LiteClickInfoSource or the click is ignored; a primary command
     * takes precedence over a secondary one, and a tag with neither does nothing.
     */
    public final void onItemClick(View view) {
        Object clickableItem = view.getTag();
        if (clickableItem instanceof LiteClickInfoSource) {
            LiteClickInfoSource clickInfo = (LiteClickInfoSource) clickableItem;
            if (clickInfo.hasPrimaryCommand()) {
                Command command = clickInfo.getPrimaryCommand();
                // Commands carrying the snackbar extension only show a snackbar. A command of
                // another message type throws.
                if (command.hasExtension(SnackbarCommand.extension)) {
                    ComponentRegistry snackbarController = this.snackbarController;
                    SnackbarBuilder builder = new SnackbarBuilder();
                    builder.duration = 0;
                    builder.maxLines = 0;
                    builder.setBits = 3;
                    String string = getString(2132017576);
                    if (string == null) throw new NullPointerException("Null snackbarMessage");
                    builder.snackbarMessage = string;
                    // This overrides the duration of 0 set above; setBits is ORed so the bits
                    // already set stay set.
                    builder.duration = -1;
                    builder.setBits |= 1;
                    SnackbarData model = builder.build();
                    snackbarController.getComponent(SnackbarData.class).show(model);
                    ((basz) ((basz) logger.e()).withInjectedLogSite("com/google/android/apps/youtube/unplugged/widget/bottomsheet/impl/UnpluggedTabletSheetImpl", "resolveServiceEndpoint", 319, "UnpluggedTabletSheetImpl.java")).log(
                            "Adapter position of clicked item can't be found. Ignoring...");
                } else {
                    // The cache flag is added only for setting updates, and PRIMARY_ITEM_KEY is
                    // set to true on every primary resolve.
                    Map extraCommands = new HashMap();
                    if (command.hasExtension(UpdateSettingCommand.extension)) {
                        extraCommands.put("CLEAR_CACHE_AFTER_UPDATING_SETTING", true);
                    }
                    // Throws IllegalStateException when the delegating provider has no delegate
                    // yet.
                    InjectProvider resolverProvider = ((DelegatingProvider) providerFactory).delegate;
                    if (resolverProvider == null) {
                        throw new IllegalStateException();
                    }
                    CommandResolver resolver = (CommandResolver) resolverProvider.get();
                    String sourceKey = CommandExtras.SOURCE_KEY;
                    Map resolverExtras = new HashMap();
                    resolverExtras.putAll(extraCommands);
                    resolverExtras.put(CommandExtras.PRIMARY_ITEM_KEY, Boolean.TRUE);
                    resolver.resolve(command, resolverExtras);
                }

                // The sheet stays open after a primary click, snackbar path included, unless the
                // click behavior equals 3.
                if (clickInfo.getClickBehavior() == 3) {
                    super.dismissAllowingStateLoss();
                }
            } else if (clickInfo.hasSecondaryCommand()) {
                // Secondary commands get the cache flag when needed but no PRIMARY_ITEM_KEY, and
                // the sheet is dismissed afterward even when the provider yields no resolver.
                Command command = clickInfo.getSecondaryCommand();
                InjectProvider resolverProvider = ((DelegatingProvider) providerFactory).delegate;
                if (resolverProvider == null) {
                    throw new IllegalStateException();
                }

                if (resolverProvider.get() != null) {
                    Map extraCommands = new HashMap();
                    if (command.hasExtension(UpdateSettingCommand.extension)) {
                        extraCommands.put("CLEAR_CACHE_AFTER_UPDATING_SETTING", true);
                    }
                    InjectProvider delegate = ((DelegatingProvider) providerFactory).delegate;
                    if (delegate == null) {
                        throw new IllegalStateException();
                    }
                    ((CommandResolver) delegate.get()).resolve(command, extraCommands);
                }

                super.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onSaveInstanceState always writes true, so an instance recreated from saved state
        // dismisses itself; the argument parsing below still runs.
        if ((savedInstanceState != null) && (savedInstanceState.getBoolean("should_dismiss_on_create_key"))) {
            super.dismissAllowingStateLoss();
        }

        if (getArguments() != null) {
            try {
                // Null when the key is absent; filterHiddenItems receives it as is.
                hiddenIndexes = getArguments().getIntegerArrayList("HIDDEN_ITEM_INDEXES_KEY");

                // Keys are tried in this order and only the first one present is decoded.
                if (getArguments().containsKey("multiselect_renderer_key")) {
                    renderer = BundleProtoReader.read(getArguments(),
                            "multiselect_renderer_key",
                            OfflineSettingsProto.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                } else if (getArguments().containsKey("menu_renderer_key")) {
                    renderer = BundleProtoReader.read(getArguments(),
                            "menu_renderer_key",
                            MenuRenderer.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                } else if (getArguments().containsKey("overflow_menu_renderer_key")) {
                    // Unlike the other two keys, this renderer is stored as raw bytes and parsed
                    // directly with an empty extension registry.
                    byte[] serializedRenderer =
                            getArguments().getByteArray("overflow_menu_renderer_key");
                    ExtensionRegistryLite registry =
                            ExtensionRegistryLite.getEmptyRegistry();
                    renderer =
                            (OverflowMenuRenderer) OverflowMenuRenderer.DEFAULT_INSTANCE.getParserForType().parseFrom(serializedRenderer, registry);
                }

            } catch (InvalidProtocolBufferException e) {
                // Keeps renderer null so onCreateView skips item building.
                renderer = null;
                StringConcat.logWithCauseAndChar(logger.d(),
                        "Failure when de-serializing protos in UnpluggedBottomSheet.",
                        "com/google/android/apps/youtube/unplugged/widget/bottomsheet/impl/UnpluggedTabletSheetImpl",
                        "onCreate", '\u009a', "UnpluggedTabletSheetImpl.java", e);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment attaches the returned
        // view itself.
        View bottomSheetView = inflater.inflate(2131624830, container, false);

        recyclerView = bottomSheetView.findViewById(R.id.recycler_view);
        // When feature 23 is enabled, item change animations are turned off.
        if (recyclerView != null && featureFlags.getEnabledFeatures().contains(23)) {
            recyclerView.setItemAnimator(null);
        }

        if (renderer != null) {
            // Hidden indexes are applied to the mapped list, not to the renderer's raw items.
            items = dataMapper.buildItems(renderer);
            items = SheetItemBuilder.filterHiddenItems(items, hiddenIndexes);
        }
        ViewHolderFactoryImpl components = adapterComponents;
        ExpandPanelStyler panelStyler = itemFactory.getPanelStyler();

        DisplayItemAdapter adapter = new DisplayItemAdapter(
                panelStyler, null, components.commandResolver, components,
                components.viewBinderFactory, components.clientConfig);

        // True only when no renderer was decoded; passed to the layout manager.
        boolean isFullList = renderer == null;
        recyclerView.setLayoutManager(new ScrollToggleLayoutManager(context, isFullList));
        recyclerView.setAdapter(adapter);
        adapter.setSelection(items);

        // Set after the adapter and its items, with a listener that wraps this fragment.
        adapter.clickListener = new SheetViewClickListener(this);
        return bottomSheetView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        viewCache.clear();
        Counter3 showCounter = this.showCounter;
        // The decrement stops at zero, so a dismiss without a matching onShow leaves 0; a count of
        // 2 after two shows drops to 1.
        int i = showCounter.count;
        if (i > 0) {
            showCounter.count = i - 1;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        eventBus.register(this, getClass(), EventBus.defaultKey);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always true; read back in onCreate.
        outState.putBoolean("should_dismiss_on_create_key", true);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        showCounter.count++;
    }

    @Override
    public final void onStart() {
        super.onStart();
        DefaultSettingsHolder listenerRegistry = this.listenerRegistry;
        // The listener list is only changed on the main thread; other threads throw
        // IllegalStateException before any change.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        listenerRegistry.listeners.add(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        DefaultSettingsHolder listenerRegistry = this.listenerRegistry;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Mirrors the add in onStart, under the same main-thread check.
        listenerRegistry.listeners.remove(this);
    }
}
