/*
 * Applies a Rect to a PictureInPictureParams.Builder. The rect becomes the source-rect hint, and
 * its width-to-height ratio, clamped into PipParamsController's MIN_ASPECT_RATIO..MAX_ASPECT_RATIO
 * range, becomes the aspect ratio. PipParamsController.buildParams uses it to replace the default
 * 16:9 ratio with the watch fragment's bounds.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.util.Rational;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PictureInPictureParamsConsumer implements Consumer {
    public final PictureInPictureParams.Builder builder;

    public PictureInPictureParamsConsumer(PictureInPictureParams.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        Rect rect = (Rect) obj;
        this.builder.setSourceRectHint(rect);
        // Example: a 1080x1920 rect gives 9/16 ≈ 0.56, which lies inside 100/239..239/100 and is
        // kept, while a 400x100 rect gives 4, above 2.39, and is replaced by the max.
        Rational rational = new Rational(rect.width(), rect.height());
        // Clamp the ratio to the range allowed for picture-in-picture.
        if (rational.compareTo(PipParamsController.MAX_ASPECT_RATIO) <= 0) {
            Rational rational3 = PipParamsController.MIN_ASPECT_RATIO;
            if (rational.compareTo(rational3) < 0) {
                rational = rational3;
            }
        } else {
            // Only ratios wider than 239:100 land here; a 100x400 rect (0.25) takes the inner
            // branch instead and becomes 100/239.
            rational = PipParamsController.MAX_ASPECT_RATIO;
        }
        this.builder.setAspectRatio(rational);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
