/*
 * Per-transfer record for TrackTransferListener: two flags fixed at creation and a running byte
 * count.
 */
package unnamed;

final class TrackLoadState {
  public final boolean isAudio;
  public final boolean isMuxed;
  long bytesLoaded;

  public TrackLoadState(boolean isAudio, boolean isMuxed) {
    this.isAudio = isAudio;
    this.isMuxed = isMuxed;
  }
}
