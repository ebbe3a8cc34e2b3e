/*
 * Collects the five TransferEvent properties in public fields and turns them into an
 * AutoValueTransferEvent. A primitive boolean has no null, so initBits stands in as its set
 * marker: build accepts only initBits == 1, and initBits == 0 reports usingDataToDownloadStreams
 * as missing.
 */
package unnamed;

public final class AutoTransferEventBuilder extends TransferEventBuilder {
    public TransferKey transfer;
    public TransferType type;
    public boolean usingDataToDownloadStreams;
    public FailureReason failureReason;
    public MediaStatus mediaStatus;
    public byte initBits;

    @Override
    public final TransferEvent build() {
        // Each null reference, and initBits of 0, adds its name to the error message. Example:
        // type null and initBits 0 give "Missing required properties: type
        // usingDataToDownloadStreams".
        if (initBits == 1 && transfer != null && type != null && failureReason != null && mediaStatus != null) {
            return new AutoValueTransferEvent(transfer, type, usingDataToDownloadStreams, failureReason, mediaStatus, null);
        } else {
            StringBuilder messageBuilder = new StringBuilder();
            if (transfer == null) {
                messageBuilder.append(" transfer");
            }
            if (type == null) {
                messageBuilder.append(" type");
            }
            if (initBits == 0) {
                messageBuilder.append(" usingDataToDownloadStreams");
            }
            if (failureReason == null) {
                messageBuilder.append(" failureReason");
            }
            if (mediaStatus == null) {
                messageBuilder.append(" mediaStatus");
            }
            throw new IllegalStateException("Missing required properties:".concat(messageBuilder.toString()));
        }
    }
}
