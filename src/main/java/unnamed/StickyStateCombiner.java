/*
 * Merges two StickyStates: the result is DOWN_ONLY if either side is DOWN_ONLY and NONE otherwise,
 * so any other state value becomes NONE; NONE with DOWN_ONLY gives DOWN_ONLY.
 */
package unnamed;

public final class StickyStateCombiner implements bvlt {
        @Override
        public Object a(Object previous, Object current) {
            StickyState previousStickyState = (StickyState) previous;
            StickyState currentState = (StickyState) current;
            return previousStickyState == StickyState.DOWN_ONLY || currentState == StickyState.DOWN_ONLY
                    ? StickyState.DOWN_ONLY
                    : StickyState.NONE;
        }
    }
