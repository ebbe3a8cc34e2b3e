/*
 * Mutable builder for ExecutedInnerTubeRequestInfoImpl, a record of timings, sizes, counts and
 * flags for one executed request. A builder either starts empty or copies every field out of an
 * existing instance through the second constructor, which also marks all primitives as set.
 * build() checks that all 23 primitive fields are flagged in initBits and that rpcName and both
 * lists are non-null, then passes everything to the Impl constructor; otherwise it throws
 * IllegalStateException listing each missing property. networkErrorResponseInfo and serverEventId
 * may stay null, and triggeringClientScreenNonce starts as an empty Optional.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

final class ExecutedInnerTubeRequestInfoBuilder extends AnnotationBuilder {
    public long protoParsingTimeMillis;
    public int futProcessingTimeMillis;
    public int overallProcessingTimeMillis;
    public int responseContextsProcessingTimeMillis;
    public int responseProtoByteSize;
    public int retryCount;
    public boolean hasContinuationToken;
    public int futParseTimeMillis;
    public int futElementsProcessingMillis;
    public int futEntitiesProcessingMillis;
    public int futEntityMutationProcessingMillis;
    public int futEntityMutationPersistentEditsCommitMillis;
    public int futEntityMutationInMemoryEditsCommitMillis;
    public int futTasksProcessingMillis;
    public int futSize;
    public int futElementsSize;
    public int futEntitiesSize;
    public int futTasksSize;
    public int futEntitiesCount;
    public int futElementsCount;
    public int futTasksCount;
    public boolean hasNestedResponse;
    public boolean hasRootTrace;
    public String rpcName;
    /**
     * Required: build() refuses to run while this list is null.
     */
    public ImmutableList networkHealthAnnotations;
    public ResponseInfo2 networkErrorResponseInfo;
    public ByteString serverEventId;
    public ImmutableList nestedInnerTubeRequestInfos;
    /**
     * Starts as Optional.empty() rather than null, so it needs no init bit and build() never
     * rejects it. Impl.equals and hashCode call methods on it without a null check, so it should
     * stay non-null.
     */
    private Optional triggeringClientScreenNonce = Optional.empty();
    /**
     * One bit per primitive property, in the order build() checks them: 0x1 is
     * protoParsingTimeMillis, up to 0x400000 for retryCount. Primitives cannot signal "unset" by
     * being null, so this mask does it. A fully set mask is 0x7FFFFF, which is 8388607.
     */
    public int initBits;

    /**
     * Leaves initBits at 0, so build() fails until every primitive property has been marked set.
     */
    public ExecutedInnerTubeRequestInfoBuilder() {
    }

    public ExecutedInnerTubeRequestInfoBuilder(NetworkHealthAnnotation executedInnerTubeRequestInfo) {
        // Reads the Impl's fields directly, so the argument must be an
        // ExecutedInnerTubeRequestInfoImpl; any other NetworkHealthAnnotation throws
        // ClassCastException.
        ExecutedInnerTubeRequestInfoImpl exec = (ExecutedInnerTubeRequestInfoImpl) executedInnerTubeRequestInfo;
        this.protoParsingTimeMillis = exec.protoParsingTimeMillis;
        this.futProcessingTimeMillis = exec.futProcessingTimeMillis;
        this.overallProcessingTimeMillis = exec.overallProcessingTimeMillis;
        this.responseContextsProcessingTimeMillis = exec.responseContextsProcessingTimeMillis;
        this.responseProtoByteSize = exec.responseProtoByteSize;
        this.retryCount = exec.retryCount;
        this.hasContinuationToken = exec.hasContinuationToken;
        this.futParseTimeMillis = exec.futParseTimeMillis;
        this.futElementsProcessingMillis = exec.futElementsProcessingMillis;
        this.futEntitiesProcessingMillis = exec.futEntitiesProcessingMillis;
        this.futEntityMutationProcessingMillis = exec.futEntityMutationProcessingMillis;
        this.futEntityMutationPersistentEditsCommitMillis =
                exec.futEntityMutationPersistentEditsCommitMillis;
        this.futEntityMutationInMemoryEditsCommitMillis =
                exec.futEntityMutationInMemoryEditsCommitMillis;
        this.futTasksProcessingMillis = exec.futTasksProcessingMillis;
        this.futSize = exec.futSize;
        this.futElementsSize = exec.futElementsSize;
        this.futEntitiesSize = exec.futEntitiesSize;
        this.futTasksSize = exec.futTasksSize;
        this.futEntitiesCount = exec.futEntitiesCount;
        this.futElementsCount = exec.futElementsCount;
        this.futTasksCount = exec.futTasksCount;
        this.hasNestedResponse = exec.hasNestedResponse;
        this.hasRootTrace = exec.hasRootTrace;
        this.rpcName = exec.rpcName;
        this.networkHealthAnnotations = exec.networkHealthAnnotations;
        this.networkErrorResponseInfo = exec.networkErrorResponseInfo;
        // Copied as is, so a copied builder keeps the source's Optional instead of the empty
        // default.
        this.triggeringClientScreenNonce = exec.triggeringClientScreenNonce;
        this.serverEventId = exec.serverEventId;
        this.nestedInnerTubeRequestInfos = exec.nestedInnerTubeRequestInfos;
        // All 23 primitive properties are set
        this.initBits = 8388607;
    }

    @Override
    public NetworkHealthAnnotation build() {
        // Only the exact full mask passes. A single clear bit, or a null rpcName or list, falls
        // through to the error report below.
        if (initBits == 8388607
                && rpcName != null
                && networkHealthAnnotations != null
                && nestedInnerTubeRequestInfos != null) {
            // Argument order follows the Impl constructor, not the field order above:
            // hasNestedResponse and hasRootTrace come fifth and sixth, and rpcName sits between
            // futTasksCount and hasContinuationToken. Swapping two int arguments here would still
            // compile and would silently mix up the values.
            return new ExecutedInnerTubeRequestInfoImpl(
                    protoParsingTimeMillis,
                    futProcessingTimeMillis,
                    overallProcessingTimeMillis,
                    responseContextsProcessingTimeMillis,
                    hasNestedResponse,
                    hasRootTrace,
                    futParseTimeMillis,
                    futElementsProcessingMillis,
                    futEntitiesProcessingMillis,
                    futTasksProcessingMillis,
                    futEntityMutationProcessingMillis,
                    futEntityMutationPersistentEditsCommitMillis,
                    futEntityMutationInMemoryEditsCommitMillis,
                    futSize,
                    futElementsSize,
                    futEntitiesSize,
                    futTasksSize,
                    futEntitiesCount,
                    futElementsCount,
                    futTasksCount,
                    rpcName,
                    hasContinuationToken,
                    responseProtoByteSize,
                    retryCount,
                    networkHealthAnnotations,
                    networkErrorResponseInfo,
                    triggeringClientScreenNonce,
                    serverEventId,
                    nestedInnerTubeRequestInfos);
        }
        // Builds the message in constructor order, with a space before each name. Example:
        // initBits 0x7FFFFE (only bit 0x1 clear) with rpcName null gives "Missing required
        // properties: protoParsingTimeMillis rpcName".
        StringBuilder sb = new StringBuilder();
        if ((initBits & 0x1) == 0) { sb.append(" protoParsingTimeMillis"); }
        if ((initBits & 0x2) == 0) sb.append(" futProcessingTimeMillis");
        if ((initBits & 0x4) == 0) sb.append(" overallProcessingTimeMillis");
        if ((initBits & 0x8) == 0) sb.append(" responseContextsProcessingTimeMillis");
        if ((initBits & 0x10) == 0) sb.append(" hasNestedResponse");
        if ((initBits & 0x20) == 0) sb.append(" hasRootTrace");
        if ((initBits & 0x40) == 0) sb.append(" futParseTimeMillis");
        if ((initBits & 0x80) == 0) sb.append(" futElementsProcessingMillis");
        if ((initBits & 0x100) == 0) sb.append(" futEntitiesProcessingMillis");
        if ((initBits & 0x200) == 0) sb.append(" futTasksProcessingMillis");
        if ((initBits & 0x400) == 0) sb.append(" futEntityMutationProcessingMillis");
        if ((initBits & 0x800) == 0) {
            sb.append(" futEntityMutationPersistentEditsCommitMillis");
        }
        if ((initBits & 0x1000) == 0) {
            sb.append(" futEntityMutationInMemoryEditsCommitMillis");
        }
        if ((initBits & 0x2000) == 0) {
            sb.append(" futSize");
        }
        if ((initBits & 0x4000) == 0) {
            sb.append(" futElementsSize");
        }
        if ((initBits & 0x8000) == 0) {
            sb.append(" futEntitiesSize");
        }
        if ((initBits & 0x10000) == 0) {
            sb.append(" futTasksSize");
        }
        if ((initBits & 0x20000) == 0) {
            sb.append(" futEntitiesCount");
        }
        if ((initBits & 0x40000) == 0) {
            sb.append(" futElementsCount");
        }
        if ((initBits & 0x80000) == 0) {
            sb.append(" futTasksCount");
        }
        // rpcName has no bit; its null check sits between the bit tests so the names come out in
        // constructor order.
        if (rpcName == null) {
            sb.append(" rpcName");
        }
        if ((initBits & 0x100000) == 0) {
            sb.append(" hasContinuationToken");
        }
        if ((initBits & 0x200000) == 0) {
            sb.append(" responseProtoByteSize");
        }
        if ((initBits & 0x400000) == 0) {
            sb.append(" retryCount");
        }
        if (networkHealthAnnotations == null) {
            sb.append(" networkHealthAnnotations");
        }
        if (nestedInnerTubeRequestInfos == null) {
            sb.append(" nestedInnerTubeRequestInfos");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
