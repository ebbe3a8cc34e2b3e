/*
 * Builds a ResponseContext from a raw response byte array and always returns one. When
 * ParserSettings.instance exists and has streamParsingEnabled set, the bytes are read through a
 * ByteArrayProtoInput and ResponseUnwrapper.unwrapStream. Otherwise they are copied into a
 * ByteString and passed to ResponseUnwrapper.unwrap. The unwrapped payload is then parsed as a
 * ResponseContext. A missing payload or a parse error both fall back to
 * ResponseContext.DEFAULT_INSTANCE.
 */
package com.google.android.libraries.youtube.innertube.request;

import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import unnamed.ByteArrayProtoInput;
import unnamed.LogTags;
import unnamed.ParserSettings;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.ResponseContext;
import unnamed.ResponseUnwrapper;

public final class InnerTubeResponseParser$$ExternalSyntheticLambda0 implements Supplier {
    public final byte[] bytes;

    public InnerTubeResponseParser$$ExternalSyntheticLambda0(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object get() {
        byte[] data = this.bytes;
        try {
            ParserSettings settings = ParserSettings.instance;
            ByteString payload;
            // A null ParserSettings.instance takes the copying branch, the same as when stream
            // parsing is off.
            if (settings != null && settings.streamParsingEnabled) {
                int length = data.length;
                ByteArrayProtoInput input = new ByteArrayProtoInput(data, 0, length);
                try {
                    // The limit covers the whole array, so the unwrapper can read every byte from
                    // offset 0.
                    input.setLimit(length);
                } catch (InvalidProtocolBufferException e) {
                    // Rethrown unchecked, so it escapes the InvalidProtocolBufferException handler below.
                    throw new IllegalArgumentException(e);
                }
                payload = ResponseUnwrapper.unwrapStream(input, 1);
            } else {
                payload = ResponseUnwrapper.unwrap(ByteString.copyFrom(data), 1);
            }
            // A null payload means there was nothing to parse, so the shared default is returned
            // and nothing is logged.
            if (payload == null) {
                return ResponseContext.DEFAULT_INSTANCE;
            }
            // Parsing uses an empty extension registry, so no extension fields are resolved.
            return (ResponseContext) ResponseContext.DEFAULT_INSTANCE.getParserForType().parseFrom(payload, ExtensionRegistryLite.getEmptyRegistry());
        } catch (InvalidProtocolBufferException e) {
            Log.e(LogTags.defaultTag, "Exception while parsing response context", e);
            return ResponseContext.DEFAULT_INSTANCE;
        }
    }
}
