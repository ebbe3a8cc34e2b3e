/*
 * Declares read-only accessors for the record of one request: server event id, presence flags,
 * timings in milliseconds, byte sizes and element counts, the RPC name, nested annotations and
 * request infos, and the error response info.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

/**
 * The timings, sizes, counts and related annotations of one executed request.
 */
public abstract class NetworkHealthAnnotation {
    public abstract ByteString serverEventId();

    public abstract boolean hasContinuationToken();

    public abstract boolean hasNestedResponse();

    public abstract boolean hasRootTrace();

    /**
     * This is the only timing returned as a long; every other millisecond value here is an int.
     */
    public abstract long protoParsingTimeMillis();

    public abstract int futProcessingTimeMillis();

    public abstract int overallProcessingTimeMillis();

    public abstract int responseContextsProcessingTimeMillis();

    public abstract int responseProtoByteSize();

    public abstract int retryCount();

    public abstract int futParseTimeMillis();

    public abstract int futElementsProcessingMillis();

    public abstract int futEntitiesProcessingMillis();

    public abstract int futTasksProcessingMillis();

    public abstract int futEntityMutationProcessingMillis();

    public abstract int futEntityMutationPersistentEditsCommitMillis();

    public abstract int futEntityMutationInMemoryEditsCommitMillis();

    public abstract int futSize();

    public abstract int futElementsSize();

    public abstract int futEntitiesSize();

    public abstract int futTasksSize();

    public abstract int futEntitiesCount();

    public abstract int futElementsCount();

    public abstract int futTasksCount();

    public abstract String rpcName();

    /**
     * Raw ImmutableList, so the element type is not declared and callers must cast each element.
     */
    public abstract ImmutableList networkHealthAnnotations();

    public abstract ResponseInfo2 networkErrorResponseInfo();

    /**
     * Declared as an Optional rather than a nullable value.
     */
    public abstract Optional triggeringClientScreenNonce();

    /**
     * Raw list of nested request infos, with no declared element type.
     */
    public abstract ImmutableList nestedInnerTubeRequestInfos();
}
