package unnamed;

import java.util.List;

/** Registers the cue ranges of a playback (CueRangeRegistrar implements it). */
public interface CueRangeRegistry {
  void registerCueRanges(List<CueRangeProto> cueRangeProtos);
}
