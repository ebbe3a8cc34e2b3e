/*
 * Async step that logs a download request once a file group lookup finishes. The constructor
 * captures the manager, a request proto builder and the download request. apply may copy the
 * group's version into the builder, then builds the proto. It passes that proto, the request's
 * detail code and its reason to the manager's notification helper, then completes with null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class DownloadRequestBuilder implements AsyncFunction {
    public final FileGroupManager2 store;
    public final RequestBuilder builder;
    public final DownloadRequest request;

    public DownloadRequestBuilder(FileGroupManager2 fileGroupManager2, RequestBuilder requestBuilder, DownloadRequest downloadRequest) {
        this.store = fileGroupManager2;
        this.builder = requestBuilder;
        this.request = downloadRequest;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RequestBuilder requestBuilder = this.builder;
        FileGroup fileGroup = (FileGroup) obj;
        // A null group leaves the builder's version untouched, so the logged proto carries
        // whatever version the builder already held.
        if (fileGroup != null) {
            int i = fileGroup.version;
            // copyOnWrite runs before instance is touched, so the write goes to the builder's own
            // mutable message; the version value is set together with its presence bit.
            requestBuilder.copyOnWrite();
            RequestProto requestProto = (RequestProto) requestBuilder.instance;
            RequestProto requestProto2 = RequestProto.DEFAULT_INSTANCE;
            requestProto.bitField |= 2;
            requestProto.version = i;
        }
        DownloadRequest downloadRequest = this.request;
        FileGroupManager2 fileGroupManager2 = this.store;
        int protoValue = ProtoEnums.toNumber(downloadRequest.detail.code);
        RequestProto requestProto3 = (RequestProto) requestBuilder.build();
        // The reason is shifted down by one before conversion; for example, a reason of 3 is
        // passed to ProtoEnumConverter.fromNumber as 2.
        int number = downloadRequest.reason - 1;
        int status = downloadRequest.status;
        fileGroupManager2.notificationHelper.logRequest(protoValue, requestProto3, ProtoEnumConverter.fromNumber(number));
        return Futures.immediateFuture(null);
    }
}
