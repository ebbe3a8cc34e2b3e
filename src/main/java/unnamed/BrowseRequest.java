/*
 * Builds the protobuf body and the cache key for one browse call from the public fields browseId,
 * continuation, query, params, filterParams, extraParams, contextInfo and additionalParams. When
 * bit 2 of fetcher.config.maxThreads is set, getRequestBody takes its builder from one stored
 * future. getPendingRequest creates that future by running header and footer decorators or by
 * combining the pending futures list. Without bit 2, each call builds a fresh builder with
 * buildRequestBuilder. Header and footer suppliers must be set before that future exists. With bit
 * 2 set, getCacheKey first forces getRequestBody and then keeps reusing the key it stored.
 */
package unnamed;

import dagger.Lazy;
import com.google.protobuf.Internal;
import com.google.common.util.concurrent.Futures;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.collect.ImmutableList;

public final class BrowseRequest extends BaseServiceRequest {
    /**
     * Sent in the message when non-null. Under useFormData the cache key uses it serialized whole;
     * otherwise the key uses only its filtered browse param values.
     */
    public FormDataMessage filterParams;
    public BrowseExtraParams extraParams;
    public BrowseContextInfo contextInfo;
    /**
     * Empty strings, the defaults here, are left out of the message but are still written into the
     * cache key.
     */
    public String browseId = "";
    public String continuation = "";

    @Deprecated
    public boolean legacyPaging = false;

    public String query = "";

    /**
     * Starts null, and TextUtils.isEmpty treats null as empty, so an unset value is left out of
     * the message.
     */
    public String params;
    /**
     * Copied into a nested HeaderListMessage only when non-empty. requestParams and optionalParams
     * below are appended to every built message, even when empty.
     */
    private final List extraHeaders = new ArrayList();
    private final List requestParams = new ArrayList();
    private final List optionalParams = new ArrayList();

    public BrowseAdditionalParams additionalParams = null;

    /**
     * Resolved by getPendingRequest only once, when it creates the future. setHeaderSupplier
     * refuses any change after that point.
     */
    private Lazy headerSupplier = null;

    private Lazy footerSupplier = null;

    // Stored one above the proto value; 1 leaves the field unset.
    private volatile int requestMode = 1;
    /**
     * Captured once from the default locale at construction and used as the cache key's language,
     * so a later locale change does not alter this request's key.
     */
    private final String locale = Locale.getDefault().toString();
    /**
     * Written by every getCacheKey computation but read back only when bit 2 of maxThreads is set.
     * It is not cleared when fields change afterwards.
     */
    private String cachedCacheKey = null;
    /**
     * Set once by getPendingRequest and returned on every later call. While it is non-null, the
     * header supplier can no longer be replaced, and under bit 2 neither can the footer supplier.
     */
    private ListenableFuture future = null;
    /**
     * When non-empty, getPendingRequest waits on these futures through a CombinedFuture instead of
     * running decorators.
     */
    private final List futures = new ArrayList();
    private final boolean useFormData;
    private final boolean includeGenericFormData;

    public BrowseRequest(String name, ProtoFetcher protoFetcher, Identity identity, boolean cacheable, boolean retryable, boolean useFormData, boolean includeGenericFormData, boolean highPriority) {
        // highPriority true passes 4 as the last argument and false passes 1. The empty Optional
        // and the two nulls are the same for every browse request.
        super(name, protoFetcher, identity, 3, cacheable, Optional.ofNullable(null), null, null, retryable, true != highPriority ? 1 : 4);
        this.useFormData = useFormData;
        this.includeGenericFormData = includeGenericFormData;
    }

    /**
     * Writes requestMode into the builder only for legacyPaging and only when a mode is set.
     * Example: after markDone, requestMode is 5, so the message gets 4 and its presence bit
     * 33554432. For builders made by buildRequestBuilder this repeats a value already written; it
     * also reaches builders taken from the pending future.
     */
    private final BrowseRequestMessageBuilder applyRequestMode(BrowseRequestMessageBuilder builder) {
        if (this.legacyPaging) {
            int i = this.requestMode;
            if (i != 1) {
                // A builder taken from the stored future is the same object for every caller, and
                // the lock serializes writes to it.
                synchronized (builder) {
                    builder.copyOnWrite();
                    BrowseRequestMessage message = (BrowseRequestMessage) builder.instance;
                    BrowseRequestMessage defaultInstance = BrowseRequestMessage.DEFAULT_INSTANCE;
                    int value = i - 1;
                    // throw null raises a NullPointerException for a stored 0, which would
                    // otherwise give a value of -1.
                    if (i == 0) {
                        throw null;
                    }
                    message.requestMode = value;
                    message.bitField0 |= 33554432;
                }
            }
        }
        return builder;
    }

    public final synchronized void setFooterSupplier(Lazy supplier) {
        // After the future exists, the footer supplier stays replaceable unless bit 2 of
        // maxThreads is set. The header supplier below is locked as soon as the future exists.
        if ((this.fetcher.config.maxThreads & 2) != 0 && this.future != null) {
            throw new IllegalArgumentException();
        }
        this.footerSupplier = supplier;
    }

    public final synchronized void setHeaderSupplier(Lazy supplier) {
        if (this.future != null) {
            throw new IllegalArgumentException();
        }
        this.headerSupplier = supplier;
    }

    @Override
    public final synchronized String getCacheKey() {
        // The trace section is closed on both the normal and the failing path. A failure while
        // closing during an exception is attached to that exception as suppressed.
        FutureAttachable section = TraceSections.beginSection(TraceSectionName.BS_GET_CACHE_KEY);
        String key;
        try {
            compute: {
                int maxThreads = this.fetcher.config.maxThreads;
                // With bit 2 set, a stored key is returned as is. When none is stored yet,
                // getRequestBody runs first, which can create and wait on the pending future. Its
                // builder is discarded, because the key is built from the fields directly.
                if ((maxThreads & 2) != 0) {
                    key = this.cachedCacheKey;
                    if (key != null) {
                        break compute;
                    }
                    getRequestBody();
                }
                CacheKeyBuilder builder = createCacheKeyBuilder();
                builder.put("browseId", this.browseId);
                builder.put("language", this.locale);
                builder.put("continuation", this.continuation);
                // With useFormData, filterParams counts as its serialized bytes, or as the literal
                // "null" when absent.
                if (this.useFormData) {
                    FormDataMessage formData = this.filterParams;
                    if (formData != null) {
                        builder.put("formData", formData.toByteArray());
                    } else {
                        builder.put("formData", "null");
                    }
                    if (this.includeGenericFormData) {
                        builder.put("genericFormData", "null");
                    }
                } else {
                    // Without useFormData, only the filtered browse params count, joined with no
                    // separator: values ["a", "b"] give "ab". No filterParams, another oneof case
                    // or no values give "".
                    FormDataMessage formData2 = this.filterParams;
                    String str2 = "";
                    // 347924010 is the oneof case holding the filtered browse params.
                    if (formData2 != null && (formData2.valueCase == 347924010 ? (FilteredBrowseParams) formData2.value : FilteredBrowseParams.DEFAULT_INSTANCE).values.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        FormDataMessage formData3 = this.filterParams;
                        Iterator it = (formData3.valueCase == 347924010 ? (FilteredBrowseParams) formData3.value : FilteredBrowseParams.DEFAULT_INSTANCE).values.iterator();
                        while (it.hasNext()) {
                            sb.append((String) it.next());
                        }
                        str2 = sb.toString();
                    }
                    builder.put("filteredBrowseParamsFormData", str2);
                }
                // Among the entries from here on, only params, query and a non-empty deviceId
                // vary; the rest are constants.
                builder.put("params", this.params);
                builder.put("query", this.query);
                builder.put("offline", false);
                builder.put("forceAdUrls", "null");
                builder.put("forceAdKeyword", (String) null);
                builder.put("forceViralAdResponseUrl", (String) null);
                builder.put("forceAfsAdResponseUrl", (String) null);
                builder.put("forceBibliotecaAdId", (String) null);
                builder.put("forcePresetAd", (String) null);
                builder.put("extendedPermissions", false);
                String str3 = this.deviceId;
                if (!TextUtils.isEmpty(str3)) {
                    builder.put("rawDeviceId", str3);
                }
                builder.put("musicBrowseRequestDeepLinkUrl", "null");
                key = builder.build();
                this.cachedCacheKey = key;
            }
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return key;
    }

    @Override
    public final void reload() {
        // Passes the current browseId and continuation to applyRequestIds.
        applyRequestIds(this.browseId, this.continuation);
    }

    @Override
    public final ImmutableArrayList getBrowseIdList() {
        // Returns a one-element list. A null browseId fails with NullPointerException, since the
        // loop checks only index 0.
        String browseId = this.browseId;
        Object[] ids = new Object[1];
        int i = 0;
        ids[0] = browseId;
        for (; i <= 0; i++) {
            if (ids[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableArrayList.copyOf(Arrays.asList(ids));
    }

    @Override
    public final void markDone() {
        // From then on every built message gets request mode 4, which is 5 minus the offset. The
        // field is volatile, so the write is visible to threads that build messages without
        // holding this object's lock.
        this.requestMode = 5;
    }

    public final synchronized ListenableFuture getPendingRequest() {
        ListenableFuture pendingFuture;
        // Created once under this object's lock. Later calls return the same future even if it
        // failed or was cancelled.
        if (this.future == null) {
            // Header items are added before footer items, and each Lazy is resolved here, at
            // creation time.
            ArrayList arrayList = new ArrayList();
            Lazy headers = this.headerSupplier;
            if (headers != null) {
                arrayList.addAll((Collection) headers.get());
            }
            ProtoFetcher protoFetcher = this.fetcher;
            Lazy footers = this.footerSupplier;
            if (footers != null) {
                arrayList.addAll((Collection) footers.get());
            }
            DecoratorConfig config = protoFetcher.config;
            List list = this.futures;
            // With no pending futures, the decorators run over this request and the collected
            // items. Their result is then mapped by RequestSnapshotMapper on the direct executor.
            if (list.isEmpty()) {
                DecoratorKey key = new DecoratorKey(new RequestListCollector());
                ListenableFuture runDecorators = DecoratorRunner.runDecorators(this, arrayList, key, config);
                RequestSnapshotMapper mapper = new RequestSnapshotMapper(this);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                long timestamp = TaskWrapper.baseTime;
                TraceThreadState threadState = (TraceThreadState) TraceContext.threadState.get();
                TraceSpan currentSpan = threadState.currentSpan;
                // Uses the thread's current trace span, or a new root span when there is none or
                // it is the no-op span, so the callback runs inside a trace context.
                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentSpan;
                ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(span, mapper);
                ListenableFuture afterFuture = Futures.transform(runDecorators, contextPropagatingCallback, directExecutor);
                pendingFuture = afterFuture;
            } else {
                // Otherwise waits for all listed futures with allMustSucceed false, then runs
                // BatchRequestFuture with the collected items on config.executor.
                FutureList futureList = new FutureList(false, ImmutableArrayList.copyOf(list));
                BatchRequestFuture batchRequestFuture = new BatchRequestFuture(this, arrayList);
                long timestamp2 = TaskWrapper.baseTime;
                TraceThreadState threadState2 = (TraceThreadState) TraceContext.threadState.get();
                TraceSpan currentSpan2 = threadState2.currentSpan;
                TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState2) : currentSpan2;
                Executor executor = config.executor;
                TaskCallable taskCallable = new TaskCallable(span2, batchRequestFuture);
                pendingFuture = new CombinedFuture(futureList.futures, futureList.allMustSucceed, executor, taskCallable);
            }
            this.future = pendingFuture;
        }
        return this.future;
    }

    @Override
    public final BrowseRequestMessageBuilder getRequestBody() {
        FutureAttachable section = TraceSections.beginSection(TraceSectionName.BS_GET_REQUEST_BUILDER);
        BrowseRequestMessageBuilder builder;
        try {
            int maxThreads = this.fetcher.config.maxThreads;
            // Bit 2 of maxThreads selects the future-based path. Without it, a builder is built
            // directly and no future is created.
            if ((maxThreads & 2) != 0) {
                if ((maxThreads & 8) != 0) {
                    ListenableFuture pending = getPendingRequest();
                    // Bit 8 enables a bounded wait: 5 seconds when bit 1 is set, otherwise 1.
                    // Example: maxThreads 11 (binary 1011) waits up to 5 seconds, while 10 (1010)
                    // waits up to 1.
                    int timeoutSeconds = 1 == (maxThreads & 1) ? 5 : 1;
                    try {
                        builder = applyRequestMode((BrowseRequestMessageBuilder) FutureUtil.awaitResult(pending, new FutureErrorHandler(), timeoutSeconds, TimeUnit.SECONDS));
                    } catch (Exception e) {
                        pending.cancel(false);
                        Log.e(LogTags.defaultTag, "BrowseService.getRequestBuilder error ", e);
                        builder = applyRequestMode(buildRequestBuilder());
                    }
                } else {
                    // Without bit 8 the wait has no time limit, and Futures.getUnchecked rethrows
                    // a failure as an unchecked exception.
                    builder = applyRequestMode((BrowseRequestMessageBuilder) Futures.getUnchecked(getPendingRequest()));
                }
            } else {
                builder = applyRequestMode(buildRequestBuilder());
            }
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return builder;
    }

    /**
     * Returns a new builder on each call, so the request and optional param lists are appended
     * once per builder rather than accumulating.
     */
    final BrowseRequestMessageBuilder buildRequestBuilder() {
        BrowseRequestMessageBuilder builder = (BrowseRequestMessageBuilder) BrowseRequestMessage.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        BrowseRequestMessage message = (BrowseRequestMessage) builder.instance;
        // forceRefresh and prefetch are always set to false together with their presence bits, so
        // every message carries them explicitly.
        message.bitField0 |= 8192;
        message.forceRefresh = false;
        builder.copyOnWrite();
        BrowseRequestMessage message2 = (BrowseRequestMessage) builder.instance;
        message2.bitField0 |= 4194304;
        message2.prefetch = false;
        String str = this.browseId;
        // String fields are set only when non-empty, so an empty or null value leaves both the
        // field and its bit unset. The getClass call is a null check that cannot fail here.
        if (!TextUtils.isEmpty(str)) {
            builder.copyOnWrite();
            BrowseRequestMessage message3 = (BrowseRequestMessage) builder.instance;
            str.getClass();
            message3.bitField0 |= 2;
            message3.browseId = str;
        }
        String str2 = this.continuation;
        if (!TextUtils.isEmpty(str2)) {
            builder.copyOnWrite();
            BrowseRequestMessage message4 = (BrowseRequestMessage) builder.instance;
            str2.getClass();
            message4.bitField0 |= 16;
            message4.continuation = str2;
        }
        String str3 = this.query;
        if (!TextUtils.isEmpty(str3)) {
            builder.copyOnWrite();
            BrowseRequestMessage message5 = (BrowseRequestMessage) builder.instance;
            str3.getClass();
            message5.bitField0 |= 8;
            message5.query = str3;
        }
        String str4 = this.params;
        if (!TextUtils.isEmpty(str4)) {
            builder.copyOnWrite();
            BrowseRequestMessage message6 = (BrowseRequestMessage) builder.instance;
            str4.getClass();
            message6.bitField0 |= 4;
            message6.params = str4;
        }
        List list = this.requestParams;
        builder.copyOnWrite();
        BrowseRequestMessage message7 = (BrowseRequestMessage) builder.instance;
        ProtobufList requestList = message7.requestParams;
        // The list on a fresh message may be unmodifiable, so a mutable copy is made before
        // appending. The same pattern recurs for header entries and for optionalParams.
        if (!requestList.isModifiable()) {
            message7.requestParams = GeneratedProtoMessage.mutableCopy(requestList);
        }
        AbstractProtoMessage.addAll(list, message7.requestParams);
        List list2 = this.extraHeaders;
        if (!list2.isEmpty()) {
            HeaderListMessageBuilder headersBuilder = (HeaderListMessageBuilder) HeaderListMessage.DEFAULT_INSTANCE.createBuilder();
            headersBuilder.copyOnWrite();
            HeaderListMessage headerList = (HeaderListMessage) headersBuilder.instance;
            ProtobufList entries = headerList.entries;
            if (!entries.isModifiable()) {
                headerList.entries = GeneratedProtoMessage.mutableCopy(entries);
            }
            AbstractProtoMessage.addAll(list2, headerList.entries);
            HeaderListMessage builtHeaders = (HeaderListMessage) headersBuilder.build();
            builder.copyOnWrite();
            BrowseRequestMessage message8 = (BrowseRequestMessage) builder.instance;
            builtHeaders.getClass();
            message8.headers = builtHeaders;
            message8.bitField0 |= 1024;
        }
        FormDataMessage formData = this.filterParams;
        if (formData != null) {
            builder.copyOnWrite();
            BrowseRequestMessage message9 = (BrowseRequestMessage) builder.instance;
            message9.filterParams = formData;
            message9.bitField0 |= 65536;
        }
        BrowseExtraParams browseExtraParams = this.extraParams;
        if (browseExtraParams != null) {
            builder.copyOnWrite();
            BrowseRequestMessage message10 = (BrowseRequestMessage) builder.instance;
            message10.extraParams = browseExtraParams;
            message10.bitField0 |= 262144;
        }
        BrowseContextInfo browseContextInfo = this.contextInfo;
        if (browseContextInfo != null) {
            builder.copyOnWrite();
            BrowseRequestMessage message11 = (BrowseRequestMessage) builder.instance;
            message11.contextInfo = browseContextInfo;
            message11.bitField0 |= 1048576;
        }
        // Written whether or not legacyPaging is set; applyRequestMode writes it again when
        // legacyPaging is set.
        if (this.requestMode != 1) {
            int i = this.requestMode;
            builder.copyOnWrite();
            BrowseRequestMessage message12 = (BrowseRequestMessage) builder.instance;
            int value = i - 1;
            if (i == 0) {
                throw null;
            }
            message12.requestMode = value;
            message12.bitField0 |= 33554432;
        }
        List list3 = this.optionalParams;
        builder.copyOnWrite();
        BrowseRequestMessage message13 = (BrowseRequestMessage) builder.instance;
        Internal.IntList optionalList = message13.optionalParams;
        if (!optionalList.isModifiable()) {
            message13.optionalParams = GeneratedProtoMessage.mutableCopy(optionalList);
        }
        AbstractProtoMessage.addAll(list3, message13.optionalParams);
        BrowseAdditionalParams browseAdditionalParams = this.additionalParams;
        if (browseAdditionalParams != null) {
            builder.copyOnWrite();
            BrowseRequestMessage message14 = (BrowseRequestMessage) builder.instance;
            message14.additionalParams = browseAdditionalParams;
            message14.bitField0 |= 536870912;
        }
        return builder;
    }
}
