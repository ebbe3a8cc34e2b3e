/*
 * Drives a follow and recording toggle button. It reads a renderer message, watches the entity
 * store for matching recording entities, maps their status to a FollowState and applies it to the
 * view. On click it opens a menu, resolves a settings or menu command, or dispatches a start or
 * stop recording command. The constructor wires the view and picks one of two binding paths;
 * subscriptions build up in the disposable bag until release clears it. setState keeps the view,
 * the state field and the renderer's followed flag in step, then refreshes each registered
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;

public final class FollowButtonPresenter implements android.view.View.OnClickListener {

    /**
     * Collects the payload of each element whose oneof case is the OfflineDownloadProto case.
     * Elements with any other case are skipped, so an empty input, or one with no match, gives an
     * empty new list.
     */
    public static List extractMenuEntries(List list) {
        List arrayList = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            RefMessage message = (RefMessage) it.next();
            int kind = message.b;
            if (kind == 162642067) {
                arrayList.add(
                        kind == 162642067
                                ? (OfflineDownloadProto) message.c
                                : OfflineDownloadProto.defaultInstance);
            }
        }
        return arrayList;
    }

    /**
     * Returns the description of each entry's first command, but only for entries whose two
     * commands both have entity type 2. An entry typed 2 and 3, or 1 and 1, adds nothing. Order
     * follows the input, and updateFollowState passes the result to observeEntities as the ids to
     * watch.
     */
    public static List collectEntityNames(List list) {
        List arrayList = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            OfflineDownloadProto entry = (OfflineDownloadProto) it.next();
            Command value = entry.value;
            // A missing command is typed as the default Command rather than passed on as null.
            if (value == null) {
                value = Command.defaultInstance;
            }
            int type = ItemHelper.getEntityType(value);
            Command otherValue = entry.otherValue;
            if (otherValue == null) {
                otherValue = Command.defaultInstance;
            }
            // Disagreeing types collapse to 1, which the type-2 check below then rejects.
            if (type != ItemHelper.getEntityType(otherValue)) {
                type = 1;
            }
            if (type == 2) {
                Command firstValue = entry.value;
                if (firstValue == null) {
                    firstValue = Command.defaultInstance;
                }
                int firstType = ItemHelper.getEntityType(firstValue);
                Command secondValue = entry.otherValue;
                if (secondValue == null) {
                    secondValue = Command.defaultInstance;
                }
                int secondType = ItemHelper.getEntityType(secondValue);
                String name = null;
                // Given the check above, this condition holds for every entry that gets here, so
                // each type-2 entry adds exactly one element, whatever getDescription returns.
                if (firstType == secondType && firstType != 1) {
                    Command describedValue = entry.value;
                    if (describedValue == null) {
                        describedValue = Command.defaultInstance;
                    }
                    name = ItemHelper.getDescription(describedValue);
                }
                arrayList.add(name);
            }
        }
        return arrayList;
    }

    /**
     * Builds the id list that bindState watches: strings taken from the renderer's commands,
     * followed by titles from the menu in the menu extension of dvrCommand. A null renderer gives
     * an empty list. A renderer without dvrCommand falls back to the default Command, and its
     * commands can still add strings.
     */
    public static List extractMenuItems(MediaItemInput renderer) {
        if (renderer == null) {
            return new ArrayList();
        }
        List arrayList = new ArrayList();
        Command command = renderer.dvrCommand;
        if (command == null) {
            command = Command.defaultInstance;
        }
        bdhp extension = GeneratedMessageLite.checkIsLite(MenuExtension.extension);
        // The extension's containing message type must match Command, otherwise
        // IllegalArgumentException is thrown before the field set is read.
        if (extension.a != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not"
                        + " suppressing any generics type warnings.");
        }
        bdhe fieldSet = command.p;
        bdho descriptor = extension.d;
        bdjq fields = fieldSet.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        // A negative index means the extension is absent; value then stays null, and the
        // extension's fallback message is used below.
        int index = fields.b(descriptor);
        Object value;
        if (index >= 0) {
            value = ((bdjn) fields.a[index]).a;
        } else {
            value = null;
        }
        // A lazily held value is unwrapped before it is converted to MenuExtension.
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            value = lazyField;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazyField.d;
            } catch (InvalidProtocolBufferException parseError) {
                byte unusedByte = lazyField.b.b;
                value = lazyField.a;
            }
        }
        MenuExtension menuExtension = (MenuExtension) (value == null ? extension.b : extension.b(value));
        // Each command must pass VideoKindPredicate and is mapped to text; null texts are dropped,
        // so this part may be shorter than renderer.commands.
        arrayList.addAll(
                (List)
                        Collection$_EL.stream(renderer.commands)
                                .filter(new VideoKindPredicate())
                                .map(new CommandTextFunction())
                                .filter(new NonNullStringPredicate2())
                                .collect(Collectors.toList()));
        Flags menu = menuExtension.menu;
        if (menu == null) {
            menu = Flags.defaultInstance;
        }
        // Menu titles come after the command strings; when the menu's oneof holds some other
        // renderer, the default MenuRenderer's items are streamed instead.
        arrayList.addAll(
                (List)
                        Collection$_EL.stream(
                                        (menu.rendererCase == 66439850
                                                        ? (MenuRenderer) menu.renderer
                                                        : MenuRenderer.defaultInstance)
                                                .items)
                                .filter(new LiveKindPredicate())
                                .map(new TitleFunction())
                                .filter(new NonNullStringPredicate22())
                                .collect(Collectors.toList()));
        return arrayList;
    }

    // Picks the last stop-recording command when followed, otherwise the last start-recording command.
    private final void dispatchCommand() {
        Command command = null;
        // The loop has no break, so among several matching commands the one latest in list order
        // is chosen; FOLLOWED_AND_RECORDING counts as followed here.
        for (Iterator it = buttonRenderer.commands.iterator(); it.hasNext(); ) {
            Command candidate = (Command) it.next();
            if (state == FollowState.FOLLOWED
                            || state == FollowState.FOLLOWED_AND_RECORDING) {
                bdhp extension = GeneratedMessageLite.checkIsLite(StopDvrCommand.extension);
                if (extension.a != candidate.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not"
                            + " suppressing any generics type warnings.");
                }
                if (candidate.p.m(extension.d)) {
                    command = candidate;
                }
            } else {
              if (!(state == FollowState.FOLLOWED
                                || state == FollowState.FOLLOWED_AND_RECORDING)) {
                  bdhp extension = GeneratedMessageLite.checkIsLite(StartDvrCommand.extension);
                  if (extension.a != candidate.getDefaultInstanceForType()) {
                      throw new IllegalArgumentException(
                              "This extension is for a different message type.  Please make sure that you"
                                      + " are not suppressing any generics type warnings.");
                  }
                  if (candidate.p.m(extension.d)) {
                      command =
                              candidate;
                  }
            }
          }
        }

        // With no matching command, the renderer's dvrCommand is used only when bit 131072 of
        // bitField0 is set, with the default instance when that field is null; otherwise nothing
        // is resolved.
        if (command == null) {
            if ((buttonRenderer.bitField0 & 131072) != 0) {
                Command fallback = buttonRenderer.dvrCommand;
                command =
                        fallback == null ? Command.defaultInstance : fallback;
            }
        }

        if (command != null) {
            Map hashMap = new HashMap();
            // The anchor view is passed only when this boolean resource is false; the same map is
            // then merged into the arguments and also stored under the endpoint tag key.
            if (!context.getResources().getBoolean(2131034138)) {
                hashMap.put("dvr_button_anchor_view_key", buttonViewModel);
            }
            String defaultTag = TrackingParams.DEFAULT_TAG;
            Map arguments = new HashMap();
            arguments.putAll(hashMap);
            arguments.put(TrackingParams.ENABLED_KEY, Boolean.TRUE);
            arguments.put("com.google.android.libraries.youtube.innertube.endpoint.tag", hashMap);
            // For example, with the resource false the arguments hold the anchor entry, the
            // enabled key set to TRUE, and the tag key mapped to the one-entry anchor map.
            endpointResolver.resolve(command, arguments);
        }
    }

    /**
     * Every dependency is stored before any call on the view, since the binding call at the end
     * reads entityStore, disposables and buttonRenderer; state stays null until the first
     * setState, so that call always counts as a change.
     */
    public FollowButtonPresenter(EndpointResolver endpointResolver, TooltipStepController serviceEndpoint, ResourceProvider dvrActionHandler, DvrRecordingHandler entityStore, FollowView buttonViewModel, MediaItemInput buttonRenderer, Context context) {
        this.endpointResolver = endpointResolver;
        eventLogger = serviceEndpoint;
        this.dvrActionHandler = dvrActionHandler;
        this.entityStore = entityStore;
        this.buttonViewModel = buttonViewModel;
        this.buttonRenderer = buttonRenderer;
        this.context = context;
        this.iconColor = -16777216;
        ToggleButtonRenderer toggleRenderer;
        // The toggle renderer is kept only when bit 0x40000 is set; a wrapper holding another
        // oneof case gives the default ToggleButtonRenderer, and an unset bit leaves the field
        // null.
        if ((buttonRenderer.bitField0 & 0x40000) != 0) {
            RendererWrapper rw = buttonRenderer.toggleButton;
            if (rw == null) {
                rw = RendererWrapper.defaultInstance;
            }
            toggleRenderer =
                    rw.rendererCase == 102716411 ? (ToggleButtonRenderer) rw.renderer : ToggleButtonRenderer.defaultInstance;
        } else {
            toggleRenderer = null;
        }
        toggleButtonRenderer = toggleRenderer;
        // From here clicks reach onClick, and a click before any state arrives takes the
        // not-followed path there, because state is still null.
        buttonViewModel.setOnFollowClickListener(this);
        buttonViewModel.bindState(buttonRenderer);
        this.anchorView = buttonViewModel.getView();
        // The attach listener is kept in a field so release can unregister it; when there is no
        // view, none is created.
        if (anchorView != null) {
            android.view.View.OnAttachStateChangeListener listener = new AttachStateListener5(this);
            attachListener = listener;
            anchorView.addOnAttachStateChangeListener(listener);
        }
        MediaItemInput current = this.buttonRenderer;
        // Bit 0x20000 is the same bit dispatchCommand checks before using dvrCommand; when it is
        // set, binding follows the recording entities named by that command, otherwise the ids
        // from extractMenuItems.
        if ((current.bitField0 & 0x20000) != 0) {
            bindRecordedState(current);
        } else {
            bindState(current);
        }
    }

    /**
     * Does nothing when the state is unchanged, so repeated delivery of the same state causes no
     * view work or listener refresh; z is forwarded to the view's animated setters.
     */
    public final void setState(FollowState followState, boolean z) {
        FollowView followButtonView;
        if (state != followState) {
            // The branches depend on the enum order: 0 is FOLLOWED, 1 UNFOLLOWED, 2
            // FOLLOWED_AND_RECORDING. Any other ordinal leaves state unchanged but still reaches
            // setFollowState and the listener refresh.
            int ordinal = followState.ordinal();
            if (ordinal == 0) {
                state = FollowState.FOLLOWED;
                followButtonView = buttonViewModel;
                followButtonView.setRecording(true);
                followButtonView.setCountWithAnimation(iconColor, z);
                followButtonView.setFollowedWithAnimation(false, z);
                followButtonView.setCountLabel(2131232849);
                followButtonView.setCountLabelWithAnimation(iconColor, z);
                followButtonView.setMuted(false);
                followButtonView.setCount(2132018737);
                // The message is immutable, so the followed flag is written into a builder copy
                // and buttonRenderer is replaced; later clicks and dispatchCommand read this new
                // renderer.
                MediaItemInputBuilder builder =
                        (MediaItemInputBuilder)
                                buttonRenderer.toBuilder();
                builder.copyOnWrite();
                MediaItemInput instance = (MediaItemInput) builder.instance;
                instance.bitField0 |= 8;
                instance.followed = true;
                buttonRenderer = (MediaItemInput) builder.build();
            } else if (ordinal == 1) {
                state = FollowState.UNFOLLOWED;
                followButtonView = buttonViewModel;
                followButtonView.setRecording(false);
                // In this branch z also drives setHidden, and the label color comes from a theme
                // attribute instead of iconColor, so setIconColor has no effect while unfollowed.
                followButtonView.setHidden(z);
                followButtonView.setFollowedWithAnimation(true, z);
                followButtonView.setCountLabel(2131232845);
                followButtonView.setCountLabelWithAnimation(
                        ThemeColors.resolveColor(context, 2130971096), z);
                followButtonView.setMuted(false);
                followButtonView.setCount(2132018709);
                MediaItemInputBuilder builder =
                        (MediaItemInputBuilder)
                                buttonRenderer.toBuilder();
                builder.copyOnWrite();
                MediaItemInput instance = (MediaItemInput) builder.instance;
                instance.bitField0 |= 8;
                instance.followed = false;
                buttonRenderer = (MediaItemInput) builder.build();
            } else if (ordinal == 2) {
                state = FollowState
                        .FOLLOWED_AND_RECORDING;
                followButtonView = buttonViewModel;
                followButtonView.setCountLabel(2131232849);
                followButtonView.setCountLabelWithAnimation(iconColor, z);
                followButtonView.setRecording(false);
                followButtonView.setFollowedWithAnimation(false, z);
                followButtonView.setIcon(context.getResources().getDimensionPixelSize(2131168393));
                followButtonView.setMuted(true);
                followButtonView.setCount(2132018737);
                MediaItemInputBuilder builder =
                        (MediaItemInputBuilder)
                                buttonRenderer.toBuilder();
                builder.copyOnWrite();
                MediaItemInput instance = (MediaItemInput) builder.instance;
                instance.bitField0 |= 8;
                instance.followed = true;
                buttonRenderer = (MediaItemInput) builder.build();
            }
            // The view receives the requested state, then each registered listener is refreshed in
            // the order it was added.
            buttonViewModel.setFollowState(followState, z);
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((Refreshable3) it.next()).refresh();
            }
        }
    }

    /**
     * Disposes current subscriptions and swaps in an empty bag, so a later bind call still has a
     * bag to add to. The attach listener is nulled after removal, so a second release skips
     * removal; the view reference is kept.
     */
    public final void release() {
        disposables.clear();
        disposables = new DisposableBag(0);
        if (anchorView != null && attachListener != null) {
            anchorView.removeOnAttachStateChangeListener(attachListener);
            attachListener = null;
        }
    }

    /**
     * Watches the recording entities named by the renderer's dvrCommand. When that command yields
     * no renderer, the method returns before subscribing or calling updateFollowState. Ids come
     * from preferredKeys when it is non-empty, otherwise from keys; for example, preferredKeys [p]
     * with keys [k1, k2] uses [p] only.
     */
    public final void bindRecordedState(MediaItemInput renderer) {
        Command command = renderer.dvrCommand;
        MessageLite menuRenderer = RendererUtils.getRenderer(command == null ? Command.defaultInstance : command);
        if (menuRenderer == null) {
            return;
        }
        CommandContainer container = renderer.entityKeys;
        ProtobufList keys;
        if ((container == null ? CommandContainer.defaultInstance : container).preferredKeys.size() > 0) {
            CommandContainer preferred = renderer.entityKeys;
            keys = (preferred == null ? CommandContainer.defaultInstance : preferred).preferredKeys;
        } else {
            CommandContainer fallback = renderer.entityKeys;
            keys = (fallback == null ? CommandContainer.defaultInstance : fallback).keys;
        }
        List entityIds = RendererUtils.getItems(menuRenderer, keys);
        DisposableBag disposableBag = disposables;
        ResponseSource recordingHandler = entityStore;
        // Each store change must pass isRelevant, is unwrapped, and is kept only when it matches
        // one of the ids; matches go to FollowStateUpdater.
        bvkf entityObservable = recordingHandler.store.observe(UnpluggedDvrEntityModel.class);
        bvmb relevantPredicate = change -> recordingHandler.isRelevant((EntityChange) change);
        bvzp relevantObservable = new bvzp(entityObservable, relevantPredicate);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        Scheduler3 entityMapper = change -> recordingHandler.unwrap((EntityChange) change);
        bwaq entityValues = new bwaq(relevantObservable, entityMapper);
        Scheduler3 assemblyHook2 = ErrorReporter6.l;
        AnyMatchNullablePredicate matchingEntityIdPredicate = new AnyMatchNullablePredicate(entityIds);
        bvzp matchingEntities = new bvzp(entityValues, matchingEntityIdPredicate);
        Scheduler3 assemblyHook3 = ErrorReporter6.l;
        FollowStateUpdater updater = new FollowStateUpdater(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(updater, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            bvmb predicate = matchingEntities.b;
            bvzo filterObserver = new bvzo(observer, predicate);
            matchingEntities.a.i(filterObserver);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            // A non-fatal subscribe failure is reported, then rethrown as a NullPointerException
            // carrying the real cause.
            Exceptions.throwIfFatal(e1);
            ErrorReporter6.onError(e1);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
        // The observer joins the bag only after a successful subscribe, so release can dispose it.
        disposableBag.add(observer);
        // Child items passing EntityItemPredicate are each handed to the recording handler.
        Stream stream = Collection$_EL.stream(RendererUtils.getChildItems(menuRenderer)).filter(new EntityItemPredicate());
        DvrRecordingHandler handler = this.entityStore;
        stream.forEach(new EntityItemConsumer(handler));
        // Reads the field rather than the parameter; from the constructor both are the same
        // renderer, but after setState the field holds the rebuilt copy.
        updateFollowState(buttonRenderer, false);
    }

    /**
     * Follows the ids from extractMenuItems in two chains. A live chain over store changes,
     * filtered like bindRecordedState's but with AnyMatchPredicate, feeds FollowStateUpdater. A
     * second chain maps the states of those ids through EntityStatusMapper and FollowStateMapper
     * into FollowStateApplier. Both handles go into the bag that was current when the method
     * started.
     */
    public final void bindState(MediaItemInput renderer) {
        ResponseSource responseSource = this.entityStore;
        EntityStore store = responseSource.store;
        List list = extractMenuItems(renderer);
        DisposableBag disposableBag = disposables;
        bvkf entityObservable = store.observe(UnpluggedDvrEntityModel.class);
        bvmb relevantPredicate = change -> responseSource.isRelevant((EntityChange) change);
        bvzp relevantObservable = new bvzp(entityObservable, relevantPredicate);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        Scheduler3 entityMapper = change -> responseSource.unwrap((EntityChange) change);
        bwaq entityValues = new bwaq(relevantObservable, entityMapper);
        Scheduler3 assemblyHook2 = ErrorReporter6.l;
        AnyMatchPredicate matchPredicate = new AnyMatchPredicate(list);
        bvzp matchingEntities = new bvzp(entityValues, matchPredicate);
        Scheduler3 assemblyHook3 = ErrorReporter6.l;
        FollowStateUpdater updater = new FollowStateUpdater(this);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(updater, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            bvmb predicate = matchingEntities.b;
            bvzo filterObserver = new bvzo(observer, predicate);
            matchingEntities.a.i(filterObserver);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            ErrorReporter6.onError(e1);
            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e2.initCause(e1);
            throw e2;
        }
        disposableBag.add(observer);
        DisposableBag disposableBag2 = this.disposables;
        // The second chain gets its own handle, while the default error consumer from the first
        // chain serves both.
        bvkq entityStates = this.entityStore.observeEntities(list);
        EntityStatusMapper statusMapper = new EntityStatusMapper(renderer);
        bwfj statuses = new bwfj(entityStates, statusMapper);
        Scheduler3 assemblyHook4 = ErrorReporter6.o;
        FollowStateMapper followStateMapper = new FollowStateMapper(renderer);
        bwfj followStates = new bwfj(statuses, followStateMapper);
        Scheduler3 assemblyHook5 = ErrorReporter6.o;
        FollowStateApplier applier = new FollowStateApplier(this);
        bvnt singleObserver = new bvnt(applier, onError);
        bvlt subscribeHook = ErrorReporter6.u;
        try {
            // Unlike the first chain, a failed subscribe here is not reported; it is only rethrown
            // as a NullPointerException with the cause attached.
            followStates.a.b(new bwfi(singleObserver, followStates.b));
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e1);
            throw e2;
        }
        disposableBag2.add(singleObserver);
    }

    /**
     * Works out the renderer's recording follow state and hands it to FollowStateFlagApplier
     * together with isTransitionAllowed. Ids come from preferredKeys when it is non-empty, else
     * from keys; the settings path below runs only when both are empty.
     */
    public final void updateFollowState(MediaItemInput renderer, boolean isTransitionAllowed) {
        DisposableBag disposableBag = disposables;
        CommandContainer container = renderer.entityKeys;
        List list;
        if ((container == null ? CommandContainer.defaultInstance : container).preferredKeys.size() > 0) {
            CommandContainer preferred = renderer.entityKeys;
            list = (preferred == null ? CommandContainer.defaultInstance : preferred).preferredKeys;
        } else {
            CommandContainer fallback = renderer.entityKeys;
            list = (fallback == null ? CommandContainer.defaultInstance : fallback).keys;
        }
        ResponseSource responseSource = entityStore;
        bvkq followStateObservable;
        if (!list.isEmpty()) {
            followStateObservable = responseSource.observeEntities(list);
        } else {
            // Without entity keys, the ids come from the settings extension of the renderer's command.
            Command command = renderer.dvrCommand;
            if (command == null) {
                command = Command.defaultInstance;
            }
            bdhp extension = GeneratedMessageLite.checkIsLite(SettingsExtension.extension);
            if (extension.a != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not"
                                + " suppressing any generics type warnings.");
            }
            bdhe fieldSet = command.p;
            bdho descriptor = extension.d;
            bdjq fields = fieldSet.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }
            int index = fields.b(descriptor);
            Object value;
            if (index >= 0) {
                value = ((bdjn) fields.a[index]).a;
            } else {
                value = null;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.d;
                } catch (InvalidProtocolBufferException parseError) {
                    byte unusedByte = lazyField.b.b;
                    value = lazyField.a;
                }
            }
            // Missing settings content, or content holding another oneof case, falls back to the
            // default section, whose repeated items list is empty, so observeEntities then gets an
            // empty list.
            SettingsContent content = ((SettingsExtension) (value == null ? extension.b : extension.b(value))).content;
            if (content == null) {
                content = SettingsContent.defaultInstance;
            }
            List entries = extractMenuEntries(
                    (content.contentCase == 162683875 ? (SettingsSection) content.value : SettingsSection.defaultInstance).items);
            bvkq entityStates = responseSource.observeEntities(collectEntityNames(entries));
            // The mapper receives every extracted entry, while only type-2 entries added ids to
            // observeEntities.
            FirstMatchingItemMapper matcher = new FirstMatchingItemMapper(entries);
            followStateObservable = new bwfj(entityStates, matcher);
            Scheduler3 assemblyHook = ErrorReporter6.o;
        }
        // Both id sources go through ActiveStatusMapper and RecordingFollowStateMapper before
        // reaching the applier.
        ActiveStatusMapper activeStatusMapper = new ActiveStatusMapper();
        bwfj activeStates = new bwfj(followStateObservable, activeStatusMapper);
        Scheduler3 assemblyHook2 = ErrorReporter6.o;
        RecordingFollowStateMapper recordingMapper = new RecordingFollowStateMapper(renderer);
        bwfj recordingFollowStates = new bwfj(activeStates, recordingMapper);
        Scheduler3 assemblyHook3 = ErrorReporter6.o;
        FollowStateFlagApplier applier = new FollowStateFlagApplier(this, isTransitionAllowed);
        ValueConsumer onError = bvnb.e;
        bvnt singleObserver = new bvnt(applier, onError);
        bvlt subscribeHook = ErrorReporter6.u;
        try {
            recordingFollowStates.a.b(new bwfi(singleObserver, recordingFollowStates.b));
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            NullPointerException e2 = new NullPointerException("subscribeActual failed");
            e2.initCause(e1);
            throw e2;
        }
        disposableBag.add(singleObserver);
    }

    /**
     * The color is always stored for later followed states. A view already in a followed state
     * repaints its count and label at once with animation, while an unfollowed view keeps its
     * theme color.
     */
    public final void setIconColor(int i) {
        iconColor = i;
        if (state
                        == FollowState.FOLLOWED
                || state
                        == FollowState.FOLLOWED_AND_RECORDING) {
            FollowView followButtonView = buttonViewModel;
            followButtonView.setCountWithAnimation(i, true);
            followButtonView.setCountLabelWithAnimation(i, true);
        }
    }

    /**
     * Three routes. With useClickCommand true and bit 4 set, clickCommand is resolved directly, or
     * the default instance when it is null. In a followed state, the followed menu is shown or a
     * stop command is dispatched. Otherwise, including before any state arrives, a settings or
     * menu command is resolved, or else a start command is dispatched.
     */
    @Override
    public final void onClick(View view) {
            MediaItemInput renderer = buttonRenderer;
            if (!renderer.useClickCommand || (renderer.bitField0 & 4) == 0) {
                FollowState followState = state;
                if (followState == FollowState.FOLLOWED
                        || followState
                                == FollowState.FOLLOWED_AND_RECORDING) {

                    // Bit 16384 gates the followed menu; a menu oneof holding another renderer
                    // shows the default MenuRenderer, anchored on the current view.
                    if ((renderer.bitField0 & 16384) != 0) {
                        Flags followedMenu = renderer.followedMenu;
                        if (followedMenu == null) {
                            followedMenu = Flags.defaultInstance;
                        }
                        dvrActionHandler.showMenu(
                                followedMenu.rendererCase == 66439850
                                        ? (MenuRenderer) followedMenu.renderer
                                        : MenuRenderer.defaultInstance,
                                null,
                                this.buttonViewModel.getView(),
                                this.context);
                        return;
                    }
                    this.dispatchCommand();
                    return;
                }
                if (view != null) {
                    view.performHapticFeedback(1);
                }
                Command command = null;
                // The scan stops at the first command carrying a settings extension or a menu
                // extension; for example, commands [A with neither, B with a menu extension, C
                // with a settings extension] resolve B, since B comes before C.
                if (renderer.commands.size() != 0) {
                    Iterator it = renderer.commands.iterator();
                    while (it.hasNext()) {
                        Command candidate = (Command) it.next();
                        bdhp settingsExtension = GeneratedMessageLite.checkIsLite(SettingsExtension.extension);
                        if (settingsExtension.a != candidate.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException(
                                    "This extension is for a different message type.  Please make sure that you"
                                            + " are not suppressing any generics type warnings.");
                        }
                        if (candidate.p.m(settingsExtension.d)) {
                            command = candidate;
                            break;
                        } else {
                            bdhp menuExtension = GeneratedMessageLite.checkIsLite(MenuExtension.extension);
                            if (menuExtension.a != candidate.getDefaultInstanceForType()) {
                                throw new IllegalArgumentException(
                                        "This extension is for a different message type.  Please make sure that"
                                                + " you are not suppressing any generics type warnings.");
                            }
                            if (candidate.p.m(menuExtension.d)) {
                                command = candidate;
                                break;
                            }
                        }
                    }

                }

                // Resolved with null arguments, unlike dispatchCommand, which always passes an
                // argument map.
                if (command != null) {
                    endpointResolver.resolve(command, null);
                } else {
                    dispatchCommand();
                }
                return;
            }
            endpointResolver.resolve(renderer.clickCommand == null ? Command.defaultInstance : renderer.clickCommand, null);
    }

    final EndpointResolver endpointResolver;
    public final TooltipStepController eventLogger;
    final ResourceProvider dvrActionHandler;
    public final DvrRecordingHandler entityStore;
    public final FollowView buttonViewModel;
    /**
     * Not final: setState replaces it with a rebuilt copy whose followed flag matches the new
     * state.
     */
    MediaItemInput buttonRenderer;
    private final Context context;
    /**
     * Captured once at construction; release unregisters the attach listener from it but keeps the
     * reference.
     */
    private final View anchorView;
    /**
     * Color for the count and label in followed states; setIconColor updates it.
     */
    private int iconColor;
    public final ToggleButtonRenderer toggleButtonRenderer;
    /**
     * Null until the first setState, and onClick treats null as not followed.
     */
    public FollowState state;
    /**
     * Each listener is refreshed after every state change in setState.
     */
    public final List listeners = new ArrayList();
    /**
     * Non-null only while registered on the anchor view.
     */
    private View.OnAttachStateChangeListener attachListener;
    /**
     * Binding methods add each subscription here; release replaces the bag rather than just
     * clearing it.
     */
    public DisposableBag disposables = new DisposableBag(0);
}
