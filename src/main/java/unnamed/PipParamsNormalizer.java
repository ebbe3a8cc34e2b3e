/*
 * Normalizes picture-in-picture parameters. The aspect ratio is defaulted and clamped to a range.
 * A non-empty source rect hint is cropped to that ratio and centered within the original rect. The
 * remaining fields are copied through unchanged into a new PipParams built from the builder's
 * values.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Rational;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PipParamsNormalizer {
    public static final PipParams of(PipParams params) {
        PreviewSettings builder = new PreviewSettings();
        Rational aspect = params.aspectRatio;
        // A null ratio uses WIDESCREEN, and the result is then forced into the range
        // CINEMA_SCOPE_INVERSE to CINEMA_SCOPE.
        Comparable clamped = RangesKt.coerceIn(aspect == null ? AspectRatios.WIDESCREEN : aspect, AspectRatios.CINEMA_SCOPE_INVERSE, AspectRatios.CINEMA_SCOPE);
        Rational rational = (Rational) clamped;
        builder.aspectRatio = rational;
        Rect sourceRect = params.sourceRectHint;
        // The crop stays null when the hint is null or empty, or when its width or height is not
        // positive.
        Rect cropRect = null;
        if (sourceRect != null && !sourceRect.isEmpty()) {
            int numerator = rational.getNumerator();
            int denominator = rational.getDenominator();
            // This guards the cross-multiplication and the divisions below against zero or
            // negative terms.
            if (numerator <= 0 || denominator <= 0) {
                throw new IllegalArgumentException("Invalidated aspect ratio ".concat(clamped.toString()));
            }
            int width = sourceRect.width();
            int height = sourceRect.height();
            if (width > 0 && height > 0) {
                int outputWidth = width;
                int outputHeight = height;
                // Cross-multiplying in long compares numerator/denominator with width/height
                // without division or int overflow. E.g. a 16/9 ratio and a 100x100 rect give 1600
                // against 900, so the rect is too tall and the height becomes round(100*9/16) =
                // 56.
                long decodedSource = (long) numerator * height;
                long decodedTarget = (long) denominator * width;
                // When the ratio is narrower than the rect, only the width shrinks. Equal products
                // keep the whole rect.
                if (decodedSource < decodedTarget) {
                    outputWidth = MathKt.roundToInt((double) height * numerator / denominator);
                } else if (decodedSource > decodedTarget) {
                    outputHeight = MathKt.roundToInt((double) width * denominator / numerator);
                }
                // Center the cropped rect inside the source rect.
                int offsetX = (width - outputWidth) / 2;
                int offsetY = (height - outputHeight) / 2;
                int dstLeft = sourceRect.left + offsetX;
                int dstTop = sourceRect.top + offsetY;
                cropRect = new Rect(dstLeft, dstTop, outputWidth + dstLeft, outputHeight + dstTop);
            }
        }
        builder.cropRegion = cropRect;
        builder.enabled = params.autoEnter;
        builder.labels = params.actions;
        builder.stabilized = params.seamlessResize;
        return new PipParams(builder.enabled, builder.aspectRatio, builder.labels, builder.cropRegion, builder.stabilized);
    }
}
