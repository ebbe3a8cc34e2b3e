package unnamed;

import j$.util.Optional;

/**
 * Looks up an optional cue by slot id and registers cue listeners.
 */
public interface CueStore {
	Optional getCue(String slotId);
	void addCueListener(CueListener cueListener2);
}
