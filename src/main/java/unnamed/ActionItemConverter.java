/*
 * Turns one UnpluggedBellFollowEntityData into a single display item through buildFor. buildFor
 * first derives a list of request tokens: from the menu renderer when presence bit 0x800 is set,
 * or from the entity header extension on entityCommand otherwise. It then fills an
 * ItemModelBuilder with a layout chosen by the enabled flag, five view binders and one click or
 * button binder. The six collaborators are set once in the constructor and only read afterwards;
 * they supply the icons, handlers and command executors the binders need.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

public final class ActionItemConverter implements ListStore {
    /**
     * Chooses the layout ID in buildFor: true gives 2131624871 and false gives 2131624732.
     */
    private final boolean enabled;
    /**
     * Source of the NOTIFICATIONS_NONE and NOTIFICATIONS_ACTIVE control icons that go to the image
     * binder.
     */
    private final PlaybackIconMap notificationSettings;
    /**
     * Its handlerProvider is asked for a BellFollowHandler once for the image binder, and once
     * more in the button case.
     */
    private final BellFollowHandlerProviderFactory accountProvider;
    /**
     * Its bindingProvider supplies the CommandExecutor for the click binders. These are used when
     * the data is active or carries presence bit 0x800.
     */
    private final BindingFactory crossMessageProvider;
    /**
     * Its provider supplies the CommandExecutor for the button binder, which is used only in the
     * remaining case.
     */
    private final ProviderHolder20 themeProvider;
    /**
     * Passed unchanged to the first binder, the CollectionStreamBinding over the menu command.
     */
    private final BellFollowHandler actionProvider;

    public ActionItemConverter(boolean enabled, PlaybackIconMap notificationSettings, BellFollowHandlerProviderFactory accountProvider, BindingFactory crossMessageProvider, ProviderHolder20 themeProvider, BellFollowHandler actionProvider) {
        super();

        this.enabled = enabled;
        this.notificationSettings = notificationSettings;
        this.accountProvider = accountProvider;
        this.crossMessageProvider = crossMessageProvider;
        this.themeProvider = themeProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object item) {
        throw null;
    }

    /**
     * Expects item to be an UnpluggedBellFollowEntityData; any other type fails the cast with
     * ClassCastException. listBuilder is not read. Returns an immutable list holding exactly one
     * built item.
     */
    @Override
    public final List buildFor(Object item, ValueListMapper listBuilder) {
        UnpluggedBellFollowEntityData data = (UnpluggedBellFollowEntityData) item;
        List items;
        // Presence bit 0x800 selects the menu path, where tokens come from the menu renderer and
        // itemSource. Otherwise they come from the UnpluggedBellFollowEntityHeader extension on
        // entityCommand.
        if ((data.presenceBits & 0x800) != 0) {
            Command menuCommand = data.menuCommand;
            MessageLite menuRenderer = RendererUtils.getMenuRenderer(menuCommand == null ? Command.defaultInstance : menuCommand);
            BellFollowItems itemSource = data.itemSource;
            List itemList;
            // Non-empty items are used as they are. When items is empty, each itemKeys string is
            // encoded by StringMapFunction instead, so getItems gets an empty list when both are
            // empty.
            if ((itemSource == null ? BellFollowItems.defaultInstance : itemSource).items.size() > 0) {
                BellFollowItems source = data.itemSource;
                itemList = (source == null ? BellFollowItems.defaultInstance : source).items;
            } else {
                BellFollowItems source = data.itemSource;
                itemList = (List) Collection$_EL.stream((source == null ? BellFollowItems.defaultInstance : source).itemKeys).map(new StringMapFunction())
                        .collect(Collectors.toList());
            }
            items = RendererUtils.getItems(menuRenderer, itemList);
        } else {
            Command entityCommand = data.entityCommand;
            if (entityCommand == null) {
                entityCommand = Command.defaultInstance;
            }
            ExtensionHandle entityExtension = UnpluggedBellFollowEntityHeader.entityExtension;
            String token;
            if (entityCommand != null) {
                // The extension must belong to Command's message type; a mismatch throws
                // IllegalArgumentException before anything is read.
                ExtensionHandle extension = LiteMessage.checkIsLite(entityExtension);
                if (extension.containingDefault != entityCommand.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Without the extension, token stays null and items ends up as an empty list.
                if (entityCommand.extensions.has(extension.descriptor)) {
                    ExtensionHandle readExtension = LiteMessage.checkIsLite(entityExtension);
                    if (readExtension.containingDefault != entityCommand.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFields extensions = entityCommand.extensions;
                    ExtensionKey descriptor = readExtension.descriptor;
                    SortedEntryArray entryArray = extensions.entryArray;
                    // The entry array is prepared before lookup unless it is already ready or
                    // being built. indexOf gives a negative index when the descriptor is absent,
                    // and that leaves stored null.
                    if (!entryArray.ready && !entryArray.building) {
                        entryArray.prepare();
                    }
                    int entryIndex = entryArray.indexOf(descriptor);
                    Object stored;
                    if (entryIndex >= 0) {
                        stored = ((ArrayEntry) entryArray.entries[entryIndex]).value;
                    } else {
                        stored = null;
                    }
                    // A lazily held entry is resolved to its value; if parsing fails, its fallback
                    // is used instead.
                    if (stored instanceof LazyValue) {
                        LazyValue lazyValue = (LazyValue) stored;
                        stored = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            stored = lazyValue.value;
                        } catch (InvalidProtocolBufferException parseError) {
                            byte kind = lazyValue.source.kind;
                            stored = lazyValue.fallback;
                        }
                    }
                    UnpluggedBellFollowEntityHeader header = (UnpluggedBellFollowEntityHeader) (stored == null ? readExtension.defaultValue : readExtension.fromStored(stored));
                    // A non-empty token wins. An empty token falls back to encoding the entityId's
                    // UTF-8 bytes with code 110, the same encoding StringMapFunction applies to
                    // itemKeys.
                    if (!header.token.isEmpty()) {
                        token = header.token;
                    } else {
                        String entityId = header.entityId;
                        int initState = EntityRequestUtil.DEFAULT_VALUE;
                        entityId.getClass();
                        token = EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(entityId));
                    }
                } else {
                    token = null;
                }
            } else {
                token = null;
            }
            // A present token becomes a one-element mutable ArrayList, and a null token gives an
            // empty ArrayList, so items is never null here.
            Optional optional = Optional.ofNullable(token);
            if (true == optional.isPresent()) {
                String[] tokens = {(String) optional.get()};
                ArrayList tokenList = new ArrayList<>(6);
                Collections.addAll(tokenList, tokens);
                optional = Optional.ofNullable(tokenList);
            }
            items = (List) optional.orElse(new ArrayList<>());
        }
        // Maps followState 0, 1 and 2 to 1, 2 and 3, and any other value to 0. Only state 2 sets
        // isActiveState: followState 1 gives state 2 and true, while followState 2 gives state 3
        // and false.
        int followState = data.followState;
        int index = 0;
        int state;
        if (followState != 0) {
            if (followState != 1) {
                if (followState != 2) {
                    state = 0;
                } else {
                    state = 3;
                }
            } else {
                state = 2;
            }
        } else {
            state = 1;
        }
        boolean isActiveState;
        if (state != 0 && state == 2) {
            isActiveState = true;
        } else {
            isActiveState = false;
        }
        int colorAttr;
        // The same value tints both the image (binders[2]) and the badge view (binders[4]). Active
        // data gets 2130971114 and inactive data gets 2130971117.
        if (true != data.active) {
            colorAttr = 2130971117;
        } else {
            colorAttr = 2130971114;
        }
        // Stores this class's simple name under converter_name in the item's extras. The
        // checkEntryNotNull and getClass calls reject a null key or value.
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] os = {"converter_name", simpleName};
        os[0].getClass();
        simpleName.getClass();
        ImmutableMap attributes = ImmutableMap.of(os[0], os[1]);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) componentBuilder;
        itemBuilder.extras = attributes;
        itemBuilder.layoutId = true != enabled ? 2131624732 : 2131624871;
        // Adds flag 0x1000 to whatever build flags the default builder already carries.
        itemBuilder.buildFlags |= 0x1000;
        // Binders are appended in array order, so viewActions holds these five before the click or
        // button binder added below.
        ViewBinder[] binders = new ViewBinder[5];
        Command menuCommand;
        binders[0] = new CollectionStreamBinding((menuCommand = data.menuCommand) == null ? Command.defaultInstance : menuCommand, 3, this.actionProvider);
        BellFollowHandlerProviderFactory accountProvider = this.accountProvider;
        Provider handlerProvider;
        PlaybackIconMap notificationSettings;
        // handlerProvider is captured here and read again in the button branch. That branch makes
        // a second get() call on the same provider.
        binders[1] = new ImageResourceBinding(2131427740, items, new BellFollowHandlerFactoryBinding(Objects.requireNonNull((BellFollowHandler) (handlerProvider = accountProvider.handlerProvider).get())),
                (notificationSettings = this.notificationSettings).getControlIcon(IconType.NOTIFICATIONS_NONE), notificationSettings.getControlIcon(IconType.NOTIFICATIONS_ACTIVE), isActiveState);
        binders[2] = new ImageTintBinder(colorAttr);
        TextContent text;
        binders[3] = new BadgeViewAction(2131427742, (text = data.text) == null ? TextContent.DEFAULT_INSTANCE : text);
        binders[4] = new ViewTintBinder(2131427742, new TintSpec(colorAttr));
        // viewActions must already be set by createDefaultBuilder; otherwise this throws
        // IllegalStateException.
        List viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));
        // Exactly one interaction binder is added. Active data gets a click running activeCommand;
        // otherwise bit 0x800 gets a click running menuCommand; otherwise a ButtonBinder2 gets the
        // tokens, the entity command and the wrapped payload command. A missing command falls back
        // to Command.defaultInstance.
        if (data.active) {
            ViewBinder[] clickBinders = new ViewBinder[1];
            BindingFactory crossMessageProvider = this.crossMessageProvider;
            Command activeCommand = data.activeCommand;
            Command command = activeCommand == null ? Command.defaultInstance : activeCommand;
            clickBinders[0] = new ClickBinder(0, Objects.requireNonNull(command), (CommandExecutor) crossMessageProvider.bindingProvider.get());
            List actions = itemBuilder.viewActions;
            if (actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            actions.addAll(Arrays.asList(clickBinders));
        } else if ((data.presenceBits & 0x800) != 0) {
            ViewBinder[] clickBinders = new ViewBinder[1];
            BindingFactory crossMessageProvider = this.crossMessageProvider;
            Command followCommand = data.menuCommand;
            Command command = followCommand == null ? Command.defaultInstance : followCommand;
            clickBinders[0] = new ClickBinder(0, Objects.requireNonNull(command), (CommandExecutor) crossMessageProvider.bindingProvider.get());
            List actions = itemBuilder.viewActions;
            if (actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            actions.addAll(Arrays.asList(clickBinders));
        } else {
            ViewBinder[] buttonBinders = new ViewBinder[1];
            ProviderHolder20 themeProvider = this.themeProvider;
            BellFollowHandlerFactoryBinding handlerBinding = new BellFollowHandlerFactoryBinding(Objects.requireNonNull((BellFollowHandler) handlerProvider.get()));
            Command entityCommand = data.entityCommand;
            Command command = entityCommand == null ? Command.defaultInstance : entityCommand;
            ActionPayload payload = data.actionPayload;
            if (payload == null) {
                payload = ActionPayload.defaultInstance;
            }
            // Wraps the action payload in a PayloadCommand extension on a new Command. The
            // button gets this alongside the entity command.
            CommandBuilder commandBuilder = (CommandBuilder) Command.defaultInstance.createBuilder();
            ExtensionHandle payloadExtension = PayloadCommand.payloadExtension;
            PayloadCommandBuilder payloadBuilder = (PayloadCommandBuilder) PayloadCommand.defaultInstance.createBuilder();
            // copyOnWrite runs before instance is mutated, as the builder requires. Setting
            // presenceBits bit 1 records payload as present.
            payloadBuilder.copyOnWrite();
            PayloadCommand instance = (PayloadCommand) payloadBuilder.instance;
            payload.getClass();
            instance.payload = payload;
            instance.presenceBits |= 1;
            PayloadCommand payloadCommand = (PayloadCommand) payloadBuilder.build();
            ExtensionHandle extension = LiteMessage.checkIsLite(payloadExtension);
            // The payload extension must belong to Command's message type, or this throws
            // IllegalArgumentException.
            if (extension.containingDefault != commandBuilder.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            commandBuilder.copyOnWrite();
            commandBuilder.mutableExtensions().put(extension.descriptor, extension.toStored(payloadCommand));
            Command wrappedCommand = (Command) commandBuilder.build();
            buttonBinders[0] = new ButtonBinder2(0, Objects.requireNonNull(items), handlerBinding, Objects.requireNonNull(command),
                    Objects.requireNonNull(wrappedCommand), isActiveState, (CommandExecutor) themeProvider.provider.get());
            List actions = itemBuilder.viewActions;
            if (actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            actions.addAll(Arrays.asList(buttonBinders));
        }
        // Checks the single built item for null, throwing NullPointerException with a message that
        // carries the index, before copying it into an ImmutableList.
        Object[] built = {componentBuilder.build()};
        for (; index <= 0; index++) {
            if (built[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        return ImmutableList.copyOf(built);
    }
}
