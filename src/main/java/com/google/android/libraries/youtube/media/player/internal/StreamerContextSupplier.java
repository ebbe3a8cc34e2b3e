/*
 * Builds a new StreamerContext proto on each get call from freshly built client info, plus the
 * bytes of a lazily loaded response when one is present. The client-info supplier and the response
 * provider are injected once and read on every call. get casts them to
 * ClientInfoModule$$ExternalSyntheticLambda1 and DoubleCheckProvider, so other implementations
 * fail with ClassCastException. Fields are written straight into the builder's instance after
 * copyOnWrite, and each field's presence bit in bitField0 is set alongside it.
 */
package com.google.android.libraries.youtube.media.player.internal;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

import com.google.protobuf.ByteString;
import unnamed.DoubleCheckProvider;
import unnamed.PlayerFlags;
import unnamed.ResponseBody;
import unnamed.ResponseHolder;
import unnamed.ResponseProvider;
import unnamed.StreamerContext;
import unnamed.StreamerContextBuilder;

public class StreamerContextSupplier implements Supplier {
    private final Supplier clientInfoSupplier;
    private final ResponseProvider responseProvider;

    public StreamerContextSupplier(Supplier supplier, ResponseProvider responseProvider) {
        this.clientInfoSupplier = supplier;
        this.responseProvider = responseProvider;
    }

    @Override
    public final StreamerContext get() {
        // Builds a new ClientInfo on every call from the supplier's clientInfoSource rather than
        // reusing an earlier one.
        InnertubeContext$ClientInfo clientInfo = ((ClientInfoModule$$ExternalSyntheticLambda1) this.clientInfoSupplier).clientInfoSource.newClientInfoBuilder().build();
        if (clientInfo != null) {
            ((Boolean) PlayerFlags.flag.value).booleanValue();
        }
        // copyOnWrite must run before builderrr.instance is touched, so that writes land on the
        // builder's own instance rather than on DEFAULT_INSTANCE.
        StreamerContextBuilder builderrr = StreamerContext.DEFAULT_INSTANCE.createBuilder();
        builderrr.copyOnWrite();
        StreamerContext streamerContext = builderrr.instance;
        // Dereferencing clientInfo here makes a null ClientInfo throw NullPointerException before
        // it is stored.
        clientInfo.getClass();
        streamerContext.clientInfo = clientInfo;
        // Bit 1 marks clientInfo as set; bit 2 below marks data.
        streamerContext.bitField0 |= 1;
        // Reads the lazily initialized holder, initializing it on first use.
        DoubleCheckProvider provider = (DoubleCheckProvider) this.responseProvider;
        // DoubleCheckProvider.UNINITIALIZED means the holder has not been created yet, so
        // getInstance builds it; later calls reuse the cached instance.
        Object cachedInstance = provider.instance;
        ResponseBody responseBody = ((ResponseHolder) (cachedInstance == DoubleCheckProvider.UNINITIALIZED ? provider.getInstance() : cachedInstance)).getResponseBody();
        // With no response body, data and bit 2 stay unset, and the context carries only client
        // info.
        if (responseBody != null) {
            byte[] bytes = responseBody.bytes;
            ByteString emptyByteString = ByteString.EMPTY;
            int length = bytes.length;
            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
            // The bytes are copied into a new array before ByteString.copyFrom, so later changes
            // to responseBody.bytes do not reach the built context.
            byte[] copy = new byte[length];
            System.arraycopy(bytes, 0, copy, 0, length);
            ByteString byteString = ByteString.copyFrom(copy);
            builderrr.copyOnWrite();
            StreamerContext streamerContext2 = builderrr.instance;
            streamerContext2.bitField0 |= 2;
            streamerContext2.data = byteString;
        }
        // build returns the finished proto.
        return (StreamerContext) builderrr.build();
    }
}
