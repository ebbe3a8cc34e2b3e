/*
 * Subscribes, once at construction, to a fixed list of event streams and re-posts every event they
 * emit onto the EventBus through one of two methods, dispatchEvent or dispatchSticky, which differ
 * only in the boolean handed to EventBus.post. Every stream except the primary and secondary ones
 * is first wrapped in a MappedStream on StreamFunctions.scheduler. Each subscription gets its own
 * CallbackObserver with a fresh StreamErrorHandler, and each observer is collected in a
 * DisposableBag made in the constructor. State events are handled differently: they go to a
 * StateEventConsumer built with this forwarder rather than to a dispatch method. The layout and
 * player subscriptions are made only while an experiment flag in the app config is off.
 */
package unnamed;

public final class EventBusStreamForwarder {
    /**
     * The bus each dispatch call registers the event on and then posts a wrapped EventDispatcher
     * to.
     */
    private final EventBus eventBus;
    /**
     * Read in the constructor through components.monitor.config, the source of the flag that gates
     * the layout and player subscriptions.
     */
    public final AppComponents components;
    /**
     * Queried at the start of each dispatch call; the dispatch methods do not use the result of
     * has.
     */
    private final Tracer tracer;

    /**
     * Subscriptions happen in the order written, so if one subscribe throws, the constructor fails
     * and the streams after it are never subscribed. stateStream, primaryStream and
     * secondaryStream are used as given, playbackStreams supplies the modality, fullscreen and
     * layout streams, and componentHost supplies the rest through providers read during
     * construction.
     */
    public EventBusStreamForwarder(EventBus eventBus, EventStream stateStream, PlaybackStreams playbackStreams, ComponentHost componentHost, EventStream primaryStream, EventStream secondaryStream, AppComponents components, Tracer tracer) {
        this.eventBus = eventBus;
        this.components = components;
        this.tracer = tracer;
        // An observer is added only after its subscribe call returns, so an observer whose
        // subscribe threw never reaches the bag.
        DisposableBag disposables = new DisposableBag(0);

        // Unlike the other streams, state events are not posted directly; the consumer created
        // next is given this forwarder.
        EventStream stateEvents = new MappedStream(stateStream, StreamFunctions.scheduler);
        CallbackObserver stateObserver = new CallbackObserver(new StateEventConsumer(this), new StreamErrorHandler(), bvnb.c);
        // A NullPointerException from subscribe passes through unchanged, and throwIfFatal gets
        // the first chance to rethrow anything else. Otherwise the error is reported to
        // ErrorReporter6.onError and thrown as a NullPointerException whose cause is the original.
        // Every subscription below follows this pattern.
        try {
            stateEvents.subscribeActual(stateObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(stateObserver);

        // The primary and secondary streams are subscribed as passed in, without the MappedStream
        // wrapping used for the other streams, and their events go to dispatchEvent.
        CallbackObserver primaryObserver = new CallbackObserver(event -> dispatchEvent(event), new StreamErrorHandler(), bvnb.c);
        try {
            primaryStream.subscribeActual(primaryObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(primaryObserver);

        CallbackObserver secondaryObserver = new CallbackObserver(event -> dispatchEvent(event), new StreamErrorHandler(), bvnb.c);
        try {
            secondaryStream.subscribeActual(secondaryObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(secondaryObserver);

        // Modality events go to dispatchSticky.
        EventStream modalityEvents = new MappedStream(playbackStreams.modalityEvents, StreamFunctions.scheduler);
        CallbackObserver modalityObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            modalityEvents.subscribeActual(modalityObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(modalityObserver);

        // Fullscreen events are the only ones passed through a SerializedStream before the
        // MappedStream wrapping; they go to dispatchSticky.
        EventStream fullscreenEvents = new MappedStream(new SerializedStream(playbackStreams.fullscreenEvents), StreamFunctions.scheduler);
        CallbackObserver fullscreenObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            fullscreenEvents.subscribeActual(fullscreenObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(fullscreenObserver);

        // The next two subscriptions are skipped while server flag 45631494 is on
        AppConfig appConfig = components.monitor.config;
        // Stays false when no config is available, so with a null config the layout subscription
        // below is made. Example: a flag entry with valueCase 1 and value true sets this to true
        // and skips that subscription; an absent entry, or one with any other valueCase, leaves it
        // false.
        boolean flagEnabled = false;
        if (appConfig != null) {
            ExperimentConfig flags = appConfig.getClientConfig().experimentFlags;
            if (flags == null) {
                // A config without an experiment flag map falls back to the default instance, so
                // the lookup below does not dereference null.
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45631494L);
            // The valueCase check runs before the cast, so the value is read as a Boolean only
            // when the entry holds case 1.
            flagEnabled = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
        }
        if (!flagEnabled) {
            EventStream layoutEvents = new MappedStream(playbackStreams.layoutEvents, StreamFunctions.scheduler);
            // Layout events go to dispatchEvent.
            CallbackObserver layoutObserver = new CallbackObserver(event -> dispatchEvent(event), new StreamErrorHandler(), bvnb.c);
            try {
                layoutEvents.subscribeActual(layoutObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            disposables.add(layoutObserver);
        }

        // The flag is read a second time from components.monitor.config rather than reusing
        // flagEnabled, so the player subscription follows whatever config is present at this
        // point.
        AppConfig currentConfig = components.monitor.config;
        boolean currentFlagEnabled = false;
        if (currentConfig != null) {
            ExperimentConfig flags = currentConfig.getClientConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45631494L);
            currentFlagEnabled = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
        }
        if (!currentFlagEnabled) {
            // componentHost is cast to AppComponent here only when the flag is off; its
            // playerEvents provider is read once, at construction. Player events go to
            // dispatchSticky.
            EventStream playerEvents = new MappedStream((EventStream) ((AppComponent) componentHost).playerEvents.get(), StreamFunctions.scheduler);
            CallbackObserver playerObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
            try {
                playerEvents.subscribeActual(playerObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            disposables.add(playerObserver);
        }

        // This cast runs regardless of the flag, so a componentHost that is not an AppComponent
        // throws ClassCastException here, after the earlier subscriptions are already made.
        AppComponent appComponent = (AppComponent) componentHost;

        // Each remaining stream comes from a provider on the AppComponent, read once here; account
        // and timer events go to dispatchSticky.
        EventStream accountEvents = new MappedStream((EventStream) appComponent.accountEvents.get(), StreamFunctions.scheduler);
        CallbackObserver accountObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            accountEvents.subscribeActual(accountObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(accountObserver);

        EventStream timerEvents = new MappedStream((EventStream) appComponent.timerEvents.get(), StreamFunctions.scheduler);
        CallbackObserver timerObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            timerEvents.subscribeActual(timerObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(timerObserver);

        // Route events go to dispatchEvent.
        EventStream routeEvents = new MappedStream((EventStream) appComponent.routeEvents.get(), StreamFunctions.scheduler);
        CallbackObserver routeObserver = new CallbackObserver(event -> dispatchEvent(event), new StreamErrorHandler(), bvnb.c);
        try {
            routeEvents.subscribeActual(routeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(routeObserver);

        // The pip, sort and header events all go to dispatchSticky.
        EventStream pipEvents = new MappedStream((EventStream) appComponent.pipEvents.get(), StreamFunctions.scheduler);
        CallbackObserver pipObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            pipEvents.subscribeActual(pipObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(pipObserver);

        EventStream sortEvents = new MappedStream((EventStream) appComponent.sortEvents.get(), StreamFunctions.scheduler);
        CallbackObserver sortObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            sortEvents.subscribeActual(sortObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(sortObserver);

        EventStream headerEvents = new MappedStream((EventStream) appComponent.headerEvents.get(), StreamFunctions.scheduler);
        CallbackObserver headerObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            headerEvents.subscribeActual(headerObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(headerObserver);

        // The stateEvents and actionEvents streams both go to dispatchEvent.
        EventStream stateChangeEvents = new MappedStream((EventStream) appComponent.stateEvents.get(), StreamFunctions.scheduler);
        CallbackObserver stateChangeObserver = new CallbackObserver(event -> dispatchEvent(event), new StreamErrorHandler(), bvnb.c);
        try {
            stateChangeEvents.subscribeActual(stateChangeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(stateChangeObserver);

        EventStream actionEvents = new MappedStream((EventStream) appComponent.actionEvents.get(), StreamFunctions.scheduler);
        CallbackObserver actionObserver = new CallbackObserver(event -> dispatchEvent(event), new StreamErrorHandler(), bvnb.c);
        try {
            actionEvents.subscribeActual(actionObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(actionObserver);

        // Status events go to dispatchSticky. This is the last subscription, so when the
        // constructor returns, every observer that was subscribed is in the bag.
        EventStream statusEvents = new MappedStream((EventStream) appComponent.statusEvents.get(), StreamFunctions.scheduler);
        CallbackObserver statusObserver = new CallbackObserver(event -> dispatchSticky(event), new StreamErrorHandler(), bvnb.c);
        try {
            statusEvents.subscribeActual(statusObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.add(statusObserver);
    }

    /**
     * Posts obj with false as the last post argument. The getClass call throws
     * NullPointerException for a null event before anything is registered or posted. The provider
     * is read at call time and captured in the dispatcher.
     */
    public final void dispatchEvent(Object obj) {
        // The tracer check comes before the getClass call below, so it runs even for a null event.
        this.tracer.has(1073814324);
        Object provider = EventBus.defaultKey;
        obj.getClass().getSimpleName();
        EventBus eventBus = this.eventBus;
        // Registration happens before the dispatcher task is handed to post.
        eventBus.register(obj);
        // The EventDispatcher carries the bus, the provider and the event, and TaskWrapper.wrap
        // wraps it before the post; the false argument is the only thing that separates this path
        // from dispatchSticky.
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, provider, obj)), false);
    }

    /**
     * This is the same as dispatchEvent, except that post receives true.
     */
    public final void dispatchSticky(Object obj) {
        this.tracer.has(1073814324);
        Object provider = EventBus.defaultKey;
        obj.getClass().getSimpleName();
        EventBus eventBus = this.eventBus;
        eventBus.register(obj);
        // Modality, fullscreen, player, account, timer, pip, sort, header and status events reach
        // the bus through this call.
        eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, provider, obj)), true);
    }
}
