/*
 * Adds the target length and offset, and when visibility is 1 caps the sum at the visible rect's
 * bottom.
 */
package unnamed;

public final class ClampedOffsetCombiner implements ThreeValueCombiner {
        public final EngagementPanelAnimationController owner;

        public ClampedOffsetCombiner(EngagementPanelAnimationController owner) {
            this.owner = owner;
        }

        @Override
        public Object a(Object targetLength, Object targetOffset, Object visibility) {
            // E.g. 300 + 50 = 350 becomes 320 against a bottom of 320 when visibility is 1, and
            // stays 350 for any other visibility.
            int fullTargetLength = (Integer) targetLength + (Integer) targetOffset;
            return (Integer) visibility == 1
                    ? Math.min(fullTargetLength, owner.layoutBounds.getVisibleRect().bottom)
                    : fullTargetLength;
        }
    }
