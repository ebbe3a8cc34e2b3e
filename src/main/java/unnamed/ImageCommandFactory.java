/*
 * Builds an AnimatedImageHolder only when the image's getMin() is 4, 5 or 6, and returns null for
 * any other value. The locked and pinned commands are each converted through an ActionSource2,
 * using the adjuster's logger and the conversion context, only when the model reports that state;
 * otherwise they pass as null.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class ImageCommandFactory {
    static AnimatedImageHolder create(HasPanels hasPanels, TextSpanAdjuster spanAdjuster, ConversionContext conversionContext, ActionHandler2 actionHandler) {
        HasSizedItem image = hasPanels.getImage();
        int min = image.getMin();
        CommandOuterClass$Command commandOuterClass$Command = null;
        AnimatedImageHolder animatedHolder = null;
        if (min == 5 || image.getMin() == 4 || image.getMin() == 6) {
            ActionSource2 actionSource2 = null;
            ActionSource2 lockedSource = hasPanels.isLocked() ? new ActionSource2(hasPanels.getLockedCommand(), spanAdjuster.logger, conversionContext) : null;
            if (hasPanels.isPinned()) {
                actionSource2 = new ActionSource2(hasPanels.getPinnedCommand(), spanAdjuster.logger, conversionContext);
            }
            animatedHolder = new AnimatedImageHolder(lockedSource != null ? lockedSource.getCommand() : null, actionSource2 != null ? actionSource2.getCommand() : commandOuterClass$Command, actionHandler, hasPanels);
        }
        return animatedHolder;
    }
}
