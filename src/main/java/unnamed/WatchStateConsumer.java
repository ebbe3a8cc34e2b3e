/*
 * Handles each segment event by switching a shared CommandSession to the renderer message
 * registered for the event's id. Before branching, accept saves the new event as the session's
 * previous event, so the next call can compare against it. When the id has a renderer and differs
 * from the shown key (or is marked pending), it rebuilds the panel: it requests or binds content,
 * dispatches key or icon actions, and updates the secondary panel. It also runs two flag-gated
 * features and logs the end and start commands. When the id has no renderer and differs from the
 * previous id, it logs the session's fallback command and refreshes the loading frame.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds no state of its own beyond the session reference. Every call reads and writes fields of
 * that shared session, and nothing here synchronizes that access, so calls for one session are
 * expected to arrive one at a time.
 */
public final class WatchStateConsumer implements ValueConsumer {
    /**
     * Shared session mutated by accept: its previous event, shown key, pending keys, renderer map,
     * logger, fallback command and content holder.
     */
    public final CommandSession state;

    public WatchStateConsumer(CommandSession state) {
        this.state = state;
    }

    /**
     * Callers must pass a SegmentEvent; any other object fails the cast below with a
     * ClassCastException. Nothing is returned; all effects go to the session, its views and its
     * loggers.
     */
    @Override
    public final void accept(Object event) {
        SegmentEvent segmentEvent = (SegmentEvent) event;
        CommandSession state2 = this.state;
        // Id and ordering of the previously accepted event.
        Optional overflow = state2.overflowCommand;
        // With no previous event, elementId becomes the empty string and the following list
        // becomes EmptyLists.EMPTY. In that case the ordering test further down cannot fire,
        // because indexOf on an empty list returns -1.
        String elementId = (String) (true == overflow.isPresent() ? Optional.ofNullable(((SegmentEvent) overflow.get()).id) : overflow).orElse("");
        Optional overflow2 = state2.overflowCommand;
        List list = (List) (true == overflow2.isPresent() ? Optional.ofNullable(((SegmentEvent) overflow2.get()).renderStyle) : overflow2).orElse(EmptyLists.EMPTY);
        // The current event is stored here, before any branch runs. This means the early return,
        // the missing-renderer path and the no-op path all still count this event as the previous
        // one on the next call.
        state2.overflowCommand = Optional.of(segmentEvent);
        String str = segmentEvent.id;
        Map map = state2.renderers;
        // A key that maps to null is handled exactly like a missing key and falls to the else-if
        // branch at the end.
        if (map.containsKey(str) && map.get(str) != null) {
            // The fast path applies only when the shown key equals this id and the id is not
            // pending. If the same id is in pendingKeys, the full rebuild below runs instead and
            // then clears pendingKeys.
            if (state2.closeCommand.isPresent() && ((String) state2.closeCommand.get()).equals(str) && !state2.pendingKeys.contains(str)) {
                // Same segment is already shown: only update the loading frame.
                Optional trailing = ((CommandState) state2.contentHolder).trailingRenderer;
                trailing.isPresent();
                LoadingFrameLayout loadingFrameLayout = ((PanelController) ((ElementsPanel) trailing.get()).coordinator).loadingFrame;
                // If the frame is null, nothing else in the method runs for this branch either, so
                // the outcome matches the early return.
                if (loadingFrameLayout != null) {
                    loadingFrameLayout.a(2);
                    return;
                }
            } else {
                // Non-null by the containsKey/get check above, so segmentMessage can be
                // dereferenced without a guard.
                SegmentMessage segmentMessage = (SegmentMessage) map.get(str);
                Optional preferredRenderer = state2.closeCommand;
                RendererLookup rendererLookup = new RendererLookup(state2);
                // The previously shown key is turned into its renderer message.
                // Optional.ofNullable leaves preferredRenderer empty when that key is no longer in
                // the map, which disables both the backward-move log and the end-command log
                // below.
                if (true == preferredRenderer.isPresent()) {
                    Object previousKey = preferredRenderer.get();
                    preferredRenderer = Optional.ofNullable((SegmentMessage) rendererLookup.owner.renderers.get(previousKey));
                }
                // Positions come from the previous event's renderStyle list, not the current one.
                // Example: list [a, b, c], new id a, previous id c gives 0 < 2, so moving backward
                // logs the old renderer's loadCommand when its bit 128 is set. If the previous id
                // is absent, indexOf2 is -1 and the test fails.
                int indexOf = list.indexOf(str);
                int indexOf2 = list.indexOf(elementId);
                if (indexOf != -1 && indexOf < indexOf2 && preferredRenderer.isPresent() && (((SegmentMessage) preferredRenderer.get()).bitField0_ & 128) != 0) {
                    CommandLogger commandLogger = state2.logger;
                    Command loadCommand = ((SegmentMessage) preferredRenderer.get()).loadCommand;
                    // A missing loadCommand is logged as Command.defaultInstance rather than
                    // skipped. The end and start logs at the bottom follow the same rule.
                    commandLogger.log(loadCommand == null ? Command.defaultInstance : loadCommand);
                }
                ContentHolder contentHolder = state2.contentHolder;
                ElementsSubscriberModel commandModel = segmentMessage.command;
                if (commandModel == null) {
                    commandModel = ElementsSubscriberModel.defaultInstance;
                }
                // Every checkIsLite call checks that the extension belongs to the message type it
                // is read from. A mismatch throws IllegalArgumentException before any view or
                // logging work for that step.
                ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                if (checkIsLite.containingType != commandModel.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                CommandState commandState2 = (CommandState) contentHolder;
                Optional placeholder = commandState2.placeholder;
                // Without the CommandExtension, the panel content is left untouched. Control still
                // continues to the key/icon dispatch, the secondary update, the flag features and
                // the shown-key bookkeeping.
                if (!commandModel.extensions.hasField(checkIsLite.descriptor)) {
                    if (!commandState2.isFullWidth) {
                        placeholder.isPresent();
                    }
                } else {
                    Optional trailing = commandState2.trailingRenderer;
                    trailing.isPresent();
                    LoadingFrameLayout loadingFrameLayout2 = ((PanelController) ((ElementsPanel) trailing.get()).coordinator).loadingFrame;
                    if (loadingFrameLayout2 != null) {
                        loadingFrameLayout2.a(2);
                    }
                    // Panels that are not full width go through a request session that is
                    // cancelled and replaced on each switch. Full-width panels are logged and
                    // bound directly through the presenter further down.
                    if (!commandState2.isFullWidth) {
                        Command defaultCommand = Command.defaultInstance;
                        Command loggingCommand;
                        // The logging command copies the current screen from the previous request
                        // session's router when one exists. Otherwise the command carries an empty
                        // ElementsLogging.
                        if (commandState2.submenuTitleRenderer.isPresent()) {
                            InteractionLoggingScreen currentScreen = ((WatchSession) commandState2.submenuTitleRenderer.get()).getCommandRouter().getCurrentScreen();
                            ElementsLoggingBuilder createBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();
                            // When the router has no current screen, the builder stays at the
                            // default instance with no presence bits set.
                            if (currentScreen != null) {
                                createBuilder.copyOnWrite();
                                ElementsLogging elementsLogging = (ElementsLogging) createBuilder.instance;
                                // Presence bits track which fields were set: bit 2 marks
                                // screenType and bit 1 marks token.
                                elementsLogging.bitField0_ |= 2;
                                elementsLogging.screenType = currentScreen.g;
                                createBuilder.copyOnWrite();
                                ElementsLogging elementsLogging2 = (ElementsLogging) createBuilder.instance;
                                String str2 = currentScreen.a;
                                // Throws NullPointerException if the screen's string is null,
                                // before token or its presence bit is written.
                                str2.getClass();
                                elementsLogging2.bitField0_ |= 1;
                                elementsLogging2.token = str2;
                            }
                            CommandBuilder createBuilder2 = (CommandBuilder) Command.defaultInstance.createBuilder();
                            ExtensionDescriptor2 loggingExtension = ElementsLoggingExtensions.extension;
                            ElementsLogging builtLogging = (ElementsLogging) createBuilder.build();
                            ExtensionDescriptor2 checkIsLite2 = GeneratedMessageLite.checkIsLite(loggingExtension);
                            if (checkIsLite2.containingType != createBuilder2.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            createBuilder2.copyOnWrite();
                            createBuilder2.extensionSet().setExtension(checkIsLite2.descriptor, checkIsLite2.unwrap(builtLogging));
                            loggingCommand = (Command) createBuilder2.build();
                            ((WatchSession) commandState2.submenuTitleRenderer.get()).getCommandRouter().clearScreen();
                        } else {
                            // No earlier session exists, so the logging extension is filled with
                            // ElementsLogging.defaultInstance.
                            commandState2.footerRenderer.isPresent();
                            CommandBuilder createBuilder3 = (CommandBuilder) Command.defaultInstance.createBuilder();
                            ExtensionDescriptor2 loggingExtension2 = ElementsLoggingExtensions.extension;
                            ElementsLogging elementsLogging3 = ElementsLogging.defaultInstance;
                            ExtensionDescriptor2 checkIsLite3 = GeneratedMessageLite.checkIsLite(loggingExtension2);
                            if (checkIsLite3.containingType != createBuilder3.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            createBuilder3.copyOnWrite();
                            createBuilder3.extensionSet().setExtension(checkIsLite3.descriptor, checkIsLite3.unwrap(elementsLogging3));
                            loggingCommand = (Command) createBuilder3.build();
                        }
                        Optional optional4 = commandState2.submenuTitleRenderer;
                        // The earlier session is cancelled before a new one is created and stored.
                        // This keeps a stale request from competing with the one sent below.
                        if (true == optional4.isPresent()) {
                            ((WatchSession) optional4.get()).cancelPending();
                        }
                        ElementsSubscriberModel commandModel3 = segmentMessage.command;
                        if (commandModel3 == null) {
                            commandModel3 = ElementsSubscriberModel.defaultInstance;
                        }
                        ExtensionDescriptor2 checkIsLite4 = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                        if (checkIsLite4.containingType != commandModel3.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        WatchSession watchSession;
                        if (commandModel3.extensions.hasField(checkIsLite4.descriptor)) {
                            RequestControllerFactory controllerFactory = commandState2.controllerFactory;
                            ElementsSubscriber elementsSubscriber = (ElementsSubscriber) commandState2.resourceProvider.get();
                            ElementPresenter elementPresenter = commandState2.imageLoader;
                            // Each switch builds a new controller, with an interaction logger
                            // obtained from create(false) through the factory's holder chain. The
                            // presenter and subscriber are taken from the content holder.
                            InteractionLoggerImpl scopedLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) controllerFactory.interactionHolder).holder).value).create(false);
                            elementsSubscriber.getClass();
                            watchSession = new ElementRequestController(scopedLogger, elementsSubscriber, elementPresenter);
                        } else {
                            watchSession = (WatchSession) placeholder.get();
                        }
                        // The request is sent with the logging command built above. The session is
                        // then stored so the next switch can read its screen and cancel it.
                        watchSession.sendRequest(segmentMessage, loggingCommand);
                        commandState2.submenuTitleRenderer = Optional.of(watchSession);
                    } else {
                        // Full-width path: the extension's unknown fields are recorded as a
                        // LoggedElement, then the extension is converted into an element and
                        // bound.
                        InteractionLogger interactionLogger = commandState2.submenu;
                        ElementsSubscriberModel commandModel5 = segmentMessage.command;
                        if (commandModel5 == null) {
                            commandModel5 = ElementsSubscriberModel.defaultInstance;
                        }
                        ExtensionDescriptor2 checkIsLite6 = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                        if (checkIsLite6.containingType != commandModel5.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        // The extension value is read straight from the extension map. The map is
                        // prepared first unless it is locked or already ready. A negative index
                        // means the field is absent and yields null. A lazily parsed value is
                        // unwrapped, falling back to its stored fallback when parsing throws. A
                        // null result becomes the extension's default value; a found value passes
                        // through wrap. The same steps repeat for every extension read below.
                        ExtensionFields extensions = commandModel5.extensions;
                        ExtensionKey descriptor = checkIsLite6.descriptor;
                        SortedEntryMap entryMap = extensions.map;
                        if (!entryMap.locked && !entryMap.ready) {
                            entryMap.prepare();
                        }
                        int index = entryMap.indexOf(descriptor);
                        Object field;
                        if (index >= 0) {
                            field = ((MapEntry) entryMap.entries[index]).value;
                        } else {
                            field = null;
                        }
                        if (field instanceof LazyValue) {
                            LazyValue lazyValue = (LazyValue) field;
                            field = lazyValue;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                field = lazyValue.value;
                            } catch (InvalidProtocolBufferException exception) {
                                byte tag = lazyValue.source.tag;
                                field = lazyValue.fallback;
                            }
                        }
                        // Only the unknownFields of the resolved extension message are handed to
                        // the logger. The LoggedElement's second argument is left null.
                        ByteData trackingData = ((Command2) (field == null ? checkIsLite6.defaultValue : checkIsLite6.wrap(field))).unknownFields;
                        interactionLogger.record(new LoggedElement(trackingData, null));
                        // A fresh ItemState per bind, pointing its submenuResolver at the holder's
                        // submenu logger.
                        ItemState itemState = new ItemState();
                        itemState.submenuResolver = commandState2.submenu;
                        ElementPresenter elementPresenter2 = commandState2.imageLoader;
                        ElementsSubscriber elementsSubscriber2 = (ElementsSubscriber) commandState2.resourceProvider.get();
                        ElementsSubscriberModel commandModel7 = segmentMessage.command;
                        if (commandModel7 == null) {
                            commandModel7 = ElementsSubscriberModel.defaultInstance;
                        }
                        ExtensionDescriptor2 checkIsLite8 = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                        if (checkIsLite8.containingType != commandModel7.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        ExtensionFields extensions2 = commandModel7.extensions;
                        ExtensionKey descriptor2 = checkIsLite8.descriptor;
                        SortedEntryMap entryMap2 = extensions2.map;
                        if (!entryMap2.locked && !entryMap2.ready) {
                            entryMap2.prepare();
                        }
                        int index2 = entryMap2.indexOf(descriptor2);
                        Object field2;
                        if (index2 >= 0) {
                            field2 = ((MapEntry) entryMap2.entries[index2]).value;
                        } else {
                            field2 = null;
                        }
                        if (field2 instanceof LazyValue) {
                            LazyValue lazyValue2 = (LazyValue) field2;
                            field2 = lazyValue2;
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                field2 = lazyValue2.value;
                            } catch (InvalidProtocolBufferException exception) {
                                byte tag2 = lazyValue2.source.tag;
                                field2 = lazyValue2.fallback;
                            }
                        }
                        Object renderer = field2 == null ? checkIsLite8.defaultValue : checkIsLite8.wrap(field2);
                        // The subscriber's submenu loader converts the resolved extension into
                        // what the presenter binds with itemState.
                        elementPresenter2.bindElement(itemState, elementsSubscriber2.submenuElementLoader.convert((Command2) renderer));
                    }
                    // Bit 4 marks keyMessage as set. SegmentExtensionKey is checked first and goes
                    // to handleCommand. Otherwise CommandExtension goes to handleRenderer, and if
                    // neither extension is present no action is dispatched.
                    if ((segmentMessage.bitField0_ & 4) != 0) {
                        ElementsSubscriberModel keyMessage = segmentMessage.keyMessage;
                        if (keyMessage == null) {
                            keyMessage = ElementsSubscriberModel.defaultInstance;
                        }
                        if (keyMessage.hasExtension(SegmentExtensionKey.INSTANCE)) {
                            CommandRendererCallback actionCallback = commandState2.itemAction;
                            ElementsSubscriberModel keyMessage2 = segmentMessage.keyMessage;
                            if (keyMessage2 == null) {
                                keyMessage2 = ElementsSubscriberModel.defaultInstance;
                            }
                            ExtensionDescriptor2 checkIsLite10 = GeneratedMessageLite.checkIsLite(SegmentExtensionKey.INSTANCE);
                            if (checkIsLite10.containingType != keyMessage2.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            ExtensionFields extensions = keyMessage2.extensions;
                            ExtensionKey descriptor = checkIsLite10.descriptor;
                            SortedEntryMap entryMap = extensions.map;
                            if (!entryMap.locked && !entryMap.ready) {
                                entryMap.prepare();
                            }
                            int index = entryMap.indexOf(descriptor);
                            Object field;
                            if (index >= 0) {
                                field = ((MapEntry) entryMap.entries[index]).value;
                            } else {
                                field = null;
                            }
                            if (field instanceof LazyValue) {
                                LazyValue lazyValue = (LazyValue) field;
                                field = lazyValue;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    field = lazyValue.value;
                                } catch (InvalidProtocolBufferException exception) {
                                    byte tag = lazyValue.source.tag;
                                    field = lazyValue.fallback;
                                }
                            }
                            // A SegmentExtensionKey value goes to handleCommand; a
                            // CommandExtension value goes to handleRenderer in the sibling branch.
                            actionCallback.handleCommand((SegmentExtension) (field == null ? checkIsLite10.defaultValue : checkIsLite10.wrap(field)));
                        } else {
                            ElementsSubscriberModel keyMessage3 = segmentMessage.keyMessage;
                            if (keyMessage3 == null) {
                                keyMessage3 = ElementsSubscriberModel.defaultInstance;
                            }
                            if (keyMessage3.hasExtension(CommandExtension.INSTANCE)) {
                                CommandRendererCallback actionCallback2 = commandState2.itemAction;
                                ElementsSubscriberModel keyMessage4 = segmentMessage.keyMessage;
                                if (keyMessage4 == null) {
                                    keyMessage4 = ElementsSubscriberModel.defaultInstance;
                                }
                                ExtensionDescriptor2 checkIsLite12 = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                                if (checkIsLite12.containingType != keyMessage4.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                ExtensionFields extensions = keyMessage4.extensions;
                                ExtensionKey descriptor = checkIsLite12.descriptor;
                                SortedEntryMap entryMap = extensions.map;
                                if (!entryMap.locked && !entryMap.ready) {
                                    entryMap.prepare();
                                }
                                int index = entryMap.indexOf(descriptor);
                                Object field;
                                if (index >= 0) {
                                    field = ((MapEntry) entryMap.entries[index]).value;
                                } else {
                                    field = null;
                                }
                                if (field instanceof LazyValue) {
                                    LazyValue lazyValue = (LazyValue) field;
                                    field = lazyValue;
                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        field = lazyValue.value;
                                    } catch (InvalidProtocolBufferException exception) {
                                        byte tag = lazyValue.source.tag;
                                        field = lazyValue.fallback;
                                    }
                                }
                                actionCallback2.handleRenderer((Command2) (field == null ? checkIsLite12.defaultValue : checkIsLite12.wrap(field)));
                            }
                        }
                    } else {
                        // Without a keyMessage, the holder's iconRenderer is dispatched with the
                        // same precedence. When iconRenderer is empty, nothing is dispatched.
                        Optional optional5 = commandState2.iconRenderer;
                        if (optional5.isPresent()) {
                            ElementsSubscriberModel iconModel = (ElementsSubscriberModel) optional5.get();
                            if (iconModel.hasExtension(SegmentExtensionKey.INSTANCE)) {
                                CommandRendererCallback actionCallback3 = commandState2.itemAction;
                                ElementsSubscriberModel iconModel2 = (ElementsSubscriberModel) optional5.get();
                                ExtensionDescriptor2 checkIsLite14 = GeneratedMessageLite.checkIsLite(SegmentExtensionKey.INSTANCE);
                                if (checkIsLite14.containingType != iconModel2.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                ExtensionFields extensions = iconModel2.extensions;
                                ExtensionKey descriptor = checkIsLite14.descriptor;
                                SortedEntryMap entryMap = extensions.map;
                                if (!entryMap.locked && !entryMap.ready) {
                                    entryMap.prepare();
                                }
                                int index = entryMap.indexOf(descriptor);
                                Object field;
                                if (index >= 0) {
                                    field = ((MapEntry) entryMap.entries[index]).value;
                                } else {
                                    field = null;
                                }
                                if (field instanceof LazyValue) {
                                    LazyValue lazyValue = (LazyValue) field;
                                    field = lazyValue;
                                    try {
                                        if (false) {
                                            throw (InvalidProtocolBufferException) null;
                                        }
                                        field = lazyValue.value;
                                    } catch (InvalidProtocolBufferException exception) {
                                        byte tag = lazyValue.source.tag;
                                        field = lazyValue.fallback;
                                    }
                                }
                                actionCallback3.handleCommand((SegmentExtension) (field == null ? checkIsLite14.defaultValue : checkIsLite14.wrap(field)));
                            } else {
                                Optional optional7 = commandState2.iconRenderer;
                                ElementsSubscriberModel iconModel3 = (ElementsSubscriberModel) optional7.get();
                                if (iconModel3.hasExtension(CommandExtension.INSTANCE)) {
                                    CommandRendererCallback actionCallback4 = commandState2.itemAction;
                                    ElementsSubscriberModel iconModel4 = (ElementsSubscriberModel) optional7.get();
                                    ExtensionDescriptor2 checkIsLite16 = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                                    if (checkIsLite16.containingType != iconModel4.getDefaultInstanceForType()) {
                                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                    }
                                    ExtensionFields extensions = iconModel4.extensions;
                                    ExtensionKey descriptor = checkIsLite16.descriptor;
                                    SortedEntryMap entryMap = extensions.map;
                                    if (!entryMap.locked && !entryMap.ready) {
                                        entryMap.prepare();
                                    }
                                    int index = entryMap.indexOf(descriptor);
                                    Object field;
                                    if (index >= 0) {
                                        field = ((MapEntry) entryMap.entries[index]).value;
                                    } else {
                                        field = null;
                                    }
                                    if (field instanceof LazyValue) {
                                        LazyValue lazyValue = (LazyValue) field;
                                        field = lazyValue;
                                        try {
                                            if (false) {
                                                throw (InvalidProtocolBufferException) null;
                                            }
                                            field = lazyValue.value;
                                        } catch (InvalidProtocolBufferException exception) {
                                            byte tag = lazyValue.source.tag;
                                            field = lazyValue.fallback;
                                        }
                                    }
                                    actionCallback4.handleRenderer((Command2) (field == null ? checkIsLite16.defaultValue : checkIsLite16.wrap(field)));
                                }
                            }
                        }
                    }
                    // fillsHeight is true when either the segment message or the holder is
                    // enabled. The holder's isEnabled can only widen it, never clear it.
                    commandState2.fillsHeight = segmentMessage.enabled || commandState2.isEnabled;
                    ClickHandler clickHandler;
                    SegmentUpdate emptyUpdate;
                    // Bit 8 marks secondaryCommand as set. Every path through this block ends with
                    // at least one coordinator update, and an empty update whenever no
                    // CommandExtension is found.
                    if ((segmentMessage.bitField0_ & 8) != 0) {
                        ElementsSubscriberModel secondaryCommand = segmentMessage.secondaryCommand;
                        if (secondaryCommand == null) {
                            secondaryCommand = ElementsSubscriberModel.defaultInstance;
                        }
                        if (secondaryCommand.hasExtension(CommandExtension.INSTANCE)) {
                            ClickHandler handler = commandState2.clickHandler;
                            // An empty update is pushed first, so the coordinator is reset before
                            // it receives the payload built below.
                            SegmentUpdate build = (SegmentUpdate) ((SegmentUpdateBuilder) SegmentUpdate.defaultInstance.createBuilder()).build();
                            ElementsPanel elementsPanel = (ElementsPanel) handler;
                            elementsPanel.coordinator.update(build);
                            ElementsSubscriberModel secondaryCommand2 = segmentMessage.secondaryCommand;
                            if (secondaryCommand2 == null) {
                                secondaryCommand2 = ElementsSubscriberModel.defaultInstance;
                            }
                            ExtensionDescriptor2 checkIsLite18 = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                            if (checkIsLite18.containingType != secondaryCommand2.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                            }
                            ExtensionFields extensions = secondaryCommand2.extensions;
                            ExtensionKey descriptor = checkIsLite18.descriptor;
                            SortedEntryMap entryMap = extensions.map;
                            if (!entryMap.locked && !entryMap.ready) {
                                entryMap.prepare();
                            }
                            int index = entryMap.indexOf(descriptor);
                            Object field;
                            if (index >= 0) {
                                field = ((MapEntry) entryMap.entries[index]).value;
                            } else {
                                field = null;
                            }
                            if (field instanceof LazyValue) {
                                LazyValue lazyValue = (LazyValue) field;
                                field = lazyValue;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    field = lazyValue.value;
                                } catch (InvalidProtocolBufferException exception) {
                                    byte tag = lazyValue.source.tag;
                                    field = lazyValue.fallback;
                                }
                            }
                            Command2 elementsModel = (Command2) (field == null ? checkIsLite18.defaultValue : checkIsLite18.wrap(field));
                            SegmentUpdateBuilder createBuilder4 = (SegmentUpdateBuilder) SegmentUpdate.defaultInstance.createBuilder();
                            // The resolved extension is wrapped into a new
                            // ElementsSubscriberModel, set as the update's payload, and marked
                            // present with bit 1.
                            if (elementsModel != null) {
                                ElementsSubscriberModelBuilder createBuilder5 = (ElementsSubscriberModelBuilder) ElementsSubscriberModel.defaultInstance.createBuilder();
                                ExtensionDescriptor2 checkIsLite19 = GeneratedMessageLite.checkIsLite(CommandExtension.INSTANCE);
                                if (checkIsLite19.containingType != createBuilder5.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                }
                                createBuilder5.copyOnWrite();
                                createBuilder5.extensionSet().setExtension(checkIsLite19.descriptor, checkIsLite19.unwrap(elementsModel));
                                ElementsSubscriberModel build2 = (ElementsSubscriberModel) createBuilder5.build();
                                createBuilder4.copyOnWrite();
                                SegmentUpdate segmentUpdate = (SegmentUpdate) createBuilder4.instance;
                                build2.getClass();
                                segmentUpdate.payload = build2;
                                segmentUpdate.bitField0_ |= 1;
                            }
                            elementsPanel.coordinator.update((SegmentUpdate) createBuilder4.build());
                        } else {
                            // A secondary command without the CommandExtension clears the
                            // coordinator, just like a message with no secondary command.
                            clickHandler = commandState2.clickHandler;
                            emptyUpdate = (SegmentUpdate) ((SegmentUpdateBuilder) SegmentUpdate.defaultInstance.createBuilder()).build();
                            ((ElementsPanel) clickHandler).coordinator.update(emptyUpdate);
                        }
                    } else {
                        clickHandler = commandState2.clickHandler;
                        emptyUpdate = (SegmentUpdate) ((SegmentUpdateBuilder) SegmentUpdate.defaultInstance.createBuilder()).build();
                        ((ElementsPanel) clickHandler).coordinator.update(emptyUpdate);
                    }
                    FlagValues flagValues = commandState2.headerTapResolver;
                    int startOffset = flagValues.startOffset;
                    if (startOffset + 31 >= 0) {
                        boolean loadedCheck = FlagRegistry.state.loaded;
                    }
                    // The two features below are each gated by a boolean experiment flag read from
                    // the holder's flag snapshot. With no snapshot, both are skipped.
                    FlagState flagState = FlagRegistry.state;
                    boolean loaded = flagState.loaded;
                    ConfigSource flagSnapshot = flagValues.snapshot;
                    if (flagSnapshot != null) {
                        // A missing flag config is replaced by ExperimentConfig.DEFAULT_INSTANCE.
                        // A flag that is absent, not of value case 1, or false then disables the
                        // feature.
                        ExperimentConfig experimentConfig = flagSnapshot.getConfig().flagConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentConfig.getClass();
                        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45412668L);
                        if (experimentFlag == null) {
                            experimentFlag = null;
                        }
                        // The flow log needs the flag, a present moreFaceProvider, and bit 512 on
                        // the segment message marking its profile as set.
                        if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue() && commandState2.moreFaceProvider.isPresent()
                                && (segmentMessage.bitField0_ & 512) != 0) {
                            StoreState storeState = commandState2.store;
                            FlowRequest flowRequest = (FlowRequest) commandState2.moreFaceProvider.get();
                            SegmentProfile segmentProfile = segmentMessage.profile;
                            if (segmentProfile == null) {
                                segmentProfile = SegmentProfile.defaultInstance;
                            }
                            if (segmentProfile != null) {
                                int requestBits = flowRequest.bitField0_;
                                // Logging goes ahead only when the flow request has both bits 1
                                // and 2 and the profile has bit 1 (its sourceId); otherwise
                                // nothing is logged.
                                if ((requestBits & 1) != 0 && (requestBits & 2) != 0) {
                                    int profileBits = segmentProfile.bitField0_;
                                    if ((profileBits & 1) != 0) {
                                        int sourceId = segmentProfile.sourceId;
                                        int mappedType = FlowTypeMapper.mapType(flowRequest.contentUrl_);
                                        // A mapped type of 0 is replaced by 1, so a request whose
                                        // URL maps to 0 is logged as type 1.
                                        int mapType = mappedType == 0 ? 1 : mappedType;
                                        LogEventKey logEventKey = new LogEventKey(sourceId, mapType);
                                        if ((profileBits & 2) != 0) {
                                            MiniAppEnvelope miniAppEnvelope = segmentProfile.overrideInfo;
                                            // The override info is attached only when profile bit
                                            // 2 marks it as set, with the default envelope used
                                            // for a null field.
                                            logEventKey.overrideInfo = miniAppEnvelope == null ? MiniAppEnvelope.defaultInstance : miniAppEnvelope;
                                        }
                                        FlowType forNumber = FlowType.forNumber(flowRequest.flowType_);
                                        if (forNumber == null) {
                                            forNumber = FlowType.FLOW_TYPE_UNKNOWN;
                                        }
                                        // A request carrying bit 4 logs with its requestId every
                                        // time. Otherwise the store's loaded flag selects logOnce
                                        // for the first event and plain log for later ones.
                                        if ((flowRequest.bitField0_ & 4) != 0) {
                                            storeState.store.logWithId(logEventKey, forNumber, flowRequest.requestId);
                                        } else if (!storeState.loaded) {
                                            storeState.store.logOnce(logEventKey, forNumber);
                                            // Setting loaded after logOnce keeps logOnce to one
                                            // call per StoreState for events without a requestId.
                                            storeState.loaded = true;
                                        } else {
                                            storeState.store.log(logEventKey, forNumber);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    startOffset += 32;
                    if (startOffset >= 0) {
                        boolean loadedCheck2 = flagState.loaded;
                    }
                    boolean loaded2 = flagState.loaded;
                    if (flagSnapshot != null) {
                        ExperimentConfig experimentConfig2 = flagSnapshot.getConfig().flagConfig;
                        if (experimentConfig2 == null) {
                            experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experimentConfig2.getClass();
                        ExperimentFlag experimentFlag2 = (ExperimentFlag) experimentConfig2.flags.get(45412673L);
                        if (experimentFlag2 == null) {
                            experimentFlag2 = null;
                        }
                        if (experimentFlag2 != null && experimentFlag2.valueCase == 1 && ((Boolean) experimentFlag2.value).booleanValue()) {
                            // Bit 16 marks the progress value as set; without it, any existing bar
                            // is hidden rather than removed.
                            if ((segmentMessage.bitField0_ & 16) != 0) {
                                // The value is scaled by 100 and truncated by the int cast: 0.456
                                // gives 45.6, which becomes 45. This assumes progressIndex_ is a
                                // fraction.
                                float progress = segmentMessage.progressIndex_ * 100.0f;
                                // The indicator is created once per holder, colored with the brand
                                // attribute, made determinate, and inserted as child 0 of
                                // boundsHelper. Later calls only update and show it.
                                if (commandState2.progressBarHelper == null) {
                                    int[] indicatorColors = new int[1];
                                    Context context = commandState2.context;
                                    commandState2.progressBarHelper = new LinearProgressIndicator(context);
                                    LinearProgressIndicator linearProgressIndicator = commandState2.progressBarHelper;
                                    indicatorColors[0] = ThemeColors.resolveColor(context, R.attr.ytBrandMdBase);
                                    linearProgressIndicator.setIndicatorColor(indicatorColors);
                                    commandState2.progressBarHelper.setIndeterminate(false);
                                    commandState2.boundsHelper.addView(commandState2.progressBarHelper, 0);
                                }
                                int progressValue = (int) progress;
                                commandState2.progressBarHelper.setProgress(progressValue);
                                commandState2.progressBarHelper.show();
                            } else {
                                LinearProgressIndicator linearProgressIndicator2 = commandState2.progressBarHelper;
                                if (linearProgressIndicator2 != null) {
                                    // 8 is View.GONE, so the hidden bar takes no layout space.
                                    linearProgressIndicator2.setVisibility(8);
                                }
                            }
                            // The layout is refreshed whether the bar was shown or hidden, but
                            // only while the progress flag is on.
                            commandState2.refreshLayout();
                        }
                    }
                }
                // The shown key is recorded after rendering, and every pending key is dropped. A
                // later event with the same id and nothing pending then takes the fast path.
                state2.closeCommand = Optional.of(str);
                state2.pendingKeys.clear();
                // The end command of the previously shown renderer is logged before the new
                // segment's start command. preferredRenderer still refers to the old key, since it
                // was resolved before closeCommand changed.
                if (preferredRenderer.isPresent() && (((SegmentMessage) preferredRenderer.get()).bitField0_ & 64) != 0) {
                    CommandLogger commandLogger2 = state2.logger;
                    Command endCommand = ((SegmentMessage) preferredRenderer.get()).endCommand;
                    commandLogger2.log(endCommand == null ? Command.defaultInstance : endCommand);
                }
                // Bit 32 marks startCommand as set on the new segment.
                if ((segmentMessage.bitField0_ & 32) != 0) {
                    CommandLogger commandLogger3 = state2.logger;
                    Command startCommand = segmentMessage.startCommand;
                    commandLogger3.log(startCommand == null ? Command.defaultInstance : startCommand);
                }
            }
        } else if (!str.equals(elementId)) {
            // Reached for an id with no renderer (or a null one) that differs from the previous
            // event's id. Repeating the same unmatched id does nothing beyond replacing the stored
            // event.
            if (state2.fallbackCommand.isPresent()) {
                state2.logger.log((Command) state2.fallbackCommand.get());
            }
            Optional trailing = ((CommandState) state2.contentHolder).trailingRenderer;
            trailing.isPresent();
            LoadingFrameLayout loadingFrameLayout = ((PanelController) ((ElementsPanel) trailing.get()).coordinator).loadingFrame;
            if (loadingFrameLayout != null) {
                // The thread check runs only when a loading frame exists. A call from another
                // thread then throws IllegalStateException after the fallback command was already
                // logged.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                loadingFrameLayout.a(1);
            }
        }
    }
}
