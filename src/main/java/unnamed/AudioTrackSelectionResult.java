/*
 * Immutable value holding an audio track selection, a renderer index and an offload
 * RendererConfiguration, exposed through FrameSource's getters. equals compares against any
 * FrameSource through those getters, so a different FrameSource implementation holding equal
 * values counts as equal. hashCode and toString combine the same three values.
 */
package unnamed;

import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

final class AudioTrackSelectionResult extends FrameSource {
  public final ExoTrackSelection audioTrack;
  public final int rendererIndex;
  public final RendererConfiguration offloadConfig;

  public AudioTrackSelectionResult(
      ExoTrackSelection audioTrackSelection,
      int rendererIndex,
      RendererConfiguration offloadSupportConfiguration) {
    this.audioTrack = audioTrackSelection;
    this.rendererIndex = rendererIndex;
    this.offloadConfig = offloadSupportConfiguration;
  }

  /**
   * The getter names come from FrameSource: getTrackType returns the renderer index,
   * getSampleStream the offload configuration and getTimeline the audio selection.
   */
  @Override
  public int getTrackType() {
    return rendererIndex;
  }

  @Override
  public RendererConfiguration getSampleStream() {
    return offloadConfig;
  }

  @Override
  public ExoTrackSelection getTimeline() {
    return audioTrack;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    final boolean equal;
    if (obj instanceof FrameSource) {
      FrameSource other = (FrameSource) obj;
      // The fields are dereferenced without null checks, so all three are expected to be non-null.
      if (audioTrack.equals(other.getTimeline())
          && rendererIndex == other.getTrackType()
          && offloadConfig.equals(other.getSampleStream())) {
        equal = true;
        return equal;
      } else {
        equal = false;
        return equal;
      }
    } else {
      equal = false;
      return equal;
    }
  }

  @Override
  public int hashCode() {
    // Mixes the audioTrack hash, rendererIndex and the offloadConfig hash, using 1000003 as the
    // multiplier.
    return (((audioTrack.hashCode() ^ 1000003) * 1000003 ^
               rendererIndex) *
            1000003 ^
        offloadConfig.hashCode());
  }

  @Override
  public String toString() {
    String offloadSupportString = offloadConfig.toString();
    return "AudioTrackSelectionResult{audioTrackSelection="
        + audioTrack
        + ", rendererIndex="
        + rendererIndex
        + ", offloadSupportConfiguration="
        + offloadSupportString
        + "}";
  }
}
