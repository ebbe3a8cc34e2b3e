/*
 * Parses InnerTube response bytes into a message of the prototype's type. When extension handlers
 * are registered, it also reads a context message from the same bytes and records it against the
 * current identity. The constructor stores each new parser in a static field, and parseFromParcel
 * uses that field. Parsing errors yield null, but errors while limiting the input surface as
 * IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Set;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;

public final class InnerTubeResponseParser {
    /**
     * The most recently constructed parser. It stays null until one is built, and each
     * construction replaces it.
     */
    public static InnerTubeResponseParser instance;
    public final Provider dependencyProvider;
    public final IdentityProvider identityProvider;

    public InnerTubeResponseParser(Provider provider, IdentityProvider identityProvider) {
        this.dependencyProvider = provider;
        this.identityProvider = identityProvider;
        instance = this;
    }

    @Deprecated
    public final <ResponseT extends MessageLite> ResponseT parseResponse(byte[] bArr, ResponseT responseT) {
        Object parseFrom;
        try {
            parseFrom = responseT.getParserForType().parseFrom(bArr, ExtensionRegistryLite.getEmptyRegistry());
            Provider provider = this.dependencyProvider;
            // The dependency provider must be an ExtensionTrackerProvider, or these casts fail.
            ApplicationHolder application = ((InstanceHolder) ((ExtensionTrackerProvider) provider).applicationSource).instance;
            Set handlerSet = ((HandlerSetProvider) ((ExtensionTrackerProvider) provider).handlerSetSource).get();
            ExtensionTracker extensionTracker = new ExtensionTracker(handlerSet);
            Identity identity = this.identityProvider.getIdentity();
            Class responseClass = responseT.getClass();
            int defaultLimit = CodedInput.defaultLimit;
            int length = bArr.length;
            ByteArrayInput input = new ByteArrayInput(bArr, 0, length, false);
            try {
                // Limit the input to the whole array before reading extensions from it
                int position = input.position;
                // If position + length overflows int, the limit is clamped to Integer.MAX_VALUE.
                // The limit is refused only when length exceeds the room left after the bytes
                // already read.
                int limit = position + length;
                if (limit < 0) {
                    int bytesRead = position - input.startPosition;
                    limit = Integer.MAX_VALUE;
                    if (length > Integer.MAX_VALUE - bytesRead) {
                        throw new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
                    }
                }
                // A limit past the input's current limit means the array claims more bytes than
                // the input allows.
                if (limit > input.currentLimit) {
                    throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                }
                input.currentLimit = limit;
                int bufferEnd = input.bufferEnd;
                // The read limit is the smaller of the new limit and the buffer end. For example,
                // limit 50 with bufferEnd 40 gives 40.
                if (limit <= bufferEnd) {
                    input.readLimit = limit;
                } else {
                    input.readLimit = bufferEnd;
                }
            } catch (InvalidProtocolBufferException e) {
                // This rethrow escapes the outer catch, which handles only
                // InvalidProtocolBufferException, so limit failures reach the caller instead of
                // returning null.
                throw new IllegalArgumentException(e);
            }
            // With no handlers, no context is read. A null context is not recorded.
            if (!extensionTracker.handlers.isEmpty()) {
                ContextMessage contextMessage = ExtensionTracker.readContext(input, responseClass);
                if (contextMessage != null) {
                    extensionTracker.recordContext(identity, contextMessage);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            Log.e(LogTags.defaultTag, "Exception while parsing InnerTube response", e);
            parseFrom = null;
        }
        return (ResponseT) parseFrom;
    }

    /**
     * Rebuilds a message from a byte array written to the parcel. A missing array returns the
     * prototype unchanged; a malformed one throws IllegalArgumentException.
     */
    public static <T extends MessageLite> T parseFromParcel(Parcel parcel, T t) {
        byte[] createByteArray = parcel.createByteArray();
        if (createByteArray != null) {
            InnerTubeResponseParser innerTubeResponseParser = instance;
            if (innerTubeResponseParser != null) {
                // The result is discarded. The call only records the context, and it is skipped
                // while no parser has been constructed.
                innerTubeResponseParser.parseResponse(createByteArray, t);
            }
            try {
                // Merging into the prototype's builder keeps the prototype's fields wherever the
                // bytes set none.
                return (T) t.toBuilder().mergeFrom(createByteArray, ExtensionRegistryLite.getEmptyRegistry()).build();
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return t;
    }
}
