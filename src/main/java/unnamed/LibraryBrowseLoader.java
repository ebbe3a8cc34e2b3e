package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;
import com.google.protos.youtube.api.innertube.BrowseEndpointOuterClass;

/**
 * Loads one library browse page for a browse endpoint command and a page index. On a large layout
 * with the feature flag off, it hands the endpoint to the resolver with refresh extras. Otherwise
 * it reads the browse id from the command's browse extension. The downloads id gets an empty
 * response right away, and any other id triggers a network request whose mapped results go to
 * fallbackSubject. Each call disposes the subscription left by the previous network load, so only
 * the latest request keeps delivering.
 */
public final class LibraryBrowseLoader {
    /**
     * Read once from settings in the constructor and fixed for the loader's life;
     * ViewModelDependencies reads the same isFeatureEnabled flag.
     */
    private final boolean featureEnabled;
    private final ViewUtils contextHolder;
    private final RequestTransport requestSender;
    private final EndpointResolver endpointResolver;
    /**
     * The three bwkf fields are public so LibraryViewModel can attach its consumers to them; in
     * the code shown, only fallbackSubject is passed values.
     */
    public final bwkf responseSubject = new bwjx();
    public final bwkf errorSubject = new bwjx();
    public final bwkf fallbackSubject = new bwjx();
    /**
     * Null until the first network load; the disposal below casts it to AtomicReference, so
     * whatever is stored here has to be one.
     */
    private Disposable pendingSubscription;
    public String browseId;
    /**
     * Written on every call, before any branch, so it holds the latest requested index even when
     * no request is sent.
     */
    public int pageIndex;

    public LibraryBrowseLoader(ViewUtils viewUtils, RequestTransport sender, EndpointResolver endpointResolver, ClientConfig2 settings) {
        this.contextHolder = viewUtils;
        this.requestSender = sender;
        this.endpointResolver = endpointResolver;
        this.featureEnabled = settings.isFeatureEnabled();
    }

    /**
     * Disposing first stops an earlier in-flight response from reaching fallbackSubject after a
     * newer page has been requested.
     */
    final void loadBrowsePage(Command browseEndpoint, int pageIndex) {
        if (this.pendingSubscription != null) {
            DisposableHelper.dispose((AtomicReference) this.pendingSubscription);
        }
        this.pageIndex = pageIndex;

        // Both conditions must hold for this path: the feature flag off and the large_layout
        // resource true. The endpoint then goes to the resolver with both refresh flags in a
        // Bundle under the endpoint tag key, and no request is made here.
        if ((!this.featureEnabled) && this.contextHolder.context.getResources().getBoolean(R.bool.large_layout)) {
            EndpointResolver resolver = this.endpointResolver;
            Bundle extraInfo = new Bundle();
            extraInfo.putBoolean("BROWSE_REFRESH_EXTRA", true);
            extraInfo.putBoolean("DVR_STATE_CHANGE_REFRESH_EXTRA", true);
            Map reference = new HashMap();
            reference.put("com.google.android.libraries.youtube.innertube.endpoint.tag", extraInfo);
            resolver.resolve(browseEndpoint, reference);
            return;
        }

        bdhp browseExt = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
        // The extension must belong to the command's message type; a mismatch throws
        // IllegalArgumentException before the extension set is read.
        if (browseExt.a != browseEndpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // When this check on the extension set fails, the method ends having only disposed the old
        // subscription and stored pageIndex.
        if (browseEndpoint.p.m(browseExt.d)) {
            bdhp ext = GeneratedMessageLite.checkIsLite(BrowseEndpointOuterClass.browseEndpoint);
            if (ext.a != browseEndpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            bdhe extSet = browseEndpoint.p;
            bdho descriptor = ext.d;
            Object extValue;
            bdjq fs = extSet.b;
            if (!fs.c && !fs.e) {
                fs.a();
            }
            // A negative result from the lookup means no stored value, which leaves extValue null.
            int ix = fs.b(descriptor);
            if (ix >= 0) {
                extValue = ((bdjn) fs.a[ix]).a;
            } else {
                extValue = null;
            }

            // A lazily parsed value is replaced by its held form before being converted to a
            // BrowseEndpoint below.
            if (extValue instanceof LazyField) {
                LazyField lf = (LazyField) extValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    } else {
                        extValue = lf.d;
                    }
                } catch (InvalidProtocolBufferException e) {
                    byte registryFlag = lf.b.b;
                    extValue = lf.a;
                }
            }

            String resolvedBrowseId;
            // With no stored value the id comes from ext.b; otherwise it comes from ext.b applied
            // to the stored value.
            if (extValue == null) {
                resolvedBrowseId = ((BrowseEndpoint) ext.b).browseId;
            } else {
                resolvedBrowseId = ((BrowseEndpoint) ext.b(extValue)).browseId;
            }
            this.browseId = resolvedBrowseId;
            String str = resolvedBrowseId;

            // The downloads page makes no network call: an empty BrowseResponseModel, built from
            // the default instance and flagged true with the page index, goes straight to
            // fallbackSubject.
            if (str.equals("FEunplugged_library_downloads")) {
                bwkf fallbackBus = this.fallbackSubject;
                // Only this branch checks the index, so a call with pageIndex -1 and the downloads
                // id throws IllegalArgumentException.
                if (pageIndex < 0) {
                    throw new IllegalArgumentException();
                }
                BrowseResponseModel response = new BrowseResponseModel(ResponseDefaults.defaultInstance);
                fallbackBus.b(new IndexedResponseWrapper(response, pageIndex, true));
                return;
            }

            RequestTransport transport = this.requestSender;
            RequestBuilder7 builder = new RequestBuilder7();
            byte[] arr = ByteConstants.initialParams;
            ByteString bs = ByteString.EMPTY;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                bs = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException ex) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
            }
            if (bs == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            builder.clickTrackingParams = bs;
            builder.priority = 1;
            builder.type = 0;
            builder.mode = 1;
            // The request proto carries the browse id; ORing 2 into bitField along with the
            // assignment follows the protobuf-lite convention of marking a field as set.
            ClientInfoBuilder b = (ClientInfoBuilder) ClientInfoMessage.defaultInstance.createBuilder();
            String str2 = this.browseId;
            b.copyOnWrite();
            ClientInfoMessage msg = (ClientInfoMessage) b.instance;
            // Throws NullPointerException here if browseId is null, before the field is written.
            str2.getClass();
            msg.bitField = 2 | msg.bitField;
            msg.browseId = str2;
            GeneratedMessageLite proto = b.build();
            if (proto == null) {
                throw new NullPointerException("Null proto");
            }
            builder.request = proto;

            byte[] data;
            // The endpoint's own trackingParams are used when bit 1 of its bitField is set, and
            // ByteConstants.fallbackParams otherwise; an empty trackingParams yields an empty
            // array.
            if (browseEndpoint != null && (browseEndpoint.bitField & 1) != 0) {
                ByteString np = browseEndpoint.trackingParams;
                int size = np.size();
                if (size == 0) {
                    data = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    byte[] buf = new byte[size];
                    np.copyTo(buf, 0, 0, size);
                    data = buf;
                }
            } else {
                data = ByteConstants.fallbackParams;
            }

            // The bytes are copied into a new ByteString, so later changes to data do not reach
            // the request; a length of 0 gives ByteString.EMPTY.
            int len = data.length;
            ByteString bs2;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (len == 0) {
                    bs2 = ByteString.EMPTY;
                } else {
                    if (len < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + len);
                    byte[] copy = new byte[len];
                    System.arraycopy(data, 0, copy, 0, len);
                    bs2 = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException ex) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", ex);
            }
            if (bs2 == null) {
                throw new NullPointerException("Null clickTrackingParams");
            }
            builder.clickTrackingParams = bs2;
            builder.priority = 2;
            builder.type = 3;
            builder.mode = 1;
            // These last four values are the ones in effect when build() runs.
            RequestResult handle = transport.makeRequest(builder.build());

            bvkf loader = ((RequestResponse) handle).responses;
            // PageLoadSuccessConsumer sees each response with the request handle and page index
            // before BrowseResponseMapper2 maps it using the same index.
            PageLoadSuccessConsumer successConsumer = new PageLoadSuccessConsumer(this, handle, pageIndex);
            Action5 completeAction = bvnb.c;
            bvzf withSuccess = new bvzf(loader, successConsumer, completeAction);
            Scheduler3 assemblyHook = ErrorReporter6.l;
            BrowseResponseMapper2 mapper = new BrowseResponseMapper2(pageIndex);
            bwaq mapped = new bwaq(withSuccess, mapper);
            Scheduler3 mappedAssemblyHook = ErrorReporter6.l;
            bwkf contentSubject = this.fallbackSubject;
            // Each mapped value is passed to b on fallbackSubject, while failures go to
            // PageLoadErrorConsumer with this loader.
            ValueConsumer fallbackConsumer = (given0) -> contentSubject.b(given0);
            PageLoadErrorConsumer errorConsumer = new PageLoadErrorConsumer(this);
            CallbackObserver subscriber = new CallbackObserver(fallbackConsumer, errorConsumer, completeAction);

            // A NullPointerException thrown while subscribing is rethrown unchanged. Any other
            // throwable is checked by Exceptions.throwIfFatal, passed to ErrorReporter6.onError,
            // and rethrown as a NullPointerException carrying it as cause.
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                Scheduler3 mapperFunction = mapped.b;
                bwap observer = new bwap(subscriber, mapperFunction);
                mapped.a.i(observer);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException err = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                err.initCause(t);
                throw err;
            }
            // Stored only after subscribing succeeds, so the next call disposes this subscription.
            this.pendingSubscription = subscriber;
        }
    }
}
