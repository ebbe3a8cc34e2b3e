package unnamed;

import j$.util.Optional;

/**
 * Combines the cue range, activation and state listener roles with ad break lookup.
 */
public interface AdBreakCueProvider extends CueRangeListener, CueActivationListener, CueStateListener {
	Optional getAdBreaks();
	Optional findAdBreak(long startTimeMs, String slotId);
}
