/*
 * Lists the download statuses and maps each one to its VideoDownloadState counterpart, in an
 * immutable map built once when the class loads.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public enum DownloadStatus {
	
	UNKNOWN, AVAILABLE, UNAVAILABLE, QUEUED, DOWNLOADING, DOWNLOADED, FAILED;

  public static final ImmutableMap DOWNLOAD_STATE_MAP;

  static {
    ImmutableMap.Builder builder = ImmutableMap.builder();
    builder.put(UNKNOWN, VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN);
    builder.put(UNAVAILABLE, VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNAVAILABLE);
    builder.put(AVAILABLE, VideoDownloadState.VIDEO_DOWNLOAD_STATE_AVAILABLE);
    builder.put(QUEUED, VideoDownloadState.VIDEO_DOWNLOAD_STATE_QUEUED);
    builder.put(DOWNLOADING, VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADING);
    builder.put(DOWNLOADED, VideoDownloadState.VIDEO_DOWNLOAD_STATE_DOWNLOADED);
    builder.put(FAILED, VideoDownloadState.VIDEO_DOWNLOAD_STATE_FAILED);
	// buildOrThrow fails on a repeated key, so each status may be put only once; all seven
	// statuses are mapped.
	DOWNLOAD_STATE_MAP = builder.buildOrThrow();
  }
}
