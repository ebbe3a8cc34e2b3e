/*
 * Stores each accepted Integer in the owner's currentHeight, the start value of
 * PanelTransitionAnimator.fadeOut; null fails on unboxing.
 */
package unnamed;

public final class HeightConsumer implements ValueConsumer {
        public final EngagementPanelAnimationController owner;

        public HeightConsumer(EngagementPanelAnimationController owner) {
            this.owner = owner;
        }

        @Override
        public void accept(Object height) {
            owner.currentHeight = (Integer) height;
        }
    }
