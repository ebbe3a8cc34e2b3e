/*
 * Drives one browse endpoint from request to screen. The constructor pulls the BrowseEndpoint
 * extension out of the launch command and copies the click-tracking bytes. loadContent and refresh
 * turn these into an event via buildEvent and pass it to subscribeTo, which disposes any
 * still-live subscription before starting another; results reach the inherited onResponse and
 * onError. handleResponse builds currentState, records per-page timestamps in ids for
 * createLoggingEvent, and for fresh responses prepares a dialog model in currentView that
 * finishUpdate shows once.
 */
package unnamed;

import com.google.protobuf.ByteString;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.navigation.NavigationTransitionParams;
import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

/**
 * Handles one browse endpoint. It loads pages for the BrowseEndpoint request and keeps the latest screen
 * in currentState. In SEARCH mode it reuses one state-model screen across responses.
 */
public final class UnpluggedNavigationController extends BaseEndpointHandler {
    /**
     * Source of continuation requests; subscribeTo asks it for one call per load or refresh.
     */
    private final RequestTransport repository;
    /**
     * Builds the SEARCH state models, the request models and the dialog models.
     */
    private final SettingsViewModelFactory factory;
    /**
     * Shows the dialog model in finishUpdate.
     */
    private final NavigationManager fragmentManager;

    /**
     * Endpoint read once from the command's browseEndpoint extension; its browseId and params go
     * into every request and into the screen key.
     */
    private final BrowseEndpoint request;
    /**
     * AppScreen.SEARCH switches createScreen and handleResponse to the reused state model.
     */
    private final AppScreen pageType;
    /**
     * May be null; buildEvent then leaves the request's search-box stats unset.
     */
    private final SettingsMessage searchboxStats;
    /**
     * Private copy of the click-tracking bytes, turned back into a ByteString for every event
     * built.
     */
    private final byte[] extras;
    /**
     * Observer of the latest subscription, stored only after subscribe returns; null until the
     * first load.
     */
    public ResourceHandle disposable;

    /**
     * Timestamps of the last response's pages, one slot per page with null for pages lacking
     * metrics; null when the response had no pages.
     */
    private Long[] ids;
    /**
     * Screen for the latest response, or the SEARCH model already made by createScreen.
     */
    public TabFragment currentState;
    /**
     * Dialog model from the last fresh response; finishUpdate shows it once and loadContent
     * discards it.
     */
    private Tagged currentView;

    public UnpluggedNavigationController(ControllerParams params,
                                         RequestTransport transport,
                                         NavigationManager manager,
                                         SettingsViewModelFactory factory) {
        // The superclass gets the extras bundle; the click-tracking bytes are kept separately
        // below.
        super(manager, factory, params.getHolder(), params.getExtras());
        this.pageType = params.getType();
        // Reads the browse endpoint extension from the request command.
        Command command = params.getRequest();
        // A command of a message type other than the extension's container is rejected before any
        // lookup.
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
        if (extension.containingTypeDefaultInstance != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = command.extensions;
        ExtensionFieldInfo descriptor = extension.descriptor;
        // A mutable map not yet sorted is sorted before indexOf; an immutable one is searched as
        // is. A negative index means the extension is unset.
        SortedFieldMap fields = extensions.fields;
        if (!fields.isImmutable && !fields.isSorted) {
            fields.ensureSorted();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
            value = ((SortedFieldEntry) fields.entries[index]).value;
        } else {
            value = null;
        }
        // A lazily parsed field is replaced by its parsed value before conversion.
        if (value instanceof LazyField) {
            LazyField lazy = (LazyField) value;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                value = lazy.value;
            } catch (InvalidProtocolBufferException e) {
                value = lazy.defaultInstance;
            }
        }
        // An unset extension falls back to the extension's default BrowseEndpoint.
        this.request = (BrowseEndpoint) (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
        // Requires a LiteralByteSequence; any other ByteString fails this cast. The bytes are
        // copied, and empty input shares the common empty array.
        byte[] source = ((LiteralByteSequence) params.getClickTrackingParams()).bytes;
        int length = source.length;
        byte[] copy;
        if (length == 0) {
            copy = Internal.EMPTY_BYTE_ARRAY;
        } else {
            copy = new byte[length];
            System.arraycopy(source, 0, copy, 0, length);
        }
        this.extras = copy;
        this.searchboxStats = params.getSearchboxStats();
        this.repository = transport;
        this.fragmentManager = manager;
        this.factory = factory;
    }

    @Override
    protected final ErrorFragment createErrorScreen(UnpluggedError error) {
        // An error screen already current is reused instead of building a new one on each error.
        TabFragment current = currentState;
        return current instanceof ErrorFragment
                ? (ErrorFragment) current
                : screens.createErrorScreen(error);
    }

    @Override
    protected final ContentFragment createScreen(int status, Bundle extras) {
        ContentFragment screen;
        // Storing the state model in currentState lets the next handleResponse refill this same
        // screen, since it reuses any BrowseFragment found there; other modes leave currentState
        // to handleResponse.
        if (AppScreen.SEARCH.equals(pageType)) {
            screen = factory.createStateModel(extras);
            currentState = screen;
        } else {
            screen = screens.createScreen(status, extras);
        }
        return screen;
    }

    @Override
    protected final TabFragment getResponseScreen() {
        // Null until a response arrives, unless createScreen already made a SEARCH model.
        return currentState;
    }

    @Override
    protected final ResourceHandle getPendingRequest() {
        return disposable;
    }

    @Override
    public final boolean isVisible() {
        // Always true, so ControllerRegistry.resumeAll notifies this controller every time.
        return true;
    }

    @Override
    public final void loadContent() {
        // Drops any dialog model from an earlier load so finishUpdate cannot show it for this one.
        currentView = null;
        subscribeTo(buildEvent(3));
    }

    @Override
    protected final void refresh(boolean immediate) {
        int state;
        // An immediate refresh records a transition in arguments and requests type 2; a deferred
        // one requests type 3, as loadContent does.
        if (immediate) {
            arguments.putParcelable("navigation_transition_params", new NavigationTransitionParams(1));
            state = 2;
        } else {
            state = 3;
        }
        subscribeTo(buildEvent(state));
    }

    @Override
    protected final void finishUpdate() {
        Tagged newView = currentView;
        if (newView != null) {
            // currentView must be a DialogFragment; it is shown under its own tag, then cleared so
            // a second finishUpdate shows nothing.
            fragmentManager.showFragment((DialogFragment) newView, newView.getTag());
        }
        currentView = null;
    }

    @Override
    public final void handleResponse(ConfigValueHolder model, boolean cached, Bundle extras) {
        BrowseResponseModel response = (BrowseResponseModel) model;
        PageSet playback = BrowseResponses.getPlaybackExtension(response);
        GeneratedMessageLite renderer = null;
        Long[] timestamps;
        // Example: three pages where only pages 0 and 2 carry a metrics event give ids of [t0,
        // null, t2]; no playback extension, or no pages, gives null.
        if (playback != null && !playback.pages.isEmpty()) {
            int size = playback.pages.size();
            timestamps = new Long[size];
            // Pages without a metrics event keep a null entry.
            for (int i = 0; i < size; i++) {
                PageEntry page = (PageEntry) playback.pages.get(i);
                // A page of a type the metricsEvent extension does not belong to throws
                // IllegalArgumentException and ends the whole response.
                ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(MetricsEventExtensions.metricsEvent);
                if (extension.containingTypeDefaultInstance != page.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // The value is read only when has() reports it, then looked up the same way as the
                // endpoint in the constructor.
                if (page.extensions.has(extension.descriptor)) {
                    ExtensionDescriptor2 metricsExtension = GeneratedMessageLite.checkIsLite(MetricsEventExtensions.metricsEvent);
                    if (metricsExtension.containingTypeDefaultInstance != page.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFieldSet extensions = page.extensions;
                    ExtensionFieldInfo descriptor = metricsExtension.descriptor;
                    SortedFieldMap fields = extensions.fields;
                    if (!fields.isImmutable && !fields.isSorted) {
                        fields.ensureSorted();
                    }
                    int index = fields.indexOf(descriptor);
                    Object value;
                    if (index >= 0) {
                        value = ((SortedFieldEntry) fields.entries[index]).value;
                    } else {
                        value = null;
                    }
                    if (value instanceof LazyField) {
                        LazyField lazy = (LazyField) value;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazy.value;
                        } catch (InvalidProtocolBufferException e) {
                            value = lazy.defaultInstance;
                        }
                    }
                    timestamps[i] = ((MetricsEvent) (value == null ? metricsExtension.defaultValue : metricsExtension.fromFieldSetType(value))).timestamp;
                }
            }
        } else {
            timestamps = null;
        }
        // Replaced on every response, so a response without pages clears earlier timestamps.
        ids = timestamps;
        // SEARCH keeps one screen: an existing BrowseFragment in currentState is refilled,
        // otherwise a state model is created, and the response is applied with the browseId.
        if (AppScreen.SEARCH.equals(pageType)) {
            BrowseFragment pages = currentState instanceof BrowseFragment
                    ? (BrowseFragment) currentState
                    : factory.createStateModel(extras);
            currentState = pages;
            pages.setResponse(response, request.browseId, extras);
        }
        else {
            // Other modes build a fresh model per response, keyed by browseId then params;
            // browseId "abc" with params "p1" gives the key "abcp1".
            currentState = factory.createRequestModel(response,
                    String.valueOf(request.browseId).concat(String.valueOf(request.params)),
                    extras);
        }
        // Cached responses never produce a dialog model, so currentView keeps what it held.
        if (!cached) {
            RequestBuilder2 list = response.a;
            // A dialog model is made only when list is present with bit 0x100 of bitField0 set;
            // otherwise currentView is untouched.
            if (list != null && (list.bitField0 & 0x100) != 0) {
                NamedMessage viewType = list.contents;
                // A missing contents message falls back to DEFAULT_INSTANCE rather than skipping
                // the model.
                if (viewType == null) {
                    viewType = NamedMessage.DEFAULT_INSTANCE;
                }
                if (viewType != null) {
                    // kind selects the renderer type value is cast to; a kind not listed leaves
                    // renderer null, and createModel still receives that null.
                    int kind = viewType.kind;
                    if (kind == 153515154) {
                        renderer = (PanelRenderer) viewType.value;
                    } else if (kind == 86135402) {
                        renderer = (SectionRenderer) viewType.value;
                    } else if (kind == 162801955) {
                        renderer = (ShelfRenderer) viewType.value;
                    } else if (kind == 118816221) {
                        renderer = (GridRenderer) viewType.value;
                    } else if (kind == 94312586) {
                        renderer = (TileRenderer) viewType.value;
                    } else if (kind == 101715047) {
                        renderer = (BannerRenderer) viewType.value;
                    } else if (kind == 88122887) {
                        renderer = (ButtonRenderer) viewType.value;
                    } else if (kind == 102365781) {
                        renderer = (MenuRenderer) viewType.value;
                    } else if (kind == 96907215) {
                        renderer = (ListRenderer) viewType.value;
                    } else if (kind == 116953546) {
                        renderer = (HeaderRenderer) viewType.value;
                    } else if (kind == 133553674) {
                        renderer = (SettingsMessage3) viewType.value;
                    } else if (kind == 121478669) {
                        renderer = (CompositeMessage) viewType.value;
                    } else if (kind == 280466326) {
                        renderer = (EmptyMessage12) viewType.value;
                    } else if (kind == 139486753) {
                        renderer = (PairMessage2) viewType.value;
                    } else if (kind == 97673187) {
                        renderer = (ItemRenderer) viewType.value;
                    } else if (kind == 371777145) {
                        renderer = (ActionRenderer) viewType.value;
                    } else if (kind == 137218537) {
                        renderer = (TextRenderer) viewType.value;
                    } else if (kind == 141221048) {
                        renderer = (ImageRenderer) viewType.value;
                    } else if (kind == 144754891) {
                        renderer = (PromoRenderer) viewType.value;
                    } else if (kind == 173598881) {
                        renderer = (FooterRenderer) viewType.value;
                    } else if (kind == 118637602) {
                        renderer = (LinkRenderer) viewType.value;
                    } else if (kind == 64099105) {
                        renderer = (ConfirmDialog) viewType.value;
                    } else if (kind == 152863891) {
                        renderer = (LabelRenderer) viewType.value;
                    } else if (kind == 152873793) {
                        renderer = (ToggleRenderer) viewType.value;
                    } else if (kind == 102716411) {
                        renderer = (InputRenderer) viewType.value;
                    } else if (kind == 156478231) {
                        renderer = (PlayerRenderer) viewType.value;
                    } else if (kind == 157487819) {
                        renderer = (ChannelInfo) viewType.value;
                    } else if (kind == 173637591) {
                        renderer = (ProgramDetail) viewType.value;
                    } else if (kind == 157910660) {
                        renderer = (OverlayRenderer) viewType.value;
                    } else if (kind == 182224395) {
                        renderer = (CommandPair) viewType.value;
                    } else if (kind == 340730304) {
                        renderer = (SlotRenderer) viewType.value;
                    } else if (kind == 220023602) {
                        renderer = (DvrScheduleProto) viewType.value;
                    } else if (kind == 250923104) {
                        renderer = (SignalRenderer) viewType.value;
                    } else if (kind == 290296147) {
                        renderer = (ProgressRenderer) viewType.value;
                    } else if (kind == 121288100) {
                        renderer = (DetailRecord) viewType.value;
                    } else if (kind == 209621365) {
                        renderer = (StatusRenderer) viewType.value;
                    } else if (kind == 420908970) {
                        renderer = (BadgeRenderer) viewType.value;
                    }
                }
                currentView = factory.createModel(renderer);
            }
        }
        // Registers a FragmentLifecycleListener bound to this controller on the screen's
        // lifecycle; a null model from createRequestModel is skipped.
        if (currentState != null) {
            currentState
                    .asFragment()
                    .getLifecycle()
                    .addObserver(new FragmentLifecycleListener(this));
        }
    }

    @Override
    protected final Object createLoggingEvent(int type) {
        // Type 2 carries ids from the last response, possibly null; type 4 carries the endpoint's
        // browseId; every other type yields a fixed message built with 0.
        switch (type) {
            case 1:
                return new PlainProtoMessage5(0);
            case 2:
                return new UpgradeChipIds(ids);
            case 3:
                return new PlainProtoMessage4(0);
            case 4:
                return new BrowseIdInput(request.browseId);
            default:
                return new PlainProtoMessage6(0);
        }
    }

    private void subscribeTo(RequestBuilder3 event) {
        // A previous subscription that is still live is disposed first, so only the newest request
        // reaches onResponse; one already disposed is left alone.
        ResourceHandle pending = this.disposable;
        if (pending != null && ((CallbackObserver) pending).get() != DisposableHelper.DISPOSED) {
            DisposableHelper.dispose((AtomicReference) this.disposable);
        }
        // Chain: the call's responses, RequestSubscribeHook on subscribe, RequestFinishHook as a
        // finally step, ResponseMapper, then an observer forwarding results to onResponse and
        // errors to onError.
        ContinuationCall call = repository.makeContinuationRequest(event);
        EventSource responses = ((BaseContinuationCall) call).responses;
        RequestSubscribeHook onSubscribe = new RequestSubscribeHook(this, call);
        Action5 emptyAction = FunctionStubs.EMPTY_ACTION;
        SubscribeHookSource withSubscribeHook = new SubscribeHookSource(responses, onSubscribe, emptyAction);
        FinallyHookSource withFinishHook = new FinallyHookSource(withSubscribeHook, new RequestFinishHook(this));
        MappedSource mapped = new MappedSource(withFinishHook, new ResponseMapper());
        ValueConsumer onNext = result -> onResponse((ResponseResult) result);
        ValueConsumer onFailure = error -> onError((Throwable) error);
        CallbackObserver observer = new CallbackObserver(onNext, onFailure, emptyAction);
        // A NullPointerException from subscribe passes through unchanged; any other throwable goes
        // through Exceptions.throwIfFatal, is reported to ErrorReporter6, and is rethrown inside a
        // NullPointerException with the original as cause.
        try {
            bwap mappingObserver = new bwap(observer, mapped.mapper);
            mapped.source.subscribe(mappingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Stored only when subscribe returns normally; if it throws, disposable keeps its previous
        // value.
        disposable = observer;
    }

    private RequestBuilder3 buildEvent(int requestType) {
        // Each write is preceded by copyOnWrite so the builder's instance is a private copy before
        // it is mutated.
        ItemRequestBuilder builder = (ItemRequestBuilder) ItemRequest.DEFAULT_INSTANCE.createBuilder();
        BrowseEndpoint request = this.request;
        String browseId = request.browseId;
        builder.copyOnWrite();
        ItemRequest message = (ItemRequest) builder.instance;
        // A null browseId or params throws NullPointerException before that field is stored.
        browseId.getClass();
        message.bitField0_ |= 2;
        message.browseId_ = browseId;
        String params = request.params;
        builder.copyOnWrite();
        ItemRequest paramsMessage = (ItemRequest) builder.instance;
        params.getClass();
        paramsMessage.bitField0_ |= 4;
        paramsMessage.params_ = params;
        SettingsMessage searchboxStats = this.searchboxStats;
        // Search-box stats go in only when present; otherwise their field and presence bit stay
        // unset.
        if (searchboxStats != null) {
            builder.copyOnWrite();
            ItemRequest statsMessage = (ItemRequest) builder.instance;
            statsMessage.searchboxStats_ = searchboxStats;
            statsMessage.bitField0_ |= 0x40000;
        }
        // The values assigned next are all overwritten below before build(), so only the later
        // proto, click-tracking bytes, requestType, mode 3 and priority 1 reach the event.
        RequestBuilder7 event = new RequestBuilder7();
        ByteString defaultParams;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            defaultParams = ByteString.EMPTY;
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        if (defaultParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        event.clickTrackingParams = defaultParams;
        event.requestType = 1;
        event.mode = 0;
        event.priority = 1;
        GeneratedMessageLite continuation = builder.build();
        if (continuation == null) {
            throw new NullPointerException("Null proto");
        }
        event.proto = continuation;
        // Each event gets its own ByteString copy of the stored bytes, so events never share the
        // array.
        byte[] extras = this.extras;
        int length = extras.length;
        ByteString clickTrackingParams;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            if (length == 0) {
                clickTrackingParams = ByteString.EMPTY;
            } else {
                clickTrackingParams = ByteString.copyFrom(extras, 0, length);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
        }
        event.clickTrackingParams = clickTrackingParams;
        // requestType comes from the caller: 3 from loadContent or a deferred refresh, 2 from an
        // immediate refresh.
        event.requestType = requestType;
        event.mode = 3;
        event.priority = 1;
        return event.build();
    }
}
