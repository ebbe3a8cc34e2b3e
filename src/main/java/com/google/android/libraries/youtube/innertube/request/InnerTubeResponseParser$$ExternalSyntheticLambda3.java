/*
 * Builds a ResponseContext from a ProtoInput that is captured at construction. It follows the
 * streaming path of the byte-array variant but does not check any parser settings. The payload
 * from ResponseUnwrapper.unwrapStream is parsed with an empty extension registry.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import unnamed.LogTags;
import com.google.protobuf.ByteString;
import unnamed.ProtoInput;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.ResponseContext;
import unnamed.ResponseUnwrapper;

public final class InnerTubeResponseParser$$ExternalSyntheticLambda3 implements Supplier {
    public final ProtoInput input;

    public InnerTubeResponseParser$$ExternalSyntheticLambda3(ProtoInput input) {
        this.input = input;
    }

    @Override
    public final Object get() {
        ProtoInput input = this.input;
        try {
            // The input is passed as it was captured, so its current read position and limit
            // decide what the unwrapper sees.
            ByteString payload = ResponseUnwrapper.unwrapStream(input, 1);
            // An absent payload and a InvalidProtocolBufferException both yield the default instance.
            if (payload == null) {
                return ResponseContext.DEFAULT_INSTANCE;
            }
            return (ResponseContext) ResponseContext.DEFAULT_INSTANCE.getParserForType().parseFrom(payload, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            Log.e(LogTags.defaultTag, "Exception while parsing response context", e);
            // Parse errors are logged and then swallowed, so callers cannot tell a failure from an
            // empty context.
            return ResponseContext.DEFAULT_INSTANCE;
        }
    }
}
