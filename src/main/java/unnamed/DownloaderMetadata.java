package unnamed;

/**
 * Metadata that a custom downloader attaches to a DownloadRequest. The tree reads none of its
 * members (a request only compares, hashes and prints it), so none are declared here.
 */
public abstract class DownloaderMetadata {
}
