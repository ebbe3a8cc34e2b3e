/*
 * Issues the settings request and tracks the in-flight subscription and retry count that its two
 * consumers update. It also supplies the helpers those consumers call on the response. load sends
 * one request at a time and routes mapped results to SettingsLoadSuccessConsumer or
 * SettingsLoadErrorConsumer. isUnpluggedFilterItem searches a response tree for filter-mode
 * settings, and prefetchRenderers posts navigation events for actions that hide the toolbar.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SettingsLoader {
    public static final batd logger = batd.forEnclosingClass();
    /**
     * Non-null while a request is in flight; load does nothing until a consumer resets this to
     * null.
     */
    public Disposable subscription;
    /**
     * Read and bumped by the success consumer; at 3, an empty response is reported as an error
     * instead of retried.
     */
    public int retryCount;
    /**
     * When true, the success consumer drops responses.
     */
    public boolean cancelled;
    public final ValueListMapper settingsManager;
    private final EventBus navigationManager;
    private final RequestTransport requestFactory;
    public final SubjectHolder eventLogger;

    public SettingsLoader(EventBus eventBus, ValueListMapper listBuilder, RequestTransport requestTransport, SubjectHolder subjectHolder) {
        this.settingsManager = listBuilder;
        this.navigationManager = eventBus;
        this.requestFactory = requestTransport;
        this.eventLogger = subjectHolder;
    }

    /**
     * Considers only ActionGroup actions with a non-null ClickListener. It recurses into each
     * posted screen's display items, so nested screens reached through toolbar-hiding actions also
     * get events.
     */
    public final void prefetchRenderers(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DisplayItem displayItem = (DisplayItem) it.next();
            displayItem.getActions();
            Iterator it2 = displayItem.getActions().iterator();
            while (it2.hasNext()) {
                ViewBinder viewAction = (ViewBinder) it2.next();
                if (viewAction instanceof ActionGroup) {
                    ClickListener clickListener = (ClickListener) ((ActionGroup) viewAction).clickInfo;
                    if (clickListener != null && clickListener.shouldHideToolbar()) {
                        EventBus eventBus = this.navigationManager;
                        NavigationEvent navigationEvent = new NavigationEvent(clickListener.getLocalScreenInfo());
                        Class eventClass = navigationEvent.getClass();
                        Object defaultKey = EventBus.defaultKey;
                        eventClass.getSimpleName();
                        // The event is prepared, then posted as a wrapped dispatch task under the
                        // bus's default key.
                        eventBus.prepareEvent(navigationEvent);
                        EmptyHolder queue = eventBus.holder;
                        eventBus.post(TaskWrapper.wrap(new EventDispatchTask(eventBus, defaultKey, navigationEvent)), false);
                        prefetchRenderers(((LocalScreenInfo) clickListener.getLocalScreenInfo()).displayItems);
                    }
                }
            }
        }
    }

    /**
     * Accepts three shapes and returns false for anything else. A PrimaryPayload matches on its
     * own category or else on its nodes; a NodeList matches on its nodes; a SettingNode array
     * matches on the first node whose extracted message matches. Example: a payload with an
     * unrelated category, holding a node whose message is a SETTING_CAT_UNPLUGGED_FILTER_MODE
     * payload, returns true after two recursive calls.
     */
    public final boolean isUnpluggedFilterItem(Object obj) {
        boolean isPayload = obj instanceof PrimaryPayload;
        boolean found = true;
        if (isPayload) {
            PrimaryPayload primaryPayload = (PrimaryPayload) obj;
            int category = primaryPayload.category;
            // A category number with no enum constant maps to SETTING_CAT_UNKNOWN, so it never
            // matches either filter category.
            MobileTypeEnum settingCategory = MobileTypeEnum.forNumber(category);
            if (settingCategory == null) {
                settingCategory = MobileTypeEnum.SETTING_CAT_UNKNOWN;
            }
            if (settingCategory == MobileTypeEnum.SETTING_CAT_UNPLUGGED_FILTER_MODE) {
                return found;
            }
            MobileTypeEnum settingCategory2 = MobileTypeEnum.forNumber(category);
            if (settingCategory2 == null) {
                settingCategory2 = MobileTypeEnum.SETTING_CAT_UNKNOWN;
            }
            if (settingCategory2 == MobileTypeEnum.SETTING_CAT_UNPLUGGED_FILTER_MODE_MENU || isUnpluggedFilterItem(primaryPayload.nodes.toArray(new SettingNode[0]))) {
                return found;
            }
        } else {
            if (obj instanceof NodeList) {
                return isUnpluggedFilterItem(((NodeList) obj).nodes.toArray(new SettingNode[0]));
            }
            if (obj instanceof SettingNode[]) {
                for (SettingNode settingNode : (SettingNode[]) obj) {
                    if (isUnpluggedFilterItem(OneofMessageExtractor.extractMessage(settingNode))) {
                        return found;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds one request with empty click tracking params and fixed type, retry and cache
     * settings. Each response is mapped through SettingsResponseMapper into a SettingsFormatCache
     * and delivered to a CallbackObserver wired to both consumers for this callback.
     */
    public final void load(ItemsCallback itemsCallback) {
        if (this.subscription == null) {
            RequestTransport requestTransport = this.requestFactory;
            RequestBuilder7 requestBuilder = new RequestBuilder7();
            byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
            ByteString emptyByteString = ByteString.EMPTY;
            ByteString byteString;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                byteString = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            if (byteString != null) {
                requestBuilder.clickTrackingParams = byteString;
                requestBuilder.requestType = 1;
                requestBuilder.retryPolicy = 0;
                requestBuilder.cacheMode = 1;
                RequestProto requestProto = RequestProto.defaultInstance;
                if (requestProto != null) {
                    requestBuilder.proto = requestProto;
                    EventStream source = ((RequestResponse) requestTransport.makeRequest(requestBuilder.build())).responses;
                    SettingsResponseMapper responseMapper = new SettingsResponseMapper();
                    MappedStream mappedStream = new MappedStream(source, responseMapper);
                    Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
                    SettingsLoadSuccessConsumer successConsumer = new SettingsLoadSuccessConsumer(this, itemsCallback);
                    SettingsLoadErrorConsumer errorConsumer = new SettingsLoadErrorConsumer(this, itemsCallback);
                    Action5 completionAction = bvnb.c;
                    CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, completionAction);
                    // A NullPointerException from subscribing propagates unchanged. throwIfFatal
                    // rethrows fatal throwables; any other is passed to ErrorReporter6.onError and
                    // rethrown wrapped in a NullPointerException.
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                        Scheduler3 mapper = mappedStream.mapper;
                        bwap mappingObserver = new bwap(observer, mapper);
                        mappedStream.source.subscribe(mappingObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Stored only after subscribing succeeds, so a throw above leaves the loader
                    // free for another load.
                    this.subscription = observer;
                    return;
                }
                throw new NullPointerException("Null proto");
            }
            throw new NullPointerException("Null clickTrackingParams");
        }
    }
}
