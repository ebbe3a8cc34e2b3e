package unnamed;

/**
 * An event representing necessary details at various stages of an offline transfer.
 */
public abstract class TransferEvent {
  /**
   * AutoValueTransferEvent.equals compares against any TransferEvent through these getters.
   */
  public abstract MediaStatus getMediaStatus();

  public abstract TransferKey getTransfer();

  public abstract TransferType getType();

  public abstract FailureReason getFailureReason();

  public abstract boolean isUsingDataToDownloadStreams();
}
