/*
 * Shows and toggles a follow bell on a StateView, keeping its look in step with the stored follow
 * state of one or more entities. The constructor sets the button's listener and colours, then
 * subscribes through subscribeWithEndpoints when followCommand is present and through
 * subscribeToUpdates otherwise. buildStream is shared by the constructor path, refresh and
 * onClick: it picks the entities to query from the model and returns a stream of their state.
 * Every subscription goes into disposables, so detach cancels all of them and must run before the
 * presenter is dropped.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collector;
import j$.util.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;

public final class SportsBellPresenter implements Refreshable3, View.OnClickListener {
    public final BellFollowHandler repository;
    public final Context context;
    public final ResourceProvider resourceProvider;
    public final StateView buttonView;
    public final CommandResolver commandResolver;
    /**
     * Null unless the model's step container holds the tooltip step case; a missing container
     * counts as the default instance, which gives null here too.
     */
    public final TooltipStep bellRenderer;
    public final TooltipStepController thumbnailLoader;
    public final UnpluggedBellFollowEntityData model;
    private final NavigationController dialogShower;
    /**
     * Read once from a boolean resource; when true, onClick leaves the anchor view out of the map
     * passed with followCommand.
     */
    private final boolean useCompactLayout;
    private final NotificationHelper3 configProvider;
    private final View anchorView;
    public FollowButtonPresenter presenter;
    /**
     * Set only when the button has a view, and cleared by detach so the listener is removed at
     * most once.
     */
    private View.OnAttachStateChangeListener attachListener;
    /**
     * Holds every live subscription this presenter makes; detach clears it and puts a fresh bag in
     * its place, so later subscriptions are tracked again.
     */
    public DisposableBag disposables = new DisposableBag(0);

    public SportsBellPresenter(BellFollowHandler repository, TooltipStepController thumbnailLoader, CommandResolver commandResolver, NavigationController dialogShower, NotificationHelper3 configProvider, ResourceProvider resourceProvider, StateView buttonView, UnpluggedBellFollowEntityData model, Context context) {
        this.repository = repository;
        this.thumbnailLoader = thumbnailLoader;
        this.commandResolver = commandResolver;
        this.dialogShower = dialogShower;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.buttonView = buttonView;
        StepContainer stepContainer = model.stepContainer == null ? StepContainer.DEFAULT_INSTANCE : model.stepContainer;
        // 102716411 selects the tooltip step case of the container
        this.bellRenderer = (stepContainer.stepCase == 102716411 ? (TooltipStep) stepContainer.step : null);
        this.model = model;
        this.context = context;
        // Fixed for this presenter's lifetime; a resource change after construction is not picked
        // up.
        this.useCompactLayout = context.getResources().getBoolean(2131034138);
        buttonView.setListener(this);
        buttonView.setDefaultColor(ThemeColors.resolveColor(context, 2130970916));
        // An active model gets a theme-resolved highlight colour and an inactive one gets a fixed
        // colour, so this is only correct for the model given at construction.
        buttonView.setHighlightColor(model.active ? ThemeColors.resolveColor(context, 2130970914) : -16777216);
        this.anchorView = buttonView.getView();
        // Some StateView implementations may return no view; in that case no attach listener is
        // registered and detach skips removal.
        if (anchorView != null) {
            this.attachListener = new SportsBellAttachListener(this);
            anchorView.addOnAttachStateChangeListener(attachListener);
        }
        // Bit 0x800 of bitField0 gates every read of followCommand in this class, so both
        // subscription paths and onClick branch on the same test.
        if ((model.bitField0 & 0x800) != 0) {
            subscribeWithEndpoints(model);
        } else {
            subscribeToUpdates(model);
        }
    }

    /**
     * Tries three sources in order and returns the first that yields entities. First come explicit
     * ids from entityIds. Next, when followCommand holds an OfflineSettingsProto renderer, the ids
     * come from its entries. Last, when entityCommand carries a FollowEntityEndpoint extension, a
     * single entity key comes from it. With none of these, it returns a stream of an empty
     * Optional.
     */
    public final bvkq buildStream() {
        UnpluggedBellFollowEntityData model = this.model;
        FollowEntityIds entityIds = model.entityIds == null ? FollowEntityIds.DEFAULT_INSTANCE : model.entityIds;
        List requestedIds;
        // entityKeys wins whenever it has any element; entityIds are converted through
        // StringToCode only when entityKeys is empty.
        if (entityIds.entityKeys.size() > 0) {
            requestedIds = entityIds.entityKeys;
        } else {
            requestedIds = (List) Collection$_EL.stream(entityIds.entityIds).map(new StringToCode()).collect(ImmutableList.toImmutableList());
        }
        // Both lists empty falls through to the command-based sources below rather than querying
        // with no ids.
        if (!requestedIds.isEmpty()) {
            return this.repository.fetchStates(requestedIds);
        }
        // Yields null when followCommand is absent, so the instanceof check fails and the
        // entity-command branch runs.
        MessageLite onCommand = (model.bitField0 & 0x800) != 0 ? RendererUtils.extractRenderer(model.followCommand == null ? Command.defaultInstance : model.followCommand) : null;
        if (onCommand instanceof OfflineSettingsProto) {
            OfflineSettingsProto prefs = (OfflineSettingsProto) onCommand;
            // Keeps only entries that pass HasTypeCodePredicate and reduces each to its payload,
            // collected once so both streams below read the same list.
            Stream stream = Collection$_EL.stream(prefs.entries).filter(new HasTypeCodePredicate()).map(new PayloadExtractFunction());
            java.util.stream.Collector collector = ImmutableList.toImmutableList();
            List items = (List) stream.collect(collector);
            // Ids to fetch are the payloads that pass SameKindThreeFilter and carry a present
            // optional value; an empty result still calls fetchStates with an empty list.
            bvkq syncIdsStream = this.repository.fetchStates((List) Collection$_EL.stream(items).filter(new SameKindThreeFilter()).map(new OptionalValueOf()).filter(new PresentPredicate())
                    .map(new ValueExtractor()).collect(collector));
            // Takes only the first flagged entry with a present value; if none exists the Optional
            // is empty and InitialStateApplier receives it as such.
            Optional initialState = Collection$_EL.stream(items).filter(new FlaggedPredicate()).map(new OptionalValueMapper()).filter(new PresentPredicate())
                    .map(new ValueExtractor()).map(new KindExtractor()).map(new KindToPairMapper()).findFirst();
            // Combines the fetched states with the initial state found above.
            return new bwfj(syncIdsStream, new InitialStateApplier(initialState));
        } else {
            Object value = null;
            Command entityCommand;
            // Bit 0x80 gates entityCommand; a set bit with a null field uses the default Command,
            // which simply lacks the extension.
            if ((model.bitField0 & 0x80) != 0) {
                entityCommand = model.entityCommand;
                if (entityCommand == null) {
                    entityCommand = Command.defaultInstance;
                }
            } else {
                entityCommand = null;
            }
            bdhp extension = FollowEntityEndpoint.EXTENSION;
            if (entityCommand != null) {
                // Rejects an extension registered for a message type other than Command before any
                // field lookup, so a wrong descriptor fails fast with IllegalArgumentException.
                bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
                if (checkedExtension.a != entityCommand.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (entityCommand.p.m(checkedExtension.d)) {
                    bdhp lookupExtension = GeneratedMessageLite.checkIsLite(extension);
                    if (lookupExtension.a != entityCommand.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    bdjq fields = entityCommand.p.b;
                    if (!fields.c && !fields.e) {
                        fields.a();
                    }
                    int index = fields.b(lookupExtension.d);
                    if (index >= 0) {
                        // A negative index leaves value null, and the extension's default endpoint
                        // is used below.
                        value = ((bdjn) fields.a[index]).a;
                    }
                    // Lazily parsed extension values hold the parsed message separately
                    if (value instanceof LazyField) {
                        value = ((LazyField) value).d;
                    }
                    // With no stored value the descriptor's default endpoint is used; an empty
                    // entityKey and entityId then give a token built from empty bytes.
                    FollowEntityEndpoint endpoint = (FollowEntityEndpoint) (value == null ? lookupExtension.b : lookupExtension.b(value));
                    // A non-empty entityKey is used as is; otherwise entityId is UTF-8 encoded and
                    // turned into a token through encodeToken.
                    if (!endpoint.entityKey.isEmpty()) {
                        value = endpoint.entityKey;
                    } else {
                        value = EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(endpoint.entityId));
                    }
                }
            }
            Optional optional = Optional.ofNullable(value);
            // Stays 3 unless the built key reports itself as alternate, which switches it to 4.
            int requestType = 3;
            if (optional.isPresent()) {
                String key = (String) optional.get();
                int followType = this.model.followType;
                int typeCode;
                // Maps followType 0→1, 1→2, 2→3 and anything else to 0. Only whether the result
                // equals 2 is used, so only followType 1 passes true to EntityKey.create.
                if (followType != 0) {
                    if (followType != 1) {
                        if (followType != 2) {
                            typeCode = 0;
                        } else {
                            typeCode = 3;
                        }
                    } else {
                        typeCode = 2;
                    }
                } else {
                    typeCode = 1;
                }
                // Every key is created with type 3, which the type check below requires.
                optional = Optional.ofNullable(EntityKey.create(key, 3, typeCode == 2));
            }
            if (optional.isPresent()) {
                EntityKey entityKey = (EntityKey) optional.get();
                String id = entityKey.getId();
                BellFollowHandler fetcher = this.repository;
                // The store fetch is started from the key's id before the key is validated, and
                // the check that follows can still throw.
                bwfj fetched = new bwfj(fetcher.store.fetch(id), new EntityResultMapper(fetcher));
                // Throws for any type other than 3, or when requestId is empty, instead of
                // returning the empty stream.
                if (entityKey.getType() != 3) {
                    throw new IllegalArgumentException();
                }
                String requestId = entityKey.getId();
                if (entityKey.isAlternate()) {
                    requestType = 4;
                }
                if (requestId.isEmpty()) {
                    throw new IllegalArgumentException();
                }
                FollowRequest request = new FollowRequest(requestId, requestType);
                optional = Optional.ofNullable(new bwfj(fetched, new RequestAttacher(request)));
            }
            // Returns a stream holding an empty Optional when no key could be derived, so
            // subscribers always receive one value.
            return (bvkq) optional.orElse(new bwfh(Optional.empty()));
        }
    }

    /**
     * Starts two subscriptions. One pushes the current state from buildStream into
     * ButtonStateUpdater. The other watches stored entity changes that match the key taken from
     * entityCommand. Both go into disposables.
     */
    public final void subscribeToUpdates(UnpluggedBellFollowEntityData data) {
        // Stays null when entityCommand is absent or lacks the endpoint extension, and
        // EntityKeyMatcher receives that null.
        String entityKey = null;
        Object value = null;
        Command entityCommand;
        if ((data.bitField0 & 0x80) != 0) {
            entityCommand = data.entityCommand;
            if (entityCommand == null) {
                entityCommand = Command.defaultInstance;
            }
        } else {
            entityCommand = null;
        }
        bdhp extension = FollowEntityEndpoint.EXTENSION;
        if (entityCommand != null) {
            bdhp checkedExtension = GeneratedMessageLite.checkIsLite(extension);
            if (checkedExtension.a != entityCommand.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (entityCommand.p.m(checkedExtension.d)) {
                bdhp lookupExtension = GeneratedMessageLite.checkIsLite(extension);
                if (lookupExtension.a != entityCommand.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdjq fields = entityCommand.p.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                int index = fields.b(lookupExtension.d);
                if (index >= 0) {
                    value = ((bdjn) fields.a[index]).a;
                }
                if (value instanceof LazyField) {
                    value = ((LazyField) value).d;
                }
                FollowEntityEndpoint endpoint = (FollowEntityEndpoint) (value == null ? lookupExtension.b : lookupExtension.b(value));
                if (!endpoint.entityKey.isEmpty()) {
                    entityKey = endpoint.entityKey;
                } else {
                    entityKey = EntityRequestUtil.encodeToken(110, ByteString.copyFromUtf8(endpoint.entityId));
                }
            }
        }
        // Same state subscription as refresh: buildStream output mapped by PresentationStateMapper
        // and fed to ButtonStateUpdater.
        DisposableBag stateDisposables = this.disposables;
        bwfj mapped = new bwfj(buildStream(), new PresentationStateMapper());
        bvnt observer = new bvnt(new ButtonStateUpdater(this, false), bvnb.e);
        try {
            mapped.a.b(new bwfi(observer, mapped.b));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        stateDisposables.add(observer);
        DisposableBag updateDisposables = this.disposables;
        BellFollowHandler entityObserver = this.repository;
        // Chain: every change of UnpluggedBellFollowEntityModel in the entity store, kept when
        // isRelevant accepts it, converted to its entity, then kept only when it matches
        // entityKey.
        bvkf changes = entityObserver.entityStore.observe(UnpluggedBellFollowEntityModel.class);
        bvmb isRelevant = change -> entityObserver.isRelevant((EntityChange) change);
        bvzp relevantChanges = new bvzp(changes, isRelevant);
        Scheduler3 toEntity = change -> entityObserver.getEntity((EntityChange) change);
        bwaq entities = new bwaq(relevantChanges, toEntity);
        bvzp matchingEntities = new bvzp(entities, new EntityKeyMatcher(entityKey));
        CallbackObserver subscriber = new CallbackObserver(new SubscribeAction(this), bvnb.e, bvnb.c);
        try {
            bvzo filterSubscriber = new bvzo(subscriber, matchingEntities.b);
            matchingEntities.a.i(filterSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Unlike the state subscription, this failure is also passed to ErrorReporter6 before
            // it is wrapped.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        updateDisposables.add(subscriber);
    }

    /**
     * Does nothing unless data has a followCommand renderer. Apart from that first check it reads
     * this.model, so it relies on the constructor passing this.model as data.
     */
    public final void subscribeWithEndpoints(UnpluggedBellFollowEntityData data) {
        MessageLite renderer = null;
        MessageLite command;
        if ((data.bitField0 & 0x800) != 0)
            command = RendererUtils.extractRenderer(data.followCommand == null ? Command.defaultInstance : data.followCommand);
        else
            command = null;
        if (command != null) {
            UnpluggedBellFollowEntityData model = this.model;
            MessageLite o;
            if ((model.bitField0 & 0x800) != 0)
                o = RendererUtils.extractRenderer(model.followCommand == null ? Command.defaultInstance : model.followCommand);
            else
                o = null;
            FollowEntityIds entityIds = model.entityIds == null ? FollowEntityIds.DEFAULT_INSTANCE : model.entityIds;
            final List ids;
            if (entityIds.entityKeys.size() > 0)
                ids = entityIds.entityKeys;
            else
                ids = (List) Collection$_EL.stream(entityIds.entityIds).map(new StringToCode()).collect(ImmutableList.toImmutableList());
            // The keys come from the renderer together with the explicit ids, resolved the same
            // way as in buildStream.
            List videoIds = RendererUtils.collectEntityKeys(o, ids);
            BellFollowHandler repository = this.repository;
            BellFollowHandler entityObserver = repository;
            // Each collected key is passed to NameRemover before the change subscription starts.
            Collection$_EL.stream(videoIds).forEach(new NameRemover(repository));
            DisposableBag updateDisposables = this.disposables;
            bvkf changes = repository.entityStore.observe(UnpluggedBellFollowEntityModel.class);
            bvmb isRelevant = change -> entityObserver.isRelevant((EntityChange) change);
            bvzp relevantChanges = new bvzp(changes, isRelevant);
            Scheduler3 toEntity = change -> entityObserver.getEntity((EntityChange) change);
            bwaq entities = new bwaq(relevantChanges, toEntity);
            // An entity passes when it matches any of the collected keys; an empty key list lets
            // nothing through.
            bvzp matchingEntities = new bvzp(entities, new ContainsAnyPredicate(videoIds));
            CallbackObserver subscriber = new CallbackObserver(new SubscribeAction(this), bvnb.e, bvnb.c);
            try {
                bvzo filterSubscriber = new bvzo(subscriber, matchingEntities.b);
                matchingEntities.a.i(filterSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            updateDisposables.add(subscriber);
            // Pending items from the renderer that pass KindThreeFilter are handed to the
            // repository one by one.
            Collection$_EL.stream(RendererUtils.collectPendingItems(o))
                    .filter(new KindThreeFilter())
                    .forEach(new PendingItemConsumer(repository));
            if ((model.bitField0 & 0x800) != 0)
                renderer = RendererUtils.extractRenderer(model.followCommand == null ? Command.defaultInstance : model.followCommand);
            // The renderer is extracted again from the model; the state subscription starts only
            // when it is non-null.
            if (renderer != null) {
                DisposableBag stateDisposables = this.disposables;
                bwfj mapped = new bwfj(buildStream(), new PresentationStateMapper());
                bvnt observer = new bvnt(new ButtonStateUpdater(this, false), bvnb.e);
                try {
                    mapped.a.b(new bwfi(observer, mapped.b));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                stateDisposables.add(observer);
            }
        }
    }

    /**
     * Clears and replaces disposables so the presenter can subscribe again afterwards, and removes
     * the attach listener once, because it is then nulled.
     */
    public final void detach() {
        this.disposables.clear();
        this.disposables = new DisposableBag(0);
        if (this.anchorView != null && this.attachListener != null) {
            this.anchorView.removeOnAttachStateChangeListener(this.attachListener);
            this.attachListener = null;
        }
    }

    /**
     * Adds a new state subscription on each call without clearing earlier ones; they stay in
     * disposables until detach.
     */
    @Override
    public final void refresh() {
        DisposableBag stateDisposables = this.disposables;
        bwfj mapped = new bwfj(buildStream(), new PresentationStateMapper());
        bvnt observer = new bvnt(new ButtonStateUpdater(this, false), bvnb.e);
        try {
            mapped.a.b(new bwfi(observer, mapped.b));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        stateDisposables.add(observer);
    }

    @Override
    public final void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view.equals(this.buttonView.getView())) {
            UnpluggedBellFollowEntityData model = this.model;
            // An active model with activeCommand (bit 0x4) resolves that command and stops; an
            // active model without it falls through to the paths below.
            if (model.active && (model.bitField0 & 0x4) != 0) {
                this.commandResolver.resolve(model.activeCommand == null ? Command.defaultInstance : model.activeCommand, null);
                return;
            }
            NotificationHelper3 configProvider = this.configProvider;
            // When notifications are reported disabled, the click can only show a promo dialog,
            // and only if bellSettings carries PromoRendererExtension; otherwise nothing happens.
            if (!new aou(configProvider.context).d.areNotificationsEnabled()) {
                BellSettings settings = model.bellSettings == null ? BellSettings.DEFAULT_INSTANCE : model.bellSettings;
                bdhp extensionDescriptor = GeneratedMessageLite.checkIsLite(PromoRendererExtension.EXTENSION);
                if (extensionDescriptor.a != settings.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any "
                                    + "generics type warnings.");
                }
                if (settings.p.m(extensionDescriptor.d)) {
                    settings = model.bellSettings == null ? BellSettings.DEFAULT_INSTANCE : model.bellSettings;
                    extensionDescriptor = GeneratedMessageLite.checkIsLite(PromoRendererExtension.EXTENSION);
                    if (extensionDescriptor.a != settings.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make sure that you are not suppressing any "
                                        + "generics type warnings.");
                    }
                    bdjq fields = settings.p.b;
                    if (!fields.c && !fields.e) {
                        fields.a();
                    }
                    int index = fields.b(extensionDescriptor.d);
                    Object firstResult;
                    if (index >= 0) {
                        firstResult = ((bdjn) fields.a[index]).a;
                    } else {
                        firstResult = null;
                    }
                    if (firstResult instanceof LazyField) {
                        firstResult = ((LazyField) firstResult).d;
                    }
                    PromoRenderer renderer;
                    if (firstResult == null) {
                        // A stored value that is missing gives the descriptor's default
                        // PromoRenderer.
                        renderer = (PromoRenderer) extensionDescriptor.b;
                    } else {
                        renderer = (PromoRenderer) extensionDescriptor.b(firstResult);
                    }
                    CommandResolver commandResolver = this.commandResolver;
                    NavigationController dialogShower = this.dialogShower;
                    PromoDialog dialog = new PromoDialog();
                    Bundle arguments = new Bundle();
                    Bundle rendererBundle = new Bundle();
                    // The renderer is nested in a bundle under "protoparsers", and that bundle
                    // goes under "promo_renderer_key" in the dialog arguments.
                    rendererBundle.putParcelable("protoparsers", new ProtoParsers$InternalDontUse(null, renderer));
                    arguments.putParcelable("promo_renderer_key", rendererBundle);
                    dialog.setArguments(arguments);
                    DialogCallback callback = configProvider.callback;
                    String tag = PromoDialog.TAG;
                    // The resolver, callback, navigation controller and tag are set directly on
                    // the dialog before it is shown.
                    dialog.commandResolver = commandResolver;
                    dialog.callback = callback;
                    dialog.navigationController = dialogShower;
                    dialog.tag = tag;
                    dialogShower.showDialog(dialog, tag);
                }
            } else {
                // With followCommand present the click resolves it directly; without it the state
                // is queried through buildStream and handled by HintAcceptConsumer.
                if ((this.model.bitField0 & 0x800) != 0) {
                    Map map = new HashMap<>();
                    if (!this.useCompactLayout)
                        map.put("sports_bell_anchor_view_key", buttonView.getView());
                    Map tempMap = new HashMap<>();

                    tempMap.putAll(map);

                    // The outer map holds the anchor entry (when present), the enabled flag, and
                    // the inner map again under the endpoint tag key.
                    tempMap.put(TrackingParams.ENABLED_KEY, Boolean.TRUE);

                    tempMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", map);

                    this.commandResolver.resolve(this.model.followCommand == null ? Command.defaultInstance : this.model.followCommand, tempMap);

                } else {
                    // Each click adds one more subscription to disposables; none is removed before
                    // detach.
                    DisposableBag clickDisposables = this.disposables;
                    bwfj mapped = new bwfj(this.buildStream(), new ClickStateMapper());
                    bvnt observer = new bvnt(new HintAcceptConsumer(this, view), bvnb.e);
                    try {
                        mapped.a.b(new bwfi(observer, mapped.b));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    clickDisposables.add(observer);
                }
            }
        }
    }

}
