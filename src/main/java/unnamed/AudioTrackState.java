/*
 * Value holder for a video's audio track list, the selected track id and track, and a timestamp,
 * with field-by-field equality, hashing and string form; only the current track id and the current
 * track may be null.
 */
package unnamed;

import j$.util.Objects;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AudioTrackState {

  /**
   * EMPTY equals a state from the no-argument constructor: empty video id, CollectionsKt.emptyList() as the track
   * list, no current track, timestamp 0.
   */
  public static final AudioTrackState EMPTY = new AudioTrackState("", CollectionsKt.emptyList(), null, null, 0L);
  public final String videoId;
  public final List availableAudioTracks;
  public final String currentAudioTrackId;
  public final AudioTrackInfo currentAudioTrack;
  public final long unassignedListTimestampMs;

  /**
   * videoId and the list must be non-null or requireNonNull throws; the list is kept by reference,
   * not copied, so later changes to it show in this state and in its hash.
   */
  public AudioTrackState(String videoId, List availableAudioTracks, String currentAudioTrackId, AudioTrackInfo currentAudioTrack, long unassignedListTimestampMs) {
    Objects.requireNonNull(videoId);
    Objects.requireNonNull(availableAudioTracks);
    this.videoId = videoId;
    this.availableAudioTracks = availableAudioTracks;
    this.currentAudioTrackId = currentAudioTrackId;
    this.currentAudioTrack = currentAudioTrack;
    this.unassignedListTimestampMs = unassignedListTimestampMs;
  }

  /**
   * Gives the same field values as EMPTY in a distinct instance, which still compares equal to it.
   */
  public AudioTrackState() {
    this("", CollectionsKt.emptyList(), null, null, 0L);
  }

  public boolean equals(Object other) {
    if (this != other) {
      // Requires all five fields to match; a null current id or track matches only another null.
      return other instanceof AudioTrackState && this.videoId.equals(((AudioTrackState)other).videoId) && this.availableAudioTracks.equals(((AudioTrackState)other).availableAudioTracks) && (this.currentAudioTrackId == null ? ((AudioTrackState)other).currentAudioTrackId == null : this.currentAudioTrackId.equals(((AudioTrackState)other).currentAudioTrackId)) && (this.currentAudioTrack == null ? ((AudioTrackState)other).currentAudioTrack == null : this.currentAudioTrack.equals(((AudioTrackState)other).currentAudioTrack)) && this.unassignedListTimestampMs == ((AudioTrackState)other).unassignedListTimestampMs;
    } else {
      return true;
    }
  }

  public int hashCode() {
    int iHashCode = this.videoId.hashCode() * 31 + this.availableAudioTracks.hashCode();
    int iHashCode2 = (iHashCode * 31 + (this.currentAudioTrackId == null ? 0 : this.currentAudioTrackId.hashCode())) * 31;
    AudioTrackInfo audioTrackInfo = this.currentAudioTrack;
    // Hashes the current track from its auto-dubbed and default flags (1231/1237, as
    // Boolean.hashCode does), its id and its display name, rather than calling its own hashCode.
    int iHashCode3 = (iHashCode2 + (audioTrackInfo == null ? 0 : (((((audioTrackInfo.isAutoDubbed ? 1231 : 1237) * 31 + (audioTrackInfo.isDefault ? 1231 : 1237)) * 31 + Objects.hashCode(audioTrackInfo.id)) * 31) + Objects.hashCode(audioTrackInfo.displayName)))) * 31;
    long j = this.unassignedListTimestampMs;
    // Folds the 64-bit timestamp into an int by XORing its high and low halves, as Long.hashCode
    // does.
    return (int)(j ^ (j >>> 32)) + iHashCode3;
  }

  public String toString() {
    return "AudioTrackState(videoId=" + this.videoId + ", availableAudioTracks=" + this.availableAudioTracks + ", currentAudioTrackId=" + this.currentAudioTrackId + ", currentAudioTrack=" + this.currentAudioTrack + ", unassignedListTimestampMs=" + this.unassignedListTimestampMs + ")";
  }
}
