/*
 * Abstract holder pairing a track id with an optional audio track.
 */
package unnamed;

import j$.util.Optional;

public abstract class AudioTrackHolder {

  public abstract String getTrackId();

  public abstract Optional getAudioTrack();
}
