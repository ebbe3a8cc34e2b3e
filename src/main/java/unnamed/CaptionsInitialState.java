/*
 * Reduces two caption state enums to four states. fromTrack reads the group's initial state when
 * presenceBits bit 64 is set and its default state otherwise. Numbers the enum does not know
 * become that enum's UNKNOWN constant, and unmapped values become UNKNOWN.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public enum CaptionsInitialState {
    UNKNOWN,
    OFF,
    ON,
    ON_RECOMMENDED;

    private static final Map initialStateMap;
    private static final Map captionStateMap;

    static {
        // Only the required initial states give ON or OFF; OFF_RECOMMENDED gives UNKNOWN, while
        // ON_RECOMMENDED keeps its own state.
        HashMap hashMap = new HashMap();
        hashMap.put(CaptionsInitialStateValue.CAPTIONS_INITIAL_STATE_UNKNOWN, UNKNOWN);
        hashMap.put(CaptionsInitialStateValue.CAPTIONS_INITIAL_STATE_ON_REQUIRED, ON);
        hashMap.put(CaptionsInitialStateValue.CAPTIONS_INITIAL_STATE_ON_RECOMMENDED, ON_RECOMMENDED);
        hashMap.put(CaptionsInitialStateValue.CAPTIONS_INITIAL_STATE_OFF_REQUIRED, OFF);
        hashMap.put(CaptionsInitialStateValue.CAPTIONS_INITIAL_STATE_OFF_RECOMMENDED, UNKNOWN);
        initialStateMap = DesugarCollections.unmodifiableMap(hashMap);
        HashMap hashMap2 = new HashMap();
        // Weak defaults give UNKNOWN, and FORCED_ON gives plain ON.
        hashMap2.put(CaptionsDefaultState.UNKNOWN, UNKNOWN);
        hashMap2.put(CaptionsDefaultState.ON, ON);
        hashMap2.put(CaptionsDefaultState.OFF, OFF);
        hashMap2.put(CaptionsDefaultState.ON_WEAK, UNKNOWN);
        hashMap2.put(CaptionsDefaultState.OFF_WEAK, UNKNOWN);
        hashMap2.put(CaptionsDefaultState.FORCED_ON, ON);
        captionStateMap = DesugarCollections.unmodifiableMap(hashMap2);
    }

    public static CaptionsInitialState fromTrack(CaptionTrackGroup trackGroup) {
        if ((trackGroup.presenceBits & 64) != 0) {
            Map map = initialStateMap;
            CaptionsInitialStateValue initialState = CaptionsInitialStateValue.forNumber(trackGroup.initialStateValue);
            if (initialState == null) {
                initialState = CaptionsInitialStateValue.CAPTIONS_INITIAL_STATE_UNKNOWN;
            }
            Object fallback = UNKNOWN;
            Object mapped = map.get(initialState);
            // The mapped value is returned whenever the key is in the map, even if it maps to
            // null; the fallback applies only to keys that are absent. For example, an unknown
            // number becomes CAPTIONS_INITIAL_STATE_UNKNOWN and then UNKNOWN.
            return (CaptionsInitialState) (mapped != null || map.containsKey(initialState) ? mapped : fallback);
        }
        Map map2 = captionStateMap;
        CaptionsDefaultState defaultState = CaptionsDefaultState.forNumber(trackGroup.defaultStateValue);
        if (defaultState == null) {
            defaultState = CaptionsDefaultState.UNKNOWN;
        }
        Object fallback2 = UNKNOWN;
        Object mapped2 = map2.get(defaultState);
        return (CaptionsInitialState) (mapped2 != null || map2.containsKey(defaultState) ? mapped2 : fallback2);
    }
}
