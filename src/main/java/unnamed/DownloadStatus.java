package unnamed;

public enum DownloadStatus {
	
	UNKNOWN, AVAILABLE, UNAVAILABLE, QUEUED, DOWNLOADING, DOWNLOADED, FAILED;

  public static final ImmutableMapping DOWNLOAD_STATE_MAP;

  static {
    // Each status maps to the VideoDownloadState of the same name. A new constant needs its own
    // put here, or it has no entry in the map.
    MappingBuilder builder = new MappingBuilder();
    builder.put(UNKNOWN, VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN);
    builder.put(UNAVAILABLE, VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNAVAILABLE);
    builder.put(AVAILABLE, VideoDownloadState.VIDEO_DOWNLOAD_STATE_AVAILABLE);
    builder.put(QUEUED, VideoDownloadState.VIDEO_DOWNLOAD_STATE_QUEUED);
    builder.put(DOWNLOADING, VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING);
    builder.put(DOWNLOADED, VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADED);
    builder.put(FAILED, VideoDownloadState.VIDEO_DOWNLOAD_STATE_FAILED);
	int bn = builder.size;
	// Falls back to the shared empty mapping when nothing was added.
	DOWNLOAD_STATE_MAP = bn == 0 ? RegularMapping.EMPTY : new RegularMapping(builder.entries, bn);
  }
}
