/*
 * Applies a caption container overlay instruction to the presenter's caption view. The width and
 * height ratios are stored, with a layout request after each. The top-left corner ratios are then
 * stored and turned into pixel translations by multiplying them by the view's current width and
 * height.
 */
package unnamed;

import java.util.function.Consumer;

public final class CaptionPositionConsumer implements Consumer {
    public final SubtitlePresenter owner;
    public CaptionPositionConsumer(SubtitlePresenter presenter) {
        this.owner = presenter;
    }
    @Override public final void accept(Object o) {
        CaptionContainerOverlayInstruction position = (CaptionContainerOverlayInstruction)o;
        double newWidth = position.getContainerWidthRatio();
        CaptionView view = (CaptionView)owner.view;
        view.widthRatio = newWidth;
        view.requestLayout();
        double newHeight = position.getContainerHeightRatio();
        view.heightRatio = newHeight;
        view.requestLayout();
        double translateXRatio = position.getContainerTopLeftCornerXRatio();
        view.translateXRatio = translateXRatio;
        // Translation is recomputed after each ratio changes so the pixel offset follows the
        // stored ratios; e.g. ratio 0.25 on an 800 px wide view gives translationX 200.
        view.setTranslationX((float)(translateXRatio * view.viewWidth));
        view.setTranslationY((float)(view.translateYRatio * view.viewHeight));
        double translateYRatio = position.getContainerTopLeftCornerYRatio();
        view.translateYRatio = translateYRatio;
        view.setTranslationX((float)(view.translateXRatio * view.viewWidth));
        view.setTranslationY((float)(view.translateYRatio * view.viewHeight));
    }
}
