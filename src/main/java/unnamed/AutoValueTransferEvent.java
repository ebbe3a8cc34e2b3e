/*
 * Value class for a transfer event that keeps its key, type, data-use flag, failure reason and
 * media status in final fields. AutoTransferEventBuilder creates it through the public constructor
 * and passes null for the marker. equals, hashCode and toString all treat the transfer key by its
 * transferId alone, which keeps equality and hashing consistent with each other.
 */
package unnamed;

final class AutoValueTransferEvent extends TransferEvent {
    private final TransferKey transfer;
    private final TransferType type;
    private final boolean usingDataToDownloadStreams;
    private final FailureReason failureReason;
    private final MediaStatus mediaStatus;

    private AutoValueTransferEvent(TransferKey transfer, TransferType type, boolean usingDataToDownloadStreams, FailureReason failureReason, MediaStatus mediaStatus) {
        this.transfer = transfer;
        this.type = type;
        this.usingDataToDownloadStreams = usingDataToDownloadStreams;
        this.failureReason = failureReason;
        this.mediaStatus = mediaStatus;
    }

    /**
     * The ConstructorMarker argument is ignored; only the public signature needs it.
     */
    public AutoValueTransferEvent(TransferKey transfer, TransferType type, boolean usingDataToDownloadStreams,
            FailureReason failureReason, MediaStatus mediaStatus, ConstructorMarker marker) {
        this(transfer, type, usingDataToDownloadStreams, failureReason, mediaStatus);
    }

    @Override
    public final MediaStatus getMediaStatus() {
        return this.mediaStatus;
    }

    @Override
    public final TransferKey getTransfer() {
        return this.transfer;
    }

    @Override
    public final TransferType getType() {
        return this.type;
    }

    @Override
    public final FailureReason getFailureReason() {
        return this.failureReason;
    }

    @Override
    public final boolean isUsingDataToDownloadStreams() {
        return this.usingDataToDownloadStreams;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other != this) {
            boolean instanceOfTransferEvent = other instanceof TransferEvent;
            if (instanceOfTransferEvent) {
                TransferEvent otherEvent = (TransferEvent) other;
                String thisTransferId = this.transfer.transferId;
                String otherTransferId = otherEvent.getTransfer().transferId;
                boolean typesEqual = thisTransferId.equals(otherTransferId) && this.type.equals(otherEvent.getType());
                boolean enabledEqual = typesEqual && this.usingDataToDownloadStreams == otherEvent.isUsingDataToDownloadStreams();
                boolean failureReasonsEqual = enabledEqual && this.failureReason.equals(otherEvent.getFailureReason());
                boolean mediaStatussEqual = failureReasonsEqual && this.mediaStatus.equals(otherEvent.getMediaStatus());
                equal = mediaStatussEqual;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one property and multiplies by 1000003, starting from the transferId
        // hash. The boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does. Only
        // transferId stands for the transfer, which matches equals.
        int hash = this.transfer.transferId.hashCode() ^ 1000003;
        int hash2 = hash * 1000003;
        int hash3 = hash2 ^ this.type.hashCode();
        int usingDataToDownloadStreamsHash = !this.usingDataToDownloadStreams ? 1237 : 1231;
        int triple = hash3 * 1000003;
        int quad = triple ^ usingDataToDownloadStreamsHash;
        int fifth = quad * 1000003;
        int sixt = fifth ^ this.failureReason.hashCode();
        int seventh = sixt * 1000003;
        int eighth = seventh ^ this.mediaStatus.hashCode();
        return eighth;
    }

    @Override
    public final String toString() {
        // The transfer key is printed only as its transferId, and failureReason only as its
        // numeric value.
        String transferStr = "{transferId=" + this.transfer.transferId + "}";
        MediaStatus mediaStatus = this.mediaStatus;
        int failureNumber = this.failureReason.number;
        String typeStr = this.type.toString();
        String failureStr = Integer.toString(failureNumber);
        String mediaStatusStr = mediaStatus.toString();
        return "OfflineTransferEvent{transfer=" + transferStr + ", type=" + typeStr + ", usingDataToDownloadStreams=" + this.usingDataToDownloadStreams + ", failureReason=" + failureStr + ", mediaStatus=" + mediaStatusStr + "}";
    }
}
