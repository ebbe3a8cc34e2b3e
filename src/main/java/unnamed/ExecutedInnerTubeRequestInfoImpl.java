/*
 * Immutable value object holding the measurements of one executed request: timings in
 * milliseconds, sizes and counts, three boolean flags, the rpcName, two lists, an optional error
 * info, an Optional nonce and an optional server event id. Instances come from
 * ExecutedInnerTubeRequestInfoBuilder, which also reads these public fields back when copying.
 * Each field has an accessor override of NetworkHealthAnnotation. equals compares through those
 * accessors, hashCode mixes all fields in the same order with a fixed multiplier, and toString
 * prints them in that order. rpcName, both lists and the nonce must be non-null, because equals,
 * hashCode and toString call methods on them.
 */
package unnamed;

import j$.util.Optional;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

final class ExecutedInnerTubeRequestInfoImpl extends NetworkHealthAnnotation {
    /**
     * The only long field. hashCode folds it to an int by XORing its high and low 32-bit halves.
     */
    public final long protoParsingTimeMillis;
    public final int futProcessingTimeMillis;
    public final int overallProcessingTimeMillis;
    public final int responseContextsProcessingTimeMillis;
    public final int responseProtoByteSize;
    public final int retryCount;
    public final boolean hasContinuationToken;
    public final int futParseTimeMillis;
    public final int futElementsProcessingMillis;
    public final int futEntitiesProcessingMillis;
    public final int futEntityMutationProcessingMillis;
    public final int futEntityMutationPersistentEditsCommitMillis;
    public final int futEntityMutationInMemoryEditsCommitMillis;
    public final int futTasksProcessingMillis;
    public final int futSize;
    public final int futElementsSize;
    public final int futEntitiesSize;
    public final int futTasksSize;
    public final int futEntitiesCount;
    public final int futElementsCount;
    public final int futTasksCount;
    public final boolean hasNestedResponse;
    public final boolean hasRootTrace;
    public final String rpcName;
    /**
     * Compared with ImmutableList.equals, which follows the List contract, so element order
     * matters: the same annotations in another order make two instances unequal.
     */
    public final ImmutableList networkHealthAnnotations;
    /**
     * May be null; equals and hashCode test for null first, and a null value hashes to 0.
     */
    public final ResponseInfo2 networkErrorResponseInfo;
    /**
     * Not null-checked anywhere in this class. The builder defaults it to Optional.empty(), and an
     * empty Optional equals any other empty one.
     */
    public final Optional triggeringClientScreenNonce;
    /**
     * May be null, like networkErrorResponseInfo. A null value compares equal only to null and
     * contributes 0 to the hash.
     */
    public final ByteString serverEventId;
    public final ImmutableList nestedInnerTubeRequestInfos;

    /**
     * Stores each argument as is, with no null checks. The parameter order (booleans fifth and
     * sixth, rpcName after the counts) differs from the field declarations. Callers must match it
     * by position, because many parameters share the type int.
     */
    public ExecutedInnerTubeRequestInfoImpl(
            long protoParsingTimeMillis,
            int futProcessingTimeMillis,
            int overallProcessingTimeMillis,
            int responseContextsProcessingTimeMillis,
            boolean hasNestedResponse,
            boolean hasRootTrace,
            int futParseTimeMillis,
            int futElementsProcessingMillis,
            int futEntitiesProcessingMillis,
            int futTasksProcessingMillis,
            int futEntityMutationProcessingMillis,
            int futEntityMutationPersistentEditsCommitMillis,
            int futEntityMutationInMemoryEditsCommitMillis,
            int futSize,
            int futElementsSize,
            int futEntitiesSize,
            int futTasksSize,
            int futEntitiesCount,
            int futElementsCount,
            int futTasksCount,
            String rpcName,
            boolean hasContinuationToken,
            int responseProtoByteSize,
            int retryCount,
            ImmutableList networkHealthAnnotations,
            ResponseInfo2 networkErrorResponseInfo,
            Optional triggeringClientScreenNonce,
            ByteString serverEventId,
            ImmutableList nestedInnerTubeRequestInfos) {
        // Each final field is assigned exactly once here, so an instance cannot change after
        // construction; the lists and ByteString are held by reference, not copied.
        this.protoParsingTimeMillis = protoParsingTimeMillis;
        this.futProcessingTimeMillis = futProcessingTimeMillis;
        this.overallProcessingTimeMillis = overallProcessingTimeMillis;
        this.responseContextsProcessingTimeMillis = responseContextsProcessingTimeMillis;
        this.hasNestedResponse = hasNestedResponse;
        this.hasRootTrace = hasRootTrace;
        this.futParseTimeMillis = futParseTimeMillis;
        this.futElementsProcessingMillis = futElementsProcessingMillis;
        this.futEntitiesProcessingMillis = futEntitiesProcessingMillis;
        this.futTasksProcessingMillis = futTasksProcessingMillis;
        this.futEntityMutationProcessingMillis = futEntityMutationProcessingMillis;
        this.futEntityMutationPersistentEditsCommitMillis =
                futEntityMutationPersistentEditsCommitMillis;
        this.futEntityMutationInMemoryEditsCommitMillis = futEntityMutationInMemoryEditsCommitMillis;
        this.futSize = futSize;
        this.futElementsSize = futElementsSize;
        this.futEntitiesSize = futEntitiesSize;
        this.futTasksSize = futTasksSize;
        this.futEntitiesCount = futEntitiesCount;
        this.futElementsCount = futElementsCount;
        this.futTasksCount = futTasksCount;
        this.rpcName = rpcName;
        this.hasContinuationToken = hasContinuationToken;
        this.responseProtoByteSize = responseProtoByteSize;
        this.retryCount = retryCount;
        this.networkHealthAnnotations = networkHealthAnnotations;
        this.networkErrorResponseInfo = networkErrorResponseInfo;
        this.triggeringClientScreenNonce = triggeringClientScreenNonce;
        this.serverEventId = serverEventId;
        this.nestedInnerTubeRequestInfos = nestedInnerTubeRequestInfos;
    }

    /**
     * Accessors return the stored fields unchanged. equals reads the other object only through
     * these, so another NetworkHealthAnnotation implementation can take part.
     */
    @Override
    public ByteString serverEventId() {
        return this.serverEventId;
    }

    @Override
    public boolean hasContinuationToken() {
        return hasContinuationToken;
    }

    @Override
    public boolean hasNestedResponse() {
        return hasNestedResponse;
    }

    @Override
    public boolean hasRootTrace() {
        return hasRootTrace;
    }

    @Override
    public long protoParsingTimeMillis() {
        return protoParsingTimeMillis;
    }

    @Override
    public int futProcessingTimeMillis() {
        return futProcessingTimeMillis;
    }

    @Override
    public int overallProcessingTimeMillis() {
        return overallProcessingTimeMillis;
    }

    @Override
    public int responseContextsProcessingTimeMillis() {
        return responseContextsProcessingTimeMillis;
    }

    @Override
    public int responseProtoByteSize() {
        return responseProtoByteSize;
    }

    @Override
    public int retryCount() {
        return retryCount;
    }

    @Override
    public int futParseTimeMillis() {
        return futParseTimeMillis;
    }

    @Override
    public int futElementsProcessingMillis() {
        return this.futElementsProcessingMillis;
    }

    @Override
    public int futEntitiesProcessingMillis() {
        return futEntitiesProcessingMillis;
    }

    @Override
    public int futTasksProcessingMillis() {
        return this.futTasksProcessingMillis;
    }

    @Override
    public int futEntityMutationProcessingMillis() {
        return futEntityMutationProcessingMillis;
    }

    @Override
    public int futEntityMutationPersistentEditsCommitMillis() {
        return futEntityMutationPersistentEditsCommitMillis;
    }

    @Override
    public int futEntityMutationInMemoryEditsCommitMillis() {
        return futEntityMutationInMemoryEditsCommitMillis;
    }

    @Override
    public int futSize() {
        return this.futSize;
    }

    @Override
    public int futElementsSize() {
        return this.futElementsSize;
    }

    @Override
    public int futEntitiesSize() {
        return this.futEntitiesSize;
    }

    @Override
    public int futTasksSize() {
        return futTasksSize;
    }

    @Override
    public int futEntitiesCount() {
        return this.futEntitiesCount;
    }

    @Override
    public int futElementsCount() {
        return this.futElementsCount;
    }

    @Override
    public int futTasksCount() {
        return this.futTasksCount;
    }

    @Override
    public String rpcName() {
        return rpcName;
    }

    @Override
    public ImmutableList networkHealthAnnotations() {
        return networkHealthAnnotations;
    }

    @Override
    public ResponseInfo2 networkErrorResponseInfo() {
        return this.networkErrorResponseInfo;
    }

    @Override
    public Optional triggeringClientScreenNonce() {
        return triggeringClientScreenNonce;
    }

    @Override
    public ImmutableList nestedInnerTubeRequestInfos() {
        return nestedInnerTubeRequestInfos;
    }

    /**
     * Stops at the first differing property, checking in constructor order. rpcName,
     * networkHealthAnnotations, the nonce and nestedInnerTubeRequestInfos are dereferenced on this
     * side without a null check, while networkErrorResponseInfo and serverEventId use a null-aware
     * test. Example: two instances that differ only in retryCount, 0 versus 1, are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        // Accepts any NetworkHealthAnnotation and compares through its accessors. So another
        // implementation with equal values compares equal, and it must then hash with the same
        // formula to keep the hashCode contract. The two lists are compared with ImmutableList.equals.
        return obj == this
                || ((obj instanceof NetworkHealthAnnotation)
                && protoParsingTimeMillis == ((NetworkHealthAnnotation) obj).protoParsingTimeMillis()
                && futProcessingTimeMillis == ((NetworkHealthAnnotation) obj).futProcessingTimeMillis()
                && overallProcessingTimeMillis
                == ((NetworkHealthAnnotation) obj).overallProcessingTimeMillis()
                && responseContextsProcessingTimeMillis
                == ((NetworkHealthAnnotation) obj).responseContextsProcessingTimeMillis()
                && hasNestedResponse == ((NetworkHealthAnnotation) obj).hasNestedResponse()
                && hasRootTrace == ((NetworkHealthAnnotation) obj).hasRootTrace()
                && futParseTimeMillis == ((NetworkHealthAnnotation) obj).futParseTimeMillis()
                && this.futElementsProcessingMillis
                == ((NetworkHealthAnnotation) obj).futElementsProcessingMillis()
                && futEntitiesProcessingMillis
                == ((NetworkHealthAnnotation) obj).futEntitiesProcessingMillis()
                && this.futTasksProcessingMillis
                == ((NetworkHealthAnnotation) obj).futTasksProcessingMillis()
                && futEntityMutationProcessingMillis
                == ((NetworkHealthAnnotation) obj).futEntityMutationProcessingMillis()
                && futEntityMutationPersistentEditsCommitMillis
                == ((NetworkHealthAnnotation) obj).futEntityMutationPersistentEditsCommitMillis()
                && futEntityMutationInMemoryEditsCommitMillis
                == ((NetworkHealthAnnotation) obj).futEntityMutationInMemoryEditsCommitMillis()
                && this.futSize == ((NetworkHealthAnnotation) obj).futSize()
                && this.futElementsSize == ((NetworkHealthAnnotation) obj).futElementsSize()
                && this.futEntitiesSize == ((NetworkHealthAnnotation) obj).futEntitiesSize()
                && futTasksSize == ((NetworkHealthAnnotation) obj).futTasksSize()
                && this.futEntitiesCount == ((NetworkHealthAnnotation) obj).futEntitiesCount()
                && this.futElementsCount == ((NetworkHealthAnnotation) obj).futElementsCount()
                && this.futTasksCount == ((NetworkHealthAnnotation) obj).futTasksCount()
                && this.rpcName.equals(((NetworkHealthAnnotation) obj).rpcName())
                && hasContinuationToken == ((NetworkHealthAnnotation) obj).hasContinuationToken()
                && responseProtoByteSize == ((NetworkHealthAnnotation) obj).responseProtoByteSize()
                && retryCount == ((NetworkHealthAnnotation) obj).retryCount()
                && this.networkHealthAnnotations.equals(
                ((NetworkHealthAnnotation) obj).networkHealthAnnotations())
                && (networkErrorResponseInfo == null
                ? ((NetworkHealthAnnotation) obj).networkErrorResponseInfo() == null
                : this.networkErrorResponseInfo.equals(
                ((NetworkHealthAnnotation) obj).networkErrorResponseInfo()))
                && this.triggeringClientScreenNonce.equals(
                ((NetworkHealthAnnotation) obj).triggeringClientScreenNonce())
                && (this.serverEventId == null
                ? ((NetworkHealthAnnotation) obj).serverEventId() == null
                : this.serverEventId.equals(((NetworkHealthAnnotation) obj).serverEventId()))
                && this.nestedInnerTubeRequestInfos.equals(
                ((NetworkHealthAnnotation) obj).nestedInnerTubeRequestInfos()));
    }

    /**
     * Horner-style mix: start from the first field XOR 1000003, then for each further field
     * multiply by 1000003 and XOR in its hash, in the same order equals compares them. The int
     * multiplications only wrap on overflow and never throw.
     */
    @Override
    public int hashCode() {
        long protoParsing = protoParsingTimeMillis;
        // Example: protoParsingTimeMillis 5 has a zero high half, so the fold gives 5, and 5 ^
        // 1000003 is 1000006. A value of 2^32 + 5 folds to 1 ^ 5 = 4.
        int hash = (int) (protoParsing >>> 32 ^ protoParsing) ^ 1000003;
        hash = hash * 1000003 ^ futProcessingTimeMillis;
        hash = hash * 1000003 ^ overallProcessingTimeMillis;
        hash = hash * 1000003 ^ responseContextsProcessingTimeMillis;
        // Maps true to 1231 and false to 1237, the values Boolean.hashCode uses. The
        // hasContinuationToken test further down is written the other way round but gives the same
        // mapping.
        hash = hash * 1000003 ^ (true != hasNestedResponse ? 1237 : 1231);
        hash = hash * 1000003 ^ (true != hasRootTrace ? 1237 : 1231);
        hash = hash * 1000003 ^ futParseTimeMillis;
        hash = hash * 1000003 ^ futElementsProcessingMillis;
        hash = hash * 1000003 ^ futEntitiesProcessingMillis;
        hash = hash * 1000003 ^ futTasksProcessingMillis;
        hash = hash * 1000003 ^ futEntityMutationProcessingMillis;
        hash = hash * 1000003 ^ futEntityMutationPersistentEditsCommitMillis;
        hash = hash * 1000003 ^ futEntityMutationInMemoryEditsCommitMillis;
        hash = hash * 1000003 ^ futSize;
        hash = hash * 1000003 ^ futElementsSize;
        hash = hash * 1000003 ^ futEntitiesSize;
        hash = hash * 1000003 ^ futTasksSize;
        hash = hash * 1000003 ^ futEntitiesCount;
        hash = hash * 1000003 ^ futElementsCount;
        hash = hash * 1000003 ^ futTasksCount;
        // Throws NullPointerException if rpcName is null, as equals would.
        hash = hash * 1000003 ^ rpcName.hashCode();
        hash = hash * 1000003 ^ (true == hasContinuationToken ? 1231 : 1237);
        hash = hash * 1000003 ^ responseProtoByteSize;
        hash = hash * 1000003 ^ retryCount;
        // The list hash depends on element order and each element's hashCode, as the List contract
        // defines.
        hash = hash * 1000003 ^ networkHealthAnnotations.hashCode();

        // Computes the error info's hash inline with the same formula as RequestCounter.hashCode,
        // (statusCode ^ 1000003) * 1000003 ^ list hash, reading the fields through a cast to
        // RequestCounter; a null value contributes 0.
        int errorInfoHash;
        if (networkErrorResponseInfo == null) {
            errorInfoHash = 0;
        } else {
            RequestCounter errorInfo = (RequestCounter) networkErrorResponseInfo;
            errorInfoHash = (errorInfo.rpcStatusCode ^ 1000003) * 1000003 ^ errorInfo.rpcTypeUrls.hashCode();
        }
        hash = hash * 1000003 ^ errorInfoHash;
        // The extra trailing multiply prepares the serverEventId step below, which then only has
        // to XOR; overall it is the same multiply-then-XOR step applied to every field.
        hash = (hash * 1000003 ^ triggeringClientScreenNonce.hashCode()) * 1000003;

        int serverEventIdHash = 0;
        // Copied to a local so the null test and the hashCode call see the same reference.
        ByteString serverEventId = this.serverEventId;
        if (serverEventId != null) {
            // Cached hash; computed on first use, with 0 mapped to 1
            serverEventIdHash = serverEventId.hashCode();
        }
        // Last two steps: XOR in serverEventId's hash (0 when null), multiply, then XOR in the
        // nested list's hash.
        return (hash ^ serverEventIdHash) * 1000003 ^ nestedInnerTubeRequestInfos.hashCode();
    }

    /**
     * Renders "ExecutedInnerTubeRequestInfo{name=value, ...}" on one line, with the fields in
     * constructor order. networkErrorResponseInfo, serverEventId and the nonce go through
     * String.valueOf, so a null value prints as "null". The two lists use toString() directly and
     * must be non-null.
     */
    @Override
    public String toString() {
        // Object texts are computed first and primitives are then copied to locals. The order of
        // these reads has no effect on the output, which is fixed by the append sequence below.
        String nestedInfosText = nestedInnerTubeRequestInfos.toString();
        String serverEventIdText = String.valueOf(serverEventId);
        String screenNonceText = String.valueOf(triggeringClientScreenNonce);
        String errorInfoText = String.valueOf(networkErrorResponseInfo);
        String annotationsText = networkHealthAnnotations.toString();
        long protoParsingTimeMillis = this.protoParsingTimeMillis;
        int futProcessingTimeMillis = this.futProcessingTimeMillis;
        int overallProcessingTimeMillis = this.overallProcessingTimeMillis;
        int responseContextsProcessingTimeMillis = this.responseContextsProcessingTimeMillis;
        boolean hasNestedResponse = this.hasNestedResponse;
        boolean hasRootTrace = this.hasRootTrace;
        int futParseTimeMillis = this.futParseTimeMillis;
        int futElementsProcessingMillis = this.futElementsProcessingMillis;
        int futEntitiesProcessingMillis = this.futEntitiesProcessingMillis;
        int futTasksProcessingMillis = this.futTasksProcessingMillis;
        int futEntityMutationProcessingMillis = this.futEntityMutationProcessingMillis;
        int futEntityMutationPersistentEditsCommitMillis = this.futEntityMutationPersistentEditsCommitMillis;
        int futEntityMutationInMemoryEditsCommitMillis = this.futEntityMutationInMemoryEditsCommitMillis;
        int futSize = this.futSize;
        int futElementsSize = this.futElementsSize;
        int futEntitiesSize = this.futEntitiesSize;
        int futTasksSize = this.futTasksSize;
        int futEntitiesCount = this.futEntitiesCount;
        int futElementsCount = this.futElementsCount;
        int futTasksCount = this.futTasksCount;
        String rpcName = this.rpcName;
        int retryCount = this.retryCount;
        int responseProtoByteSize = this.responseProtoByteSize;
        boolean hasContinuationToken = this.hasContinuationToken;

        StringBuilder sb = new StringBuilder();
        // The label is fixed text, not taken from getClass(), so it stays the same if the class is
        // renamed.
        sb.append("ExecutedInnerTubeRequestInfo{protoParsingTimeMillis=");
        sb.append(protoParsingTimeMillis);
        sb.append(", futProcessingTimeMillis=");
        sb.append(futProcessingTimeMillis);
        sb.append(", overallProcessingTimeMillis=");
        sb.append(overallProcessingTimeMillis);
        sb.append(", responseContextsProcessingTimeMillis=");
        sb.append(responseContextsProcessingTimeMillis);
        sb.append(", hasNestedResponse=");
        sb.append(hasNestedResponse);
        sb.append(", hasRootTrace=");
        sb.append(hasRootTrace);
        sb.append(", futParseTimeMillis=");
        sb.append(futParseTimeMillis);
        sb.append(", futElementsProcessingMillis=");
        sb.append(futElementsProcessingMillis);
        sb.append(", futEntitiesProcessingMillis=");
        sb.append(futEntitiesProcessingMillis);
        sb.append(", futTasksProcessingMillis=");
        sb.append(futTasksProcessingMillis);
        sb.append(", futEntityMutationProcessingMillis=");
        sb.append(futEntityMutationProcessingMillis);
        sb.append(", futEntityMutationPersistentEditsCommitMillis=");
        sb.append(futEntityMutationPersistentEditsCommitMillis);
        sb.append(", futEntityMutationInMemoryEditsCommitMillis=");
        sb.append(futEntityMutationInMemoryEditsCommitMillis);
        sb.append(", futSize=");
        sb.append(futSize);
        sb.append(", futElementsSize=");
        sb.append(futElementsSize);
        sb.append(", futEntitiesSize=");
        sb.append(futEntitiesSize);
        sb.append(", futTasksSize=");
        sb.append(futTasksSize);
        sb.append(", futEntitiesCount=");
        sb.append(futEntitiesCount);
        sb.append(", futElementsCount=");
        sb.append(futElementsCount);
        sb.append(", futTasksCount=");
        sb.append(futTasksCount);
        sb.append(", rpcName=");
        sb.append(rpcName);
        sb.append(", hasContinuationToken=");
        sb.append(hasContinuationToken);
        sb.append(", responseProtoByteSize=");
        sb.append(responseProtoByteSize);
        sb.append(", retryCount=");
        sb.append(retryCount);
        sb.append(", networkHealthAnnotations=");
        sb.append(annotationsText);
        sb.append(", networkErrorResponseInfo=");
        sb.append(errorInfoText);
        sb.append(", triggeringClientScreenNonce=");
        sb.append(screenNonceText);
        sb.append(", serverEventId=");
        sb.append(serverEventIdText);
        sb.append(", nestedInnerTubeRequestInfos=");
        sb.append(nestedInfosText);
        sb.append("}");
        return sb.toString();
    }
}
