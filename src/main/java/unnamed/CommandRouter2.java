/*
 * Decides how to present the settings action carried inside a command. handleWith reads the
 * SettingsAction extension from the command, takes its payload, and switches on the payload's
 * kind. Depending on the kind it shows a multiselect menu, an alert dialog, a recycler dialog, an
 * overflow menu, a mealbar or a bottom sheet, or it hands a step to the settings dialog
 * controller. Whether a menu opens as a fragment or as a popup anchored to a view depends on
 * isCompact and on the anchor views passed in args. The navigator and the command resolver are
 * fetched from DelegatingProvider delegates at call time, not at construction.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Routes settings renderer commands to the correct place.
 */
public final class CommandRouter2 implements CommandHandler {
    /**
     * Expected to be a DelegatingProvider whose delegate yields a SettingsNavigator. If that
     * delegate is unbound when handleWith runs, IllegalStateException is thrown.
     */
    private final Provider rendererProvider;
    private final eh activity;
    /**
     * Public so AlertCallback can publish playback state through it.
     */
    public final ComponentRegistry eventBus;
    /**
     * DelegatingProvider for the CommandResolver that runs follow-up commands. It is public
     * because AlertCallback also reads it.
     */
    public final Provider navigatorProvider;
    private final SettingsDialogController dialogController;
    private final ClientSettingsStore experiments;
    /**
     * When true, menus open as fragments through the navigator instead of as popups anchored to a
     * view.
     */
    private final boolean isCompact;
    /**
     * Cast to MenuPopupWindowFactory to get the popup used for anchored menus.
     */
    private final Provider overflowProvider;
    /**
     * Fallback anchor, read through its ref when args are null or name no anchor view.
     */
    private final WeakHolder anchorViewProvider;

    public CommandRouter2(Provider rendererProvider, ComponentRegistry eventBus, eh activity, Provider navigatorProvider, SettingsDialogController dialogController, ClientSettingsStore experiments, boolean isCompact, Provider overflowProvider, WeakHolder anchorViewProvider) {
        this.rendererProvider = rendererProvider;
        this.activity = activity;
        this.eventBus = eventBus;
        this.navigatorProvider = navigatorProvider;
        this.dialogController = dialogController;
        this.experiments = experiments;
        this.isCompact = isCompact;
        this.overflowProvider = overflowProvider;
        this.anchorViewProvider = anchorViewProvider;
    }

    /**
     * Picks the view that a popup menu attaches to. The keys are checked in a fixed order
     * (sports_bell, then dvr_button, then grid_video), so when args hold several, the first one
     * present wins. A key that is present but mapped to null yields null, and the callers treat
     * null as no anchor.
     */
    private final View findAnchorView(Map map) {
        if (map == null) {
            return (View) anchorViewProvider.ref.get();
        } else if (map.containsKey("sports_bell_anchor_view_key")) {
            return (View) map.get("sports_bell_anchor_view_key");
        } else if (map.containsKey("dvr_button_anchor_view_key")) {
            return (View) map.get("dvr_button_anchor_view_key");
        } else if (map.containsKey("grid_video_anchor_view_key")) {
            return (View) map.get("grid_video_anchor_view_key");
        } else {
            return (View) anchorViewProvider.ref.get();
        }
    }

    @Override
    public final void handle(Command settingsMessage) {}

    @Override
    public final void handleWith(Command command, Map args) {
        Object mobileGetSettingsAction;

        // The navigator is resolved before the switch for every kind, so an unbound delegate
        // throws even for kinds that never use it.
        InjectProvider provider = ((DelegatingProvider) rendererProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator navigator = (SettingsNavigator) provider.get();

        // Reads the SettingsAction extension from the command's extension field set by hand.
        // checkIsLite validates the descriptor, and comparing it against the command's default
        // instance rejects an extension declared for another message type.
        bdhp extension = SettingsAction.extension;
        bdhp extension2 = GeneratedMessageLite
                .checkIsLite(extension);
        if (extension2.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bdhe extensions = command.p;
        bdho field = extension2.d;
        bdjq fieldset = extensions.b;
        if (!fieldset.c && !fieldset.e) {
            fieldset.a();
        }
        // A negative index means the command does not carry the extension, which leaves the value
        // null.
        int i = fieldset.b(field);
        if (i >= 0) {
            mobileGetSettingsAction = ((bdjn) fieldset.a[i]).a;
        } else {
            mobileGetSettingsAction = null;
        }
        // A LazyField is unwrapped to the value it holds before conversion.
        if (mobileGetSettingsAction instanceof LazyField) {
            LazyField value = (LazyField) mobileGetSettingsAction;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                mobileGetSettingsAction = value.d;
            } catch (InvalidProtocolBufferException e) {
                byte b = value.b.b;
                mobileGetSettingsAction = value.a;
            }
        }
        // When the extension is missing, the descriptor's default value b is used. Otherwise the
        // stored value is converted through extension2.b.
        SettingsAction mobileGetSettingsAction2 = (SettingsAction) (mobileGetSettingsAction == null
                ? extension2.b : extension2.b(mobileGetSettingsAction));
        SettingsPayload payload = mobileGetSettingsAction2.payload;
        // An unset payload becomes the default instance, so payload is never null in the switch
        // below.
        if (payload == null) {
            payload = SettingsPayload.DEFAULT_INSTANCE;
        }
        // kind says which message payload.value holds, and each branch casts value to that type.
        // Any kind that no branch lists returns without doing anything.
        int kind = payload.kind;
        // Multiselect menu. Compact layouts show it as a MenuSheet dialog fragment. Otherwise it
        // pops up over the anchor view, and nothing is shown when no anchor is found.
        if (kind == 162683875) {
            if (isCompact) {
                MenuSheet menu = MenuFragmentFactory.fromMultiselectRenderer((OfflineSettingsProto) payload.value);
                String tag = MenuSheet.tag;
                navigator.showFragment((DialogFragment) menu, tag);
                return;
            }

            View anchor = findAnchorView(args);
            if (anchor != null) {
                final MenuPopupWindow overflowMenu = ((MenuPopupWindowFactory) overflowProvider).get();
                overflowMenu.setAnchorView(anchor);

                // Extract the menu renderer from the response object
                OfflineSettingsProto menuRenderer;
                if (payload.kind == 162683875) {
                    menuRenderer = (OfflineSettingsProto) payload.value;
                } else {
                    menuRenderer = OfflineSettingsProto.DEFAULT_INSTANCE;
                }
                overflowMenu.items = overflowMenu.bindingHelper.buildItems(menuRenderer);

                // Show popup menu.
                overflowMenu.show();
                return;
            }
            return;
        } else if (kind == 156478231) {
            AlertRenderer renderer = (AlertRenderer) payload.value;
            UnpluggedAlertDialog alertDialog = new UnpluggedAlertDialog();
            Bundle args2 = new Bundle();
            Bundle arg = new Bundle();
            // Wrapping the message in ProtoParsers$InternalDontUse lets it be stored as a
            // Parcelable inside the Bundle.
            arg.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, renderer));
            args2.putParcelable("alert_renderer_key", arg);
            args2.putBoolean("cancelable_key", true);
            alertDialog.setArguments(args2);
            InjectProvider provider2 = ((DelegatingProvider) navigatorProvider).delegate;
            if (provider2 == null) {
                throw new IllegalStateException();
            }
            CommandResolver handler = (CommandResolver) provider2.get();
            String tag = UnpluggedAlertDialog.TAG;
            alertDialog.commandHandler = new PromoCommandHandler(alertDialog, handler);
            navigator.showFragment(alertDialog, tag);
            return;
        } else if (kind == 236152783) {
            // Wrap the payload in a renderer message, then show it in a dialog.
            NumericMessageBuilder messageBuilder = (NumericMessageBuilder) RendererMessage.defaultInstance.createBuilder();
            bdhp profileExtension = ProfileExtensions.extension;
            Profile3 profile = (payload.kind == 236152783 ? (Profile3) payload.value : Profile3.defaultInstance);
            bdhp checkedType = GeneratedMessageLite
                    .checkIsLite(profileExtension);
            if (checkedType.a != messageBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any " +
                        "generics type warnings.");
            }
            // copyOnWrite gives the builder a private instance before the extension is written
            // under the descriptor's field d, so the shared default RendererMessage is left
            // unchanged.
            messageBuilder.copyOnWrite();
            messageBuilder.a().l(checkedType.d, checkedType.c(profile));
            RendererMessage rendererMessage = (RendererMessage) messageBuilder.build();

            RecyclerViewDialogFragment dialog = new RecyclerViewDialogFragment();
            Bundle args3 = new Bundle();
            Bundle arg2 = new Bundle();
            arg2.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null,
                    rendererMessage));
            args3.putParcelable("renderer", arg2);
            dialog.setArguments(args3);
            // Another SettingsNavigator is fetched from the same rendererProvider delegate to show
            // this dialog.
            InjectProvider provider3 = ((DelegatingProvider) rendererProvider).delegate;
            if (provider3 == null) {
                throw new IllegalStateException();
            }
            SettingsNavigator settingsNavigator = (SettingsNavigator) provider3.get();
            String tag = RecyclerViewDialogFragment.TAG;
            settingsNavigator.showFragment(dialog, tag);
            return;
        } else if (kind == 209930811) {
            // Unless the experiment is on, hidden items are dropped. A single enabled item is
            // resolved directly; otherwise the menu is shown as a sheet or an anchored popup.
            OverflowMenuRendererBuilder builder = (OverflowMenuRendererBuilder) ((OverflowMenuRenderer)
                    payload.value).toBuilder();
            // Only an overflow renderer whose flags hold a MenuRenderer (kind 66439850) is
            // processed. Any other flags value ends the method with nothing shown.
            EmptyFlagsMessage flags = ((OverflowMenuRenderer) builder.instance).flags;
            if (flags == null) {
                flags = EmptyFlagsMessage.DEFAULT_INSTANCE;
            }
            if (flags.kind == 66439850) {
                EmptyFlagsMessage flags2 = ((OverflowMenuRenderer) builder.instance).flags;
                if (flags2 == null) {
                    flags2 = EmptyFlagsMessage.DEFAULT_INSTANCE;
                }
                MenuRenderer menuRenderer2 = flags2.kind == 66439850 ? (MenuRenderer) flags2.value : MenuRenderer.DEFAULT_INSTANCE;
                // items keeps the original entries. builder3 starts from a copy of the same menu
                // with its item list emptied, and items is written back into it after filtering.
                List items = menuRenderer2.items;
                EmptyFlagsMessage flags3 = ((OverflowMenuRenderer) builder.instance).flags;
                if (flags3 == null) {
                    flags3 = EmptyFlagsMessage.DEFAULT_INSTANCE;
                }
                FlagsBuilder builder2 = (FlagsBuilder) flags3.toBuilder();
                EmptyFlagsMessage flags4 = ((OverflowMenuRenderer) builder.instance).flags;
                if (flags4 == null) {
                    flags4 = EmptyFlagsMessage.DEFAULT_INSTANCE;
                }
                MenuRenderer menuRenderer3 = flags4.kind == 66439850 ? (MenuRenderer) flags4.value : MenuRenderer.DEFAULT_INSTANCE;
                MenuRendererBuilder builder3 = (MenuRendererBuilder) menuRenderer3.toBuilder();
                builder3.copyOnWrite();
                ((MenuRenderer) builder3.instance).items = MenuRenderer.emptyProtobufList();
                // Filtering runs only while experiments.isFetching() is false. Each item's command
                // is read for the LinkedResource extension, and items whose link flags are marked
                // hidden are dropped. For example, three items with the second one hidden leave
                // two, in their original order.
                if (!experiments.isFetching()) {
                    List mutableCopy = new ArrayList();
                    {
                        for (MenuItem2 menuItem : (List<MenuItem2>) items) {
                            MenuItemRenderer menuItemElement = (menuItem.type == 66441108 ? (MenuItemRenderer) menuItem.renderer : MenuItemRenderer.DEFAULT_INSTANCE);
                            Command command2 = menuItemElement.command;
                            if (command2 == null) {
                                command2 = Command.defaultInstance;
                            }
                            Command getWatchPageAction2 = command2;
                            bdhp linkDescriptor
                                    = GeneratedMessageLite
                                    .checkIsLite(LinkedResource.linkExtension);
                            if (linkDescriptor.a != getWatchPageAction2.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any " +
                                        "generics type warnings.");
                            }
                            bdhe extensions2 = getWatchPageAction2.p;
                            bdho field2 = linkDescriptor.d;
                            bdjq fieldSet = extensions2.b;
                            if (!fieldSet.c && !fieldSet.e) {
                                fieldSet.a();
                            }
                            int i2 = fieldSet.b(field2);
                            Object obj;
                            if (i2 >= 0) {
                                obj = ((bdjn) fieldSet.a[i2]).a;
                            } else {
                                obj = null;
                            }
                            if (obj instanceof LazyField) {
                                LazyField value2 = (LazyField) obj;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    obj = value2.d;
                                } catch (InvalidProtocolBufferException e2) {
                                    byte b2 = value2.b.b;
                                    obj = value2.a;
                                }
                            }
                            LinkedResource link = (LinkedResource) (obj == null ? linkDescriptor.b
                                    : linkDescriptor.b(obj));
                            FlaggedList flaggedList2 = link.flags;
                            if (flaggedList2 == null) {
                                flaggedList2 = FlaggedList.DEFAULT_INSTANCE;
                            }
                            if (!flaggedList2.hidden) {
                                mutableCopy.add(menuItem);
                            }
                        }
                        items = mutableCopy;
                    }
                }
                builder3.copyOnWrite();
                MenuRenderer menuRenderer4 = (MenuRenderer) builder3.instance;
                ProtobufList dataList = menuRenderer4.items;
                // The emptied list may be immutable, so it is replaced with a mutable copy before
                // the kept items are appended.
                if (!dataList.isModifiable()) {
                    menuRenderer4.items = GeneratedMessageLite.mutableCopy(dataList);
                }
                AbstractMessageLite.addAll(items, menuRenderer4.items);
                MenuRenderer build = (MenuRenderer) builder3.build();
                // The rebuilt menu goes back into the flags as kind 66439850, and the flags go
                // back into the overflow renderer with the lowest bit of bitField set.
                builder2.copyOnWrite();
                EmptyFlagsMessage flags5 = (EmptyFlagsMessage) builder2.instance;
                build.getClass();
                flags5.value = build;
                flags5.kind = 66439850;
                builder.copyOnWrite();
                OverflowMenuRenderer moonstoneRenderer = (OverflowMenuRenderer) builder.instance;
                moonstoneRenderer.flags = (EmptyFlagsMessage) builder2.build();
                moonstoneRenderer.bitField = moonstoneRenderer.bitField | 1;
                // Shortcut: if exactly one item is left, it has type 66441108 and the renderer is
                // enabled, that item's command is resolved directly and no menu is shown. Zero
                // items, several items or a disabled renderer fall through to showing the menu.
                if (build.items.size() == 1 && ((OverflowMenuRenderer) builder.instance).enabled) {
                    MenuItem2 menuItem2 = (MenuItem2) build.items.get(0);
                    if (menuItem2.type == 66441108) {
                        InjectProvider provider4 = ((DelegatingProvider) navigatorProvider).delegate;
                        if (provider4 == null) {
                            throw new IllegalStateException();
                        }
                        CommandResolver handler2 = (CommandResolver) provider4.get();
                        MenuItem2 menuItem4 = (MenuItem2) build.items.get(0);
                        MenuItemRenderer menuItemElement2 = (menuItem4.type == 66441108 ? (MenuItemRenderer) menuItem4.renderer : MenuItemRenderer.DEFAULT_INSTANCE);
                        Command command3 = menuItemElement2.command;
                        if (command3 == null) {
                            command3 = Command.defaultInstance;
                        }
                        Command getWatchPageAction3 = command3;
                        handler2.resolve(getWatchPageAction3, null);
                        return;
                    }
                }
                // Compact layouts, and non-compact ones with no anchor, serialize the renderer
                // into overflow_menu_renderer_key for a bottom sheet, using two different sheet
                // classes. When an anchor exists in a non-compact layout, a popup is shown and the
                // method returns early.
                View anchor = findAnchorView(args);
                MenuSheet sheet;
                if (isCompact) {
                    OverflowMenuRenderer moonstoneRenderer2 = (OverflowMenuRenderer) builder.build();
                    Bundle args4 = new Bundle();
                    args4.putByteArray("overflow_menu_renderer_key", moonstoneRenderer2.toByteArray());
                    sheet = new UnpluggedBottomSheet();
                    sheet.setArguments(args4);
                } else if (anchor != null) {
                    MenuPopupWindow popup = ((MenuPopupWindowFactory) overflowProvider).get();
                    popup.setAnchorView(anchor);
                    OverflowMenuRenderer moonstoneRenderer3 = (OverflowMenuRenderer) builder.build();
                    popup.items = popup.bindingHelper.buildItems(moonstoneRenderer3);
                    popup.show();
                    return;
                } else {
                    OverflowMenuRenderer moonstoneRenderer22 = (OverflowMenuRenderer) builder.build();
                    Bundle args5 = new Bundle();
                    args5.putByteArray("overflow_menu_renderer_key", moonstoneRenderer22.toByteArray());
                    sheet = new UnpluggedBottomSheet2();
                    sheet.setArguments(args5);
                }
                String tag3 = MenuSheet.tag;
                navigator.hasSetting(tag3);
                // getComponent supplies the fragment that backs either sheet class, and it is
                // shown under the shared MenuSheet tag.
                navigator.showFragment(sheet.getComponent(), tag3);
                return;
            }
            return;
        } else if (kind == 96907215) {
            String tag4 = MenuSheet.tag;
            navigator.hasSetting(tag4);
            MealbarRenderer mealbarRenderer = payload.kind == 96907215 ? (MealbarRenderer) payload.value
                    : MealbarRenderer.DEFAULT_INSTANCE;
            // Mealbar: a missing mealbar value falls back to the default renderer, and the
            // fragment is shown under its own tag.
            MealbarFragment fragment2 = MealbarFragment.newInstance(mealbarRenderer);
            String tag5 = MealbarFragment.TAG;
            navigator.showFragment(fragment2, tag5);
            return;
        } else if (kind == 220170735) {
            // Wrap the project payload in a renderer message and show it in a bottom sheet.
            Project project = (Project) payload.value;
            // Uses the same extension wrapping as the 236152783 branch, with the project
            // extension. The renderer is then serialized as bytes into renderer_key for an
            // UnpluggedBottomSheet tagged with MenuSheet.tag.
            NumericMessageBuilder messageBuilder2 = (NumericMessageBuilder) RendererMessage.defaultInstance.createBuilder();
            bdhp extensionDescriptor = ProjectExtensions.extension;
            bdhp checkedType3 = GeneratedMessageLite
                    .checkIsLite(extensionDescriptor);
            if (checkedType3.a != messageBuilder2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics " +
                        "type warnings.");
            }
            messageBuilder2.copyOnWrite();
            messageBuilder2.a().l(checkedType3.d, checkedType3.c(project));
            AbstractMessageLite unpluggedRenderer2 = (RendererMessage) messageBuilder2.build();
            Bundle args6 = new Bundle();
            args6.putByteArray("renderer_key", unpluggedRenderer2.toByteArray());
            UnpluggedBottomSheet unpluggedBottomSheet = new UnpluggedBottomSheet();
            unpluggedBottomSheet.setArguments(args6);
            navigator.showFragment(unpluggedBottomSheet, MenuSheet.tag);
            return;
        } else if (kind != 133553674) {
            return;
        }
        // Settings dialog. The controller is set field by field: new renderer on, showSettings
        // off, the activity as fragment manager, the payload as the step, and an AlertCallback for
        // the result. showScreen comes last so that it runs with all of these values in place.
        SettingsDialogController logger = dialogController;
        eh activity = this.activity;
        AlertCallback callback = new AlertCallback(this);
        logger.useNewRenderer = true;
        logger.showSettings = false;
        logger.fragmentManager = activity;
        logger.step = (SettingsMessage3) payload.value;
        logger.callback = callback;
        logger.showScreen();
        return;
    }
}
