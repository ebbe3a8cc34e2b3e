/*
 * Loads the startup guide and two browse pages, reduces them into one load state, and publishes
 * every state through stateSubject, which callers read via getLoadFuture. bindRequestInfo builds
 * the reactive chain. When loadingFlag is enabled it fetches the guide remotely, saves it through
 * ConfigSaver, prefers a cached envelope over the remote one, and combines that with two browse
 * requests from requestBrowse through CombinedStateReducer; otherwise it reads only the cached
 * envelope. The resulting observable is kept in pendingResult and subscribed by a fresh
 * StateSubscriber. clear and detachView push ResidueListener.EMPTY, and detachView also silences
 * the current subscriber and drops pendingResult, which changes the fetch mode of the next browse
 * requests.
 */
package unnamed;


import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class BrowseLoader implements StartupGuideController {
    /**
     * Its map(null) supplies the state StateSubscriber emits on error when loadingFlag is
     * disabled.
     */
    public final OfflineItemMapper dataSource;
    /**
     * Observable built by the latest bindRequestInfo. Whether it is non-null when requestBrowse
     * runs selects fetch mode 1; detachView sets it back to null.
     */
    bvkf pendingResult;
    /**
     * Receives every state: loading, result, error and the EMPTY marker from clear and detachView.
     */
    public final bwjr stateSubject = new LatestStateSubject();
    private final RequestTransport requestTransport;
    public final EventBus navigator;
    private final ConfigHolder configHolder;
    /**
     * Subscriber of the current pendingResult, replaced on each bindRequestInfo; its pending flag
     * backs hasPendingRequest.
     */
    public StateSubscriber subscriber = new StateSubscriber(this);
    /**
     * Subscriber for the guide-save chain, whose values nothing consumes.
     */
    final NoOpSubscriber2 emptySubscriber = new NoOpSubscriber2();

    /**
     * isEnabled chooses between the remote-plus-cache chain and the cache-only chain, both in
     * bindRequestInfo and in StateSubscriber's error handling.
     */
    public final NetworkStateProvider loadingFlag;

    public BrowseLoader(EventBus observable1,
                        RequestTransport notEnoughSpaceObserver,
                        ConfigHolder configHolder1,
                        OfflineItemMapper dataSource,
                        NetworkStateProvider loadingStateSource) {
        navigator = observable1;
        requestTransport = notEnoughSpaceObserver;
        configHolder = configHolder1;
        this.dataSource = dataSource;
        loadingFlag = loadingStateSource;
    }

    /**
     * Builds guide info from an envelope in two passes. The first pass walks items whose case is
     * 123267149 and, inside each item's list, entries whose renderer result has case 120770929;
     * the first match anywhere supplies the Handler2. Only when a Handler2 is found does the
     * second pass take the first item with case 117866661 as the pivot bar, with header and footer
     * read from the handler's two sub-messages. A null envelope, or one with no matching handler,
     * yields all three defaults even if a pivot bar item is present.
     */
    public static StartupGuideInfo extractGuideInfo(ResponseEnvelope responseEnvelope) {
        if (responseEnvelope == null) {
            PivotBar defaultPivotBarInstance = PivotBar.DEFAULT_INSTANCE;
            CommandHeaderMessage defaultHeaderInstance = CommandHeaderMessage.DEFAULT_INSTANCE;
            Footer defaultFooterInstance = Footer.DEFAULT_INSTANCE;

            // These getClass calls act as null checks before the values go into
            // StartupGuideInfoValue.
            defaultPivotBarInstance.getClass();
            defaultHeaderInstance.getClass();
            defaultFooterInstance.getClass();

            return new StartupGuideInfoValue(defaultPivotBarInstance, defaultHeaderInstance, defaultFooterInstance);
        }
        Iterator itr = responseEnvelope.items.iterator();
        Handler2 h2;
        outer:
        while (true) {
            if (!itr.hasNext()) {
                h2 = Handler2.DEFAULT_INSTANCE;
                break;
            }
            ResponseItem ri = (ResponseItem) itr.next();
            int itemCase = ri.valueCase;
            if (itemCase != 123267149) {
                continue;
            }
            Iterator itr2 = (itemCase == 123267149 ? (ResponseList) ri.value : ResponseList.DEFAULT_INSTANCE).entries.iterator();
            Item item;
            Renderer r;
            // Advances through the list until an entry's renderer (case 120823052, else the
            // default) holds a result with case 120770929; an exhausted list resumes the outer
            // scan with the next item.
            do {
                if (!itr2.hasNext()) {
                    continue outer;
                }
                item = (Item) itr2.next();
                if (item.valueCase == 120823052) {
                    r = (Renderer) item.value;
                } else {
                    r = Renderer.DEFAULT_INSTANCE;
                }
            } while ((r.valueCase == 3 ? (Result) r.value : Result.DEFAULT_INSTANCE).valueCase != 120770929);
            // Re-derives the handler from the matching entry, since the loop only tested its
            // cases.
            Renderer rr = item.valueCase == 120823052 ? ((Renderer) item.value) : Renderer.DEFAULT_INSTANCE;
            Result rs = rr.valueCase == 3 ? (Result) rr.value : Result.DEFAULT_INSTANCE;
            h2 = rs.valueCase == 120770929 ? (Handler2) rs.value : Handler2.DEFAULT_INSTANCE;
            break;
        }
        // Comparing with the default instance tells a found handler from the no-match fallback.
        if (!h2.equals(Handler2.DEFAULT_INSTANCE)) {
            Iterator itr4 = responseEnvelope.items.iterator();
            PivotBar h;
            while (true) {
                if (!itr4.hasNext()) {
                    h = PivotBar.DEFAULT_INSTANCE;
                    break;
                }
                ResponseItem ri = (ResponseItem) itr4.next();
                int itemCase = ri.valueCase;
                if (itemCase != 117866661) {
                    continue;
                }
                h = (itemCase == 117866661) ? (PivotBar) ri.value : PivotBar.DEFAULT_INSTANCE;
                break;
            }
            // Null sub-messages are replaced by their defaults, so the case checks below read a
            // default case instead of failing.
            Payload2 payload = h2.b;
            if (payload == null) {
                payload = Payload2.DEFAULT_INSTANCE;
            }
            // The header is taken only for payload case 77195710, and the footer below only for
            // case 242554289.
            CommandHeaderMessage header = (payload.b == 77195710) ? (CommandHeaderMessage) payload.c : CommandHeaderMessage.DEFAULT_INSTANCE;
            Response2 response = h2.c;
            if (response == null) {
                response = Response2.DEFAULT_INSTANCE;
            }
            Footer footer = (response.b == 242554289) ? (Footer) response.c : Footer.DEFAULT_INSTANCE;
            h.getClass();
            header.getClass();
            footer.getClass();
            return new StartupGuideInfoValue(h, header, footer);
        }
        PivotBar h = PivotBar.DEFAULT_INSTANCE;
        CommandHeaderMessage header = CommandHeaderMessage.DEFAULT_INSTANCE;
        Footer footer = Footer.DEFAULT_INSTANCE;
        h.getClass();
        header.getClass();
        footer.getClass();
        return new StartupGuideInfoValue(h, header, footer);
    }

    /**
     * Builds a click request for one page id and sends it, returning the mapped response
     * observable without subscribing. The request carries the page id, the event's params when
     * non-null, and request params wrapping a Badge built from the event's form data plus any
     * coupon code from the intent's data URI. Example: intent data with coupon_code=X and no form
     * data gives a fresh Badge holding only couponCode X, wrapped into Params under case
     * 131771505. niu must be an AutoStartupRequestInfo, or the cast throws ClassCastException.
     */
    private final bvkf requestBrowse(String _string, PresenterEvent niu) {
        GeneratedMessageLite proto;
        // Read before bindRequestInfo reassigns pendingResult, so this is the previous run's
        // observable, or null on the first load or after detachView.
        bvkf existingRequest = pendingResult;

        ClickRequestBuilder clickRequestBuilder = (ClickRequestBuilder) ClickRequest.DEFAULT_INSTANCE.createBuilder();
        clickRequestBuilder.copyOnWrite();
        ClickRequest clickRequest = (ClickRequest) clickRequestBuilder.instance;
        // Each set field also sets its presence bit in bitField0_: 2 for the page id, 4 for
        // params, 65536 for request params.
        clickRequest.bitField0_ |= 2;
        clickRequest.pageId = _string;

        AutoStartupRequestInfo eventData = (AutoStartupRequestInfo) niu;
        String _params = eventData.params;

            if (_params != null) {
                clickRequestBuilder.copyOnWrite();
                ClickRequest clickRequest1 = (ClickRequest) clickRequestBuilder.instance;
                clickRequest1.bitField0_ |= 4;
                clickRequest1.params = _params;
            }

        Badge couponCodeFieldModel = eventData.formData;
        Intent intent = eventData.intent;
        String _couponCode = null;
        Uri uri = null;
        if (intent != null) {
            uri = intent != null ? intent.getData() : null;
        }
        if (uri != null) {
            if (intent != null) {
                uri = intent.getData();
            }
            _couponCode = uri.getQueryParameter("coupon_code");
        }
        // An empty query value counts as absent, so a bare coupon_code= parameter adds no coupon.
        if (TextUtils.isEmpty(_couponCode)) {
            _couponCode = null;
        }
        if (_couponCode != null) {
            BadgeBuilder2 field = (BadgeBuilder2) Badge.DEFAULT_INSTANCE.createBuilder();
            // Existing form data is merged first, so the coupon code is added on top of it rather
            // than replacing it.
            if (couponCodeFieldModel != null) {
                field.mergeFrom(couponCodeFieldModel);
            }
            _couponCode.getClass();
            field.copyOnWrite();
            Badge field1 = (Badge) field.instance;
            field1.bitField0_ |= 8;
            field1.couponCode = _couponCode;
            couponCodeFieldModel = (Badge) field.build();
        }
        // Request params are attached whenever a Badge exists, from form data, a coupon code or
        // both; with neither, the request carries no params.
        if (couponCodeFieldModel != null) {
            ParamsBuilder params = (ParamsBuilder) Params.DEFAULT_INSTANCE.createBuilder();
            params.copyOnWrite();
            Params params1 = (Params) params.instance;
            params1.value = couponCodeFieldModel;
            params1.valueCase = 131771505;
            Params builtParams = (Params) params.build();

            clickRequestBuilder.copyOnWrite();
            ClickRequest clickRequest1 = (ClickRequest) clickRequestBuilder.instance;
            builtParams.getClass();
            clickRequest1.requestParams = builtParams;
            clickRequest1.bitField0_ |= 65536;
        }
        proto = clickRequestBuilder.build();
        RequestBuilder7 requestBuilder7 = new RequestBuilder7();
        byte[] emptyBytes = EmptyByteArrays.EMPTY;
        ByteString unusedParams = ByteString.EMPTY;

            ByteString clickTrackingParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                clickTrackingParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            if (clickTrackingParams != null) {
                requestBuilder7.clickTrackingParams = clickTrackingParams;
                requestBuilder7.fetchMode = 1;
                requestBuilder7.retries = 0;
                requestBuilder7.priority = 1;
                if (proto != null) {
                    requestBuilder7.proto = proto;
                    // Fetch mode is 1 when a previous pendingResult exists, otherwise 2 if the
                    // event forces a refresh and 3 if not. Example: the first load after
                    // detachView with forceRefresh false sends 3, and a repeated bindRequestInfo
                    // sends 1.
                    requestBuilder7.fetchMode = existingRequest != null ?
                            1 :
                            (eventData.forceRefresh ?
                                    2 :
                                    3);
                    // The transport's observable is mapped by ValueMapper and then NextMapper.
                    bvkf reqResponse = ((TransportResponse) requestTransport.send(requestBuilder7.build())).observable;

                            ValueMapper mapFn = new ValueMapper();

                    bvkf map = new MappedObservable(reqResponse, mapFn);
                    Scheduler3 assemblyHook = ErrorReporter6.onAssembly;

                            NextMapper mapFn2 = new NextMapper();

                    bvkf map2 = new ObservableMapWrapper(map, mapFn2);
                    Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;

                    return map2;
                } else {
                    throw new NullPointerException("Null proto");
                }
            } else {
                throw new NullPointerException("Null clickTrackingParams");
            }
        }

    /**
     * Exposes stateSubject, the single stream all load states go through.
     */
    @Override
    public final bvkf getLoadFuture() {
        return stateSubject;
    }

    /**
     * Clicks on the attached view go to a ClickListener holding this loader.
     */
    @Override
    public final void attachView(View view) {
        view.setOnClickListener(
                new ClickListener(
                        this));
    }

    /**
     * Builds and starts the load for one presenter event. Each call replaces pendingResult and the
     * subscriber; the previous subscriber's pending flag is cleared first, so any value it still
     * receives is dropped instead of reaching stateSubject.
     */
    @Override
    public final void bindRequestInfo(PresenterEvent presenterEvent) {
        if (loadingFlag.isEnabled()) {
            RequestTransport transport = requestTransport;
            RequestBuilder7 requestBuilder7 = new RequestBuilder7();
            byte[] emptyBytes = EmptyByteArrays.EMPTY;
            ByteString unusedParams = ByteString.EMPTY;
            ByteString clickTrackingParams;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                clickTrackingParams = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            if (clickTrackingParams == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            requestBuilder7.clickTrackingParams = clickTrackingParams;
            requestBuilder7.fetchMode = 1;
            requestBuilder7.retries = 0;
            requestBuilder7.priority = 1;
            GuideRequest guideRequest = GuideRequest.DEFAULT_INSTANCE;
            if (guideRequest == null) {
                throw new NullPointerException("Null proto");
            }
            requestBuilder7.proto = guideRequest;
            // The guide fetch sends the default GuideRequest with fetch mode 1, no retries and
            // priority 1.
            bvkf remoteFetch = ((TransportResponse) transport.send(requestBuilder7.build())).observable;

            // RequestStartConsumer, RequestErrorConsumer and OnNextAction, each holding this
            // loader, are layered onto the raw fetch in that order.
            RequestStartConsumer startConsumer = new RequestStartConsumer(this);
            RunAction emptyAction = EmptyCallbacks.EMPTY_ACTION;
            DoOnLifecycleObservable withStart = new DoOnLifecycleObservable(remoteFetch, startConsumer, emptyAction);
            Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
            RequestErrorConsumer errorConsumer = new RequestErrorConsumer(this);
            ItemConsumer emptyConsumer = EmptyCallbacks.EMPTY_CONSUMER;
            ObservableRetry withError = new ObservableRetry(withStart, emptyConsumer, errorConsumer, emptyAction);
            Scheduler3 assemblyHook1 = ErrorReporter6.onAssembly;
            OnNextAction resultAction = new OnNextAction(this);
            ObservableRetry bvze = new ObservableRetry(withError,
                    new Predicate2(resultAction),
                    new Predicate1(resultAction),
                    new Predicate3(resultAction));
            Scheduler3 assemblyHook2 = ErrorReporter6.onAssembly;
            // Failures reaching here go through ThrowableToResultMapper: network and connection
            // errors become the default envelope, others stay errors.
            ErrorResumeObservable recovered = new ErrorResumeObservable(bvze, new ThrowableToResultMapper());
            Scheduler3 assemblyHook3 = ErrorReporter6.onAssembly;
            // seed feeds two chains below: the save chain and the cache fallback.
            bvkf seed = new SharedObservable(recovered);
            Scheduler3 assemblyHook4 = ErrorReporter6.onAssembly;

            // Store the fetched guide as soon as it arrives.
            ConfigHolder holder = configHolder;
            // Subscribed at once with a no-op subscriber, so the save chain starts now instead of
            // waiting for the combined result.
            ConfigSaver saver = new ConfigSaver(holder);
            int bufferSize = Observable2.BUFFER_SIZE;
            bvkf saved = seed.flatMap(saver, bufferSize);
            NoOpSubscriber2 noOp = emptySubscriber;
            // Subscription failures other than NullPointerException are checked with throwIfFatal,
            // reported, then rethrown wrapped in a NullPointerException with the original as
            // cause, as the message states.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                saved.i(noOp);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e1.initCause(e);
                throw e1;
            }

            // A present cached envelope is emitted instead of the remote one; only an empty
            // Optional falls back to seed.
            ListenableFuture future = holder.store.forType(ResponseEnvelope.class).read();
            bvkf cached = new ObservableFuture(future);
            Scheduler3 assemblyHook5 = ErrorReporter6.onAssembly;
            bvkf cachedOrRemote = cached.flatMap(new OptionalFallbackMapper(seed), bufferSize);

            // Both page requests are built before pendingResult changes, so they share one fetch
            // mode.
            bvkf main = requestBrowse("FEunplugged_home", presenterEvent);
            bvkf tertiary = requestBrowse("FEunplugged_overlays", presenterEvent);
            // Combines guide envelope, home result and overlays result in that order;
            // CombinedStateReducer relies on this argument order.
            ObservableCombine combiner = new ObservableCombine(new CombinedStateReducer());
            Subscriber2[] sources = new Subscriber2[]{
                    cachedOrRemote,
                    main,
                    tertiary};
            Validation.verifyPositive(bufferSize, "bufferSize");
            bvkf combined = new CombineLatestObservable(sources, combiner, bufferSize);
            Scheduler3 assemblyHook6 = ErrorReporter6.onAssembly;
            pendingResult = combined;
        } else {
            // The cache-only path makes no network request; LoadFallback, holding this loader,
            // maps the read result.
            ListenableFuture future = configHolder.store.forType(ResponseEnvelope.class).read();
            bvkf cached = new ObservableFuture(future);
            Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
            pendingResult = cached.flatMap(new LoadFallback(this), Observable2.BUFFER_SIZE);
        }

        // Silences the outgoing subscriber, whose callbacks push into stateSubject only while
        // pending is true.
        subscriber.pending = false;
        // The new subscriber sets pending and emits a loading state as soon as its subscription
        // starts.
        StateSubscriber newSubscriber = subscriber = new StateSubscriber(this);
        bvkf result = pendingResult;
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            result.i(newSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
    }

    @Override
    public final void clear() {
        stateSubject.onNext(ResidueListener.EMPTY);
    }

    @Override
    public final void detachView() {
        stateSubject.onNext(ResidueListener.EMPTY);
        subscriber.pending = false;
        pendingResult = null;
    }

    @Override
    public final boolean hasPendingRequest() {
        return subscriber.pending;
    }
}
