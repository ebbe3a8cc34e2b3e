package unnamed;

/**
 * Download state of a shared file. Only DOWNLOAD_COMPLETE lets the file be fetched and resolved;
 * NONE and SUBSCRIBED count as settled when all of a group's files are checked.
 */
public enum FileDownloadState {
    NONE,
    SUBSCRIBED,
    DOWNLOAD_IN_PROGRESS,
    DOWNLOAD_COMPLETE;
}
