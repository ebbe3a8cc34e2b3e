/*
 * Loads search results for one endpoint command and turns them into a screen model. The
 * constructor reads the search query parameters from the command's search extension and copies the
 * click-tracking bytes. loadContent and refresh both build a request from these values and pass it
 * to startRequest, which disposes of any live request, subscribes to the transport's response
 * stream and stores the observer as the pending request. The terminate action clears that field
 * again. handleResponse records the header's range commands and builds the screen model that
 * getResponseScreen returns.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

public final class SearchResultsLoader extends BaseEndpointHandler {
    private final RequestTransport repository;
    private final Command endpoint;
    private final SearchQueryParams queryParams;
    private final SettingsViewModelFactory dataLoader;
    private final ControllerHost session;
    private final CommandHandlerDispatcher commandHandler;
    /**
     * Loader-owned copy of the click-tracking bytes. buildRequestProto copies it again for each
     * request, so this array never leaves the class.
     */
    private final byte[] trackingParams;
    /**
     * Screen model built by handleResponse; it stays null until a response that has a section
     * arrives.
     */
    private TabFragment data;

    /**
     * Observer of the request in flight, or null. startRequest replaces it, and
     * ClearSubscriptionAction, wired into the stream, sets it back to null.
     */
    public Disposable subscription;

    public SearchResultsLoader(ControllerParams controllerParams, 
            RequestTransport requestRepo, 
            NavigationManager navigationManager, 
            CommandHandlerDispatcher commandSink, 
            SettingsViewModelFactory dataLoader) {
        // The params must be EndpointHandlerParams; any other ControllerParams fails the cast
        // inside the super call, before any field of this class is set.
        super(navigationManager, dataLoader, ((EndpointHandlerParams) controllerParams).listener, ((EndpointHandlerParams) controllerParams).extras);
        EndpointHandlerParams target = (EndpointHandlerParams) controllerParams;
        this.repository = requestRepo;
        this.endpoint = target.command;
        
        bdhp extension = GeneratedMessageLite.checkIsLite(SearchQueryExtension.EXTENSION);
        // Throws IllegalArgumentException unless the extension's a field is, by identity, the
        // endpoint's default instance.
        if (extension.a != this.endpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        
        // Look the search extension up in the endpoint's extension set.
        bdhe extensionSet = this.endpoint.p;
        bdho descriptor = extension.d;
        bdjq fields = extensionSet.b;
        if (!fields.c && !fields.e) {
            fields.a();
        }
        // A negative index from fields.b leaves data null; a non-negative index reads the stored
        // entry at that position.
        int index = fields.b(descriptor);
        Object data;
        if (index >= 0) {
            data = ((bdjn) fields.a[index]).a;
        } else {
            data = null;
        }
        // A LazyField holder is unwrapped to its inner value before conversion.
        if (data instanceof LazyField) {
            data = ((LazyField) data).d;
        }
        // With no stored value, extension.b is used as is; otherwise the stored value goes through
        // extension.b(data) before the cast.
        this.queryParams = (SearchQueryParams) (data == null ? extension.b : extension.b(data));
        
        this.dataLoader = dataLoader;
        this.session = target.listener;
        this.commandHandler = commandSink;
        
        // Copies the tracking bytes so the loader keeps its own array. An empty source uses the
        // shared Internal.EMPTY_BYTE_ARRAY instead of allocating.
        byte[] tracking;
        byte[] source = target.clickTrackingParams.toByteArray();
        int length = source.length;
        if (length == 0) {tracking = Internal.EMPTY_BYTE_ARRAY;}
        else {
            tracking = new byte[length];
            System.arraycopy(source, 0, tracking, 0, length);
        }
        this.trackingParams = tracking;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    protected final TabFragment getResponseScreen() {
        return this.data;
    }

    @Override
    protected final Disposable getPendingRequest() {
        return this.subscription;
    }

    @Override
    public final void loadContent() {
        startRequest(buildRequestProto());
    }

    @Override
    protected final void refresh(boolean force) {
        // The force flag is not read, so a refresh sends the same request that loadContent would.
        startRequest(buildRequestProto());
    }

    @Override
    protected final void handleResponse(ResponseWrapper response, boolean fromCache, Bundle state) {
        SearchResponseModel searchModel = (SearchResponseModel) response;
        // Removes this loader from the session's active controllers before anything else, so it is
        // removed even when the response has no header and no section.
        this.session.controllerRegistry.activeControllers.remove(this);
        
        SearchResponseProto searchProto = searchModel.response;
        if (searchProto != null) {
            // Bit 8 of bitField0 gates all the header handling; when it is clear, neither range
            // command is recorded.
            if ((searchProto.bitField0 & 8) != 0) {
                
                SearchSectionHeader searchSection = searchProto.header;
                // A null header falls back to the default instance, so the reads below never meet
                // null.
                if (searchSection == null) {
                    searchSection = SearchSectionHeader.defaultInstance;
                }
                
                int contentCase = searchSection.contentCase;
                ThumbnailRangeMessage rangeMessage;
                
                // Content is cast to the range message only for this content case; any other case
                // uses ThumbnailRangeMessage.DEFAULT_INSTANCE.
                if (contentCase == 159287978){ 
                    rangeMessage = (ThumbnailRangeMessage) searchSection.content;
                } else {
                    rangeMessage = ThumbnailRangeMessage.DEFAULT_INSTANCE;
                }
                
                // Bits 1 and 2 are tested separately, so the start command, the end command, both
                // or neither can be recorded. A null command is replaced by
                // Command.defaultInstance before it is recorded.
                if ((rangeMessage.bitField0 & 1) != 0) {
                    CommandHandlerDispatcher commandSink = this.commandHandler;
                    Command command = rangeMessage.startRange;
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                    commandSink.record(command);
                }
                
                if ((rangeMessage.bitField0 & 2) != 0) {
                    CommandHandlerDispatcher commandSink = this.commandHandler;
                    Command command = rangeMessage.endRange;
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                    commandSink.record(command);
                }
            }
        }

        // data changes only when the model has a section; otherwise the previous screen model is
        // kept.
        if (searchModel.getSection() != null) {
            this.data = this.dataLoader.createSearchModel(searchModel, state);
        }
    }

    @Override
    protected final void finishUpdate() {
    }

    @Override
    protected final Object createLoggingEvent(int stage) {
        // Maps stage 1 to InitialStageEvent, 2 to SecondStageEvent, 3 to ThirdStageEvent and 4 to
        // a NamedHolder carrying the query. Any other stage, including 0, yields
        // DefaultStageEvent. For example, stage 4 gives index 3, which selects the holder.
        int index = stage - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return new DefaultStageEvent(0);
                    } else {
                        SearchQueryParams queryParams = this.queryParams;
                        return new NamedHolder(queryParams.query);
                    }
                } else {
                    return new ThirdStageEvent(0);
                }
            } else {
                return new SecondStageEvent(0);
            }
        } else {
            return new InitialStageEvent(0);
        }
    }

    /**
     * Builds the continuation RequestSpec. It starts with empty click tracking, state 1, type 0
     * and category 1. It then fills a StatsProto with the query and click token. Finally it
     * replaces the click tracking with the stored bytes and sets type to 3.
     */
    private final RequestSpec buildRequestProto() {
        RequestSpecBuilder protoBuilder = new RequestSpecBuilder();
        
        byte[] defaultTracking = Internal.EMPTY_BYTE_ARRAY;
        ByteString emptyTracking = ByteString.EMPTY;
        if (emptyTracking == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        protoBuilder.clickTracking = emptyTracking;
        protoBuilder.state = 1;
        protoBuilder.type = 0;
        protoBuilder.category = 1;
        
        StatsBuilder statsBuilder = (StatsBuilder) StatsProto.DEFAULT_INSTANCE.createBuilder();
        
        String query = this.queryParams.query;
        // copyOnWrite runs before each write so the builder's instance can be changed, and the
        // instance is read again after the second call because that call may replace it.
        statsBuilder.copyOnWrite();
        
        StatsProto builderInstance = (StatsProto) statsBuilder.instance;
        // A null query throws NullPointerException here, before bit 2 is set.
        query.getClass();
        builderInstance.bitField0 |= 2;
        builderInstance.query = query;

        Command endpoint = this.endpoint;
        // Repeats the constructor's extension lookup on the endpoint to get the parameters that
        // clickToken is read from.
        bdhp extension = GeneratedMessageLite.checkIsLite(SearchQueryExtension.EXTENSION);
        if (extension.a != endpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else {
            bdhe extensionSet = endpoint.p;
            bdho descriptor = extension.d;
            bdjq fields = extensionSet.b;
            if (!fields.c && !fields.e) {
                fields.a();
            }
            int index = fields.b(descriptor);
            Object data;
            if (index >= 0) {
                data = ((bdjn) fields.a[index]).a;
            } else {
                data = null;
            }
            if (data instanceof LazyField) {
                data = ((LazyField) data).d;
            }
            if (data == null) {
                data = extension.b;
            } else {
                data = extension.b(data);
            }

            String clickToken = ((SearchQueryParams) data).clickToken;
            statsBuilder.copyOnWrite();
            builderInstance = (StatsProto) statsBuilder.instance;
            // A null click token throws NullPointerException before bit 8 is set.
            clickToken.getClass();
            builderInstance.bitField0 |= 8;
            builderInstance.clickToken = clickToken;
            GeneratedMessageLite proto = statsBuilder.build();
            
            if (proto == null) {
                throw new NullPointerException("Null proto");
            } else {
                
                protoBuilder.proto = proto;

                // The stored bytes are copied before ByteString.copyFrom, so the request never
                // shares the loader's array; zero-length bytes give ByteString.EMPTY.
                byte[] tracking = this.trackingParams;
                int length = tracking.length;
                ByteString clickTracking;
                if (length == 0) {
                    clickTracking = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(tracking, 0, copy, 0, length);
                    clickTracking = ByteString.copyFrom(copy);
                }
                if (clickTracking == null) {
                    throw new NullPointerException("Null clickTrackingParams");
                }
                protoBuilder.clickTracking = clickTracking;
                // Type 3 overwrites the 0 set at the start; category stays 1.
                protoBuilder.type = 3;
                protoBuilder.category = 1;
                return protoBuilder.build();
            }
        }
    }

    /**
     * The source is wrapped in bvzf with a SubscriptionResultConsumer and the empty action, then
     * in bvzc with ClearSubscriptionAction, then in bwaq with SearchResponseMapper. A
     * CallbackObserver then sends mapped values to onResponse and errors to onError.
     */
    private final void startRequest(RequestSpec request) {
        // Dispose of a request that is still running before starting a new one.
        Disposable current = this.subscription;
        if (current != null) {
            // Only an observer that is not already disposed is disposed; a null field skips this
            // step.
            if (((CallbackObserver) current).get() != DisposableHelper.DISPOSED) {
                DisposableHelper.dispose((AtomicReference) this.subscription);
            }
        }

        RequestResult handle = this.repository.makeContinuationRequest(request);
        bvkf source = ((RequestResponse) handle).responses;
        SubscriptionResultConsumer onSubscribe = new SubscriptionResultConsumer(this, handle);
        Action5 emptyAction = bvnb.c;
        bvzf withSubscribe = new bvzf(source, onSubscribe, emptyAction);
        Scheduler3 subscribeHook = ErrorReporter6.l;
        ClearSubscriptionAction onTerminate = new ClearSubscriptionAction(this);
        bvzc withTerminate = new bvzc(withSubscribe, onTerminate);
        Scheduler3 terminateHook = ErrorReporter6.l;
        SearchResponseMapper mapper = new SearchResponseMapper();
        bwaq mapped = new bwaq(withTerminate, mapper);
        Scheduler3 mapHook = ErrorReporter6.l;
        
        ValueConsumer successConsumer = (value) -> this.onResponse((ResponseEnvelope) value);
        ValueConsumer errorConsumer = (value) -> this.onError((Throwable) value);
        
        CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, emptyAction);
        
        try {
            bvlt subscribeHandler = ErrorReporter6.t;
            Scheduler3 mapFunction = mapped.b;
            bwap mapObserver = new bwap(observer, mapFunction);
            mapped.a.i(mapObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        
        // Stored only after subscribing returns without throwing, so a failed subscribe leaves the
        // previous field value in place.
        this.subscription = observer;
    }
}
