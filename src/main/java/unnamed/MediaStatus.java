package unnamed;

/**
 * The failure status an offline transfer failure and a transfer event carry (TransferFailure's
 * mediaStatus, TransferEvent.getMediaStatus). Constants only: the one constructor caller,
 * OfflineVideoAdTransferTask, passes these five under the name TransferFailureReason; no number
 * or ordinal of them is read anywhere.
 */
public enum MediaStatus {
    FAILED_UNKNOWN,
    CANNOT_OFFLINE,
    NETWORK_READ_ERROR,
    DISK_IO_ERROR,
    NO_STORAGE_ERROR
}
