/*
 * Renders caption cues as CaptionLine child views. onResult reconciles each incoming list of
 * CaptionEventSnapshot against the cues and cueViews arrays, both keyed by cue id, and creates,
 * updates, hides or removes lines. onMeasure scales the view by widthRatio and heightRatio,
 * recomputes the text size through updateTextSize (which reapplies the style to every line), then
 * measures each visible line in the space its anchor leaves. onLayout places each visible line by
 * its anchor bits and percentage positions inside a margin. applyStyle copies the shared style
 * onto a line and touches the paints only when a value changed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;

import j$.util.Objects;
import j$.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Lays out one {@link CaptionLine} per visible cue, styled by {@link #style} and placed by each
 * cue's anchor and position settings.
 *
 * <p>Cues arrive through {@link #onResult}.</p>
 */
public final class CaptionView extends ViewHostGroup implements ListResultCallback {

    /**
     * Read by applyStyle, so a new value reaches existing lines only when applyStyle runs again,
     * which onMeasure does for every line through updateTextSize.
     */
    public CaptionStyle style;

    // The size of the region the captions are laid out in.
    public int viewHeight = 0;
    /**
     * Set from the raw measure specs in onMeasure before the ratios are applied; onLayout
     * multiplies these by the translate ratios.
     */
    public int viewWidth = 0;
    // The total width/height of the view relative to the viewport width/height of the player.
    public double widthRatio = 1.0;
    /**
     * onMeasure multiplies the spec sizes by these and truncates, so a 1920-pixel spec with
     * widthRatio 0.5 measures 960 pixels wide.
     */
    public double heightRatio = 1.0;
    // The horizontal/vertical offset of the view as a fraction of the measured view size.
    public double translateXRatio = 0.0;
    /**
     * For example, 0.1 with viewWidth 1000 shifts the whole view 100 pixels right through
     * setTranslationX in onLayout.
     */
    public double translateYRatio = 0.0;
    /**
     * Maps a cue id to the latest snapshot that had text and was visible. A cue that later turns
     * hidden keeps its older snapshot here while its view is GONE; only ids missing from a whole
     * onResult list are dropped.
     */
    public final SparseArray cues = new SparseArray<>();

    /**
     * Text size in pixels given to every line; it starts from a dimension resource and is replaced
     * by updateTextSize on each measure.
     */
    private float baseTextSize;
    /**
     * Applied after the floor of 13, so a scale below 1 can give a size under 13.
     */
    public float userFontScale = 1.0f;
    /**
     * Maps a cue id to its CaptionLine. Every id in cues has an entry here, since onResult fills
     * both in the same branch; onMeasure and onLayout rely on this when they look up lines by the
     * ids in cues.
     */
    public final SparseArray cueViews = new SparseArray<>();
    /**
     * Only the constructor assigns this, leaving it empty, so portrait sizing always falls back to
     * 0.055555556.
     */
    private final Optional defaultFontScale;
    /**
     * Likewise left empty, so every orElse in onLayout yields 15.
     */
    private final Optional marginPercent;

    /**
     * Builds the default style from CaptionStyleOptions and CaptionFont constants and keeps the
     * view invisible until the first cue list arrives.
     */
    public CaptionView(Context context) {
        super(context);
        baseTextSize = context.getResources().getDimensionPixelSize(R.dimen.ad_overlay_text_size);
        defaultFontScale = Optional.empty();
        marginPercent = Optional.empty();
        // Default style; a zero option value is invalid.
        int edgeOption = CaptionStyleOptions.values()[2];
        int edgeStyle = edgeOption - 16777217;
        if (edgeOption == 0) {
            throw null;
        }
        int backgroundOption = CaptionStyleOptions.values()[0];
        int backgroundColor = backgroundOption - 16777217;
        if (backgroundOption == 0) {
            throw null;
        }
        int outlineOption = CaptionStyleOptions.values()[2];
        int outlineColor = outlineOption - 16777217;
        if (outlineOption == 0) {
            throw null;
        }
        // The first literal is 1, so cornerRadius starts at 0.
        int cornerOption = (new int[]{1, 2, 3, 4, 5})[0];
        int cornerRadius = cornerOption - 1;
        if (cornerOption == 0) {
            throw null;
        }
        int textOption = CaptionStyleOptions.values()[1];
        int textColor = -16777217 + textOption;
        if (textOption == 0) {
            throw null;
        }
        // The fourth CaptionFont constant supplies the default font code, which applyStyle turns
        // into a typeface.
        int fontCode = CaptionFont.values()[3].code;
        style =
                new CaptionStyle(
                        edgeStyle,
                        backgroundColor,
                        outlineColor,
                        cornerRadius,
                        textColor,
                        fontCode
                );
        // onResult switches the view to VISIBLE once it has processed a list, even an empty one.
        setVisibility(INVISIBLE);
    }

    /**
     * Brings one line into agreement with baseTextSize and style. Each property is compared with
     * the value the line already holds, so paints are reset and invalidate or requestLayout are
     * called only on a change. It runs when a line is created and for every line from
     * updateTextSize.
     */
    private void applyStyle(CaptionLine captionLine) {
        float textSize = baseTextSize;

        // A difference under 0.01 pixel counts as equal, so repeated measures at the same size
        // leave the segments alone.
        if (!(Math.abs(captionLine.fontScale - textSize) < 0.01f)) {
            captionLine.fontScale = textSize;
            captionLine.primarySegment.applyTextSize(textSize);
            for (CaptionSegment secondarySegment : captionLine.segments) {
                secondarySegment.applyTextSize(textSize);
            }
        }

        int edgeStyle = style.edgeStyle;
        if (captionLine.edgeStyle != edgeStyle) {
            captionLine.edgeStyle = edgeStyle;
            captionLine.updateEdgeStyle();
        }

        // Unlike the other properties, the background is set on every call.
        captionLine.setBackgroundColor(style.backgroundColor);

        int textColor = style.textColor;
        if (captionLine.textColor != textColor) {
            captionLine.textColor = textColor;
            for (CaptionSegment secondarySegment : captionLine.segments) {
                secondarySegment.textPaint.setColor(textColor);
                secondarySegment.invalidate();
            }
            captionLine.invalidate();
        }

        Typeface typeface;
        Context context = getContext();
        int fontCode = style.fontCode;

        // Font code 7 selects the typeface from the user's system caption settings.
        if (fontCode == 7){
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
            CaptioningManager.CaptionStyle systemStyle =
                    captioningManager.getUserStyle();
            typeface = systemStyle.getTypeface();
        }
        else {
            // If no CaptionFont has this code, the typeface stays null.
            typeface = null; // default
            for (CaptionFont font : CaptionFont.values()) {
                if (font.code == fontCode) {
                    // The typeface is loaded once and stored on the enum constant, so every
                    // CaptionView shares it.
                    if (font.typeface == null) {
                        font.typeface = font.typefaceLoader.load(context);
                    }
                    typeface = font.typeface;
                    break;
                }
            }
        }

        // Objects.equals treats two nulls as equal, so a null typeface is not reapplied on each
        // call.
        if (!Objects.equals(captionLine.typeface, typeface)) {
            captionLine.typeface = typeface;
            CaptionSegment primarySegment = captionLine.primarySegment;
            // The text, outline and shadow paints of each segment all get the same typeface, and
            // layout is requested because glyph widths can change with it.
            primarySegment.textPaint.setTypeface(typeface);
            primarySegment.outlinePaint.setTypeface(typeface);
            primarySegment.shadowPaint.setTypeface(typeface);
            primarySegment.requestLayout();
            primarySegment.invalidate();
            for (CaptionSegment secondarySegment : captionLine.segments) {
                secondarySegment.textPaint.setTypeface(typeface);
                secondarySegment.outlinePaint.setTypeface(typeface);
                secondarySegment.shadowPaint.setTypeface(typeface);
                secondarySegment.requestLayout();
                secondarySegment.invalidate();
            }
            captionLine.invalidate();
            captionLine.requestLayout();
        }

        int outlineColor = style.outlineColor;
        if (captionLine.outlineColor != outlineColor) {
            captionLine.outlineColor = outlineColor;
            for (CaptionSegment secondarySegment : captionLine.segments) {
                secondarySegment.outlinePaint.setColor(outlineColor);
                secondarySegment.invalidate();
            }
            captionLine.invalidate();
        }

        // The padding is read from a resource and set on all four sides on every call.
        int padding = getResources().getDimensionPixelSize(R.dimen.youtube_caption_text_padding);
        captionLine.setPadding(padding, padding, padding, padding);

        int cornerRadius = style.cornerRadius;
        if (captionLine.cornerRadius != cornerRadius) {
            captionLine.cornerRadius = cornerRadius;
            captionLine.primarySegment.applyCornerRadius(cornerRadius);
            Iterator<CaptionSegment> it = captionLine.segments.iterator();
            while (it.hasNext()) {
                it.next().applyCornerRadius(cornerRadius);
            }
            captionLine.invalidate();
            captionLine.requestLayout();
        }
        Iterator<CaptionSegment> it = captionLine.segments.iterator();
        while (it.hasNext()) {
            it.next();
        }
    }

    // Accept caption cue lists for rendering.
    @Override
    public final void onResult(List list) {
        // Starts from every known cue id and removes each id seen in the list. The ids that remain
        // at the end belong to cues absent from this update, and their views are removed.
        Set<Integer> cueIds = new HashSet<>();
        for (int i = 0; i < cues.size(); i++) {
            cueIds.add(cues.keyAt(i));
        }

        for (int i = 0; i < list.size(); i++) {
            CaptionEventSnapshot snapshot = (CaptionEventSnapshot) list.get(i);
            int cueId = snapshot.id;
            cueIds.remove(cueId);

            // If the same id appears twice in one list, the second entry finds the view made by
            // the first and updates it.
            CaptionLine captionLine = (CaptionLine) cueViews.get(cueId);
            CharSequence text = snapshot.text;

            if (TextUtils.isEmpty(text) || !snapshot.settings.visible) {
                // No text or the cue is hidden, so hide its view if it exists.
                if (captionLine != null) {
                    captionLine.setVisibility(GONE);
                }
                continue;
            }
            // The snapshot is stored even when the text is unchanged, so new anchor or position
            // settings reach onMeasure and onLayout without setCue being called.
            cues.put(cueId, snapshot);

            if (captionLine == null) {
                captionLine = new CaptionLine(getContext());
                applyStyle(captionLine);
                // The tag holds the last text given to setCue, so later updates call setCue only
                // when the text differs.
                captionLine.setTag(text);
                captionLine.setCue(snapshot);
                addView(captionLine);
                cueViews.put(cueId, captionLine);
            } else {
                if (!text.equals(captionLine.getTag())) {
                    captionLine.setTag(text);
                    captionLine.setCue(snapshot);
                }
                // Shows the line again if an earlier update hid it.
                captionLine.setVisibility(VISIBLE);
            }

        }

        // Drop the views of cues that are no longer present.
        Iterator<Integer> iterator = cueIds.iterator();
        while (iterator.hasNext()) {
            int cueId = iterator.next();
            CaptionLine captionLine = (CaptionLine) cueViews.get(cueId);
            // Every id left here came from cues, so it has a view to remove.
            removeView(captionLine);
            cues.remove(cueId);
            cueViews.remove(cueId);
        }

        setVisibility(VISIBLE);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Derives the text size from the shorter side in scaled pixels. For a 1920 by 1080 view with
     * scaledDensity 3, dp is 360; landscape uses 0.0625, giving 22.5, which clears the floor of 13
     * and is then multiplied by userFontScale. A 1080 by 1920 view uses 0.055555556 instead and
     * gets 20.
     */
    public final void updateTextSize(int width, int height) {
        float userScale = userFontScale;

        Resources resources = this.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        float dp = Math.min(width, height) / metrics.scaledDensity;

        // Only width < height counts as portrait; a square view takes the landscape ratio.
        float lineRatio =
                width < height
                        ? (Float) defaultFontScale.orElse(0.055555556f)
                        : 0.0625f;
        baseTextSize = Math.max(13f, dp * lineRatio);
        baseTextSize *= userScale;

        // Every line is restyled with the new size, whether it is visible or not.
        for (int i = 0; i < cueViews.size(); i++) {
            CaptionLine captionLine = (CaptionLine) cueViews.valueAt(i);
            applyStyle(captionLine);
        }
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A new measure pass makes onMeasure recompute the text size for the new dimensions and
        // density.
        requestLayout();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With the margin fixed at 15, margin is 15 times the width; dividing it by 100 and then
        // by 2 gives a 7.5 percent offset on each side, while x and y leave the remaining 85
        // percent of each axis to the position percentages.
        int margin = ((Integer) marginPercent.orElse(15)) * (right - left);
        int margin1 = ((Integer) marginPercent.orElse(15)) * (bottom - top);
        // Translation uses the spec sizes in viewWidth and viewHeight, not the scaled measured
        // size.
        setTranslationX((float) (translateXRatio * viewWidth));
        setTranslationY((float) (translateYRatio * viewHeight));
        int x = 100 - ((Integer) marginPercent.orElse(15));
        int y = 100 - ((Integer) marginPercent.orElse(15));
        for (int i = 0; i < cues.size(); i++) {
            int cueId = cues.keyAt(i);
            CaptionLine captionLine = (CaptionLine) cueViews.get(cueId);
            // 0 is VISIBLE, so lines hidden by onResult are neither measured nor placed.
            if (captionLine.getVisibility() == 0) {
                CaptionEventSnapshot snapshot =
                        (CaptionEventSnapshot) cues.valueAt(i);
                int left1;
                int top1;
                int width = captionLine.getMeasuredWidth();
                int height = captionLine.getMeasuredHeight();
                CaptionSettings settings = snapshot.settings;
                int align = settings.anchor;
                // For a width of 1000, horizontalPosition 50 and anchor bit 2, position is 850 ×
                // 50 = 42500 and capDiv is 425. left1 is 425 minus half the line width, and
                // xOffset 75 then centres the line at 500.
                int position = (right - left) * x / 100 * settings.horizontalPosition;
                if (!settings.horizontalPositionDisabled) {
                    int capDiv = position / 100;
                    // Bits 1, 2 and 4 put the line's left edge, centre or right edge at the anchor
                    // point. With none of them set, or with horizontal positioning disabled, the
                    // line starts at the left offset.
                    if ((align & 1) != 0) {
                        left1 = capDiv;
                    } else if ((align & 2) != 0) {
                        left1 = capDiv - width / 2;
                    } else left1 = (align & 4) != 0 ? capDiv - width : 0;
                } else {
                    left1 = 0;
                }
                // Vertical positioning has no disable flag. Bits 8, 16 and 32 put the top, middle
                // or bottom of the line at the point; with none set, the line sits at the top
                // offset.
                int linePositionPercent = (bottom - top) * y / 100 * settings.verticalPosition / 100;
                if ((align & 8) != 0) {
                    top1 = linePositionPercent;
                } else if ((align & 0x10) != 0) {
                    top1 = linePositionPercent - height / 2;
                } else top1 = (align & 0x20) != 0 ? linePositionPercent - height : 0;
                // Half of the margin on each axis offsets the cue from the view's edge.
                int xOffset = margin / 100 / 2;
                int yOffset = margin1 / 100 / 2;
                captionLine.layout(
                        left1 + xOffset,
                        top1 + yOffset,
                        left1 + xOffset + width,
                        top1 + yOffset + height);
            }
        }
    }

    /**
     * The first spec gives viewWidth and the second gives viewHeight. The scaled size becomes this
     * view's size and drives updateTextSize before the lines are measured, so each line is
     * measured at the new text size.
     */
    @Override
    protected final void onMeasure(int container, int width) {
        viewHeight = View.MeasureSpec.getSize(width);
        viewWidth = View.MeasureSpec.getSize(container);
        int currentWidth = (int) (viewWidth * widthRatio);
        int currentHeight = (int) (viewHeight * heightRatio);
        setMeasuredDimension(currentWidth, currentHeight);
        updateTextSize(currentWidth, currentHeight);
        for (int i = 0; i < cues.size(); i++) {
            int cueId = cues.keyAt(i);
            CaptionLine captionLine = (CaptionLine) cueViews.get(cueId);
            if (captionLine.getVisibility() == 0) {
                CaptionEventSnapshot snapshot =
                        (CaptionEventSnapshot) cues.valueAt(i);
                CaptionSettings settings = snapshot.settings;
                int align = settings.anchor;
                // Each line gets the room on the side its anchor opens toward: with bit 1 the
                // space right of the point, with bit 2 twice the distance to the nearer edge, with
                // bit 4 the space left of it, and 0 otherwise. For currentWidth 1000 and
                // horizontalPosition 30, bit 2 gives min(300, 700) × 2 = 600.
                int width1 = currentWidth * settings.horizontalPosition;
                int height = currentHeight * settings.verticalPosition;
                int anchor = width1 / 100;
                if ((align & 1) != 0) {
                    anchor = currentWidth - anchor;
                } else if ((align & 2) != 0) {
                    anchor = Math.min(anchor, currentWidth - anchor) << 1;
                } else if ((align & 4) == 0) anchor = 0;
                // The vertical axis follows the same scheme, using bits 8, 16 and 32 with
                // verticalPosition.
                int position = height / 100;
                if ((align & 8) != 0) {
                    position = currentHeight - position;
                } else if ((align & 0x10) != 0) {
                    position = Math.min(position, currentHeight - position) << 1;
                } else if ((align & 0x20) == 0) position = 0;
                // Mode 0 is MeasureSpec.UNSPECIFIED, so these sizes are hints that the line may
                // exceed.
                captionLine.measure(
                        View.MeasureSpec.makeMeasureSpec(anchor, 0),
                        View.MeasureSpec.makeMeasureSpec(position, 0));
            }
        }
    }
}
