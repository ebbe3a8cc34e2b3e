/*
 * Stores each accepted Integer in the owner's currentOffset, the start height of
 * AnchoredTransitionAnimator.fadeOut; null fails on unboxing.
 */
package unnamed;

public final class OffsetConsumer implements ValueConsumer {
        public final EngagementPanelAnimationController owner;

        public OffsetConsumer(EngagementPanelAnimationController owner) {
            this.owner = owner;
        }

        @Override
        public void accept(Object offset) {
            owner.currentOffset = (Integer) offset;
        }
    }
