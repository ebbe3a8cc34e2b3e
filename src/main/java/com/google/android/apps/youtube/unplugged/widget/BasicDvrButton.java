/*
 * Frame-layout button that shows a DVR recording state. It inflates a fixed layout, finds a main
 * icon, a status icon and a recording activity indicator, and redraws all three on each
 * setDvrState call. A DvrButtonRenderer given through setData supplies accessibility labels that
 * replace the default string resources used as the content description. It also holds a renderer
 * holder, from which getNestedRenderer extracts a nested renderer. The main icon's tint is applied
 * only inside applyState, so a colour set by setIconColor reaches that icon at the next
 * setDvrState call.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.AccessibilityData;
import unnamed.AccessibilityLabel;
import unnamed.DvrButtonAttrs;
import unnamed.DvrButtonRenderer;
import unnamed.DvrButtonView;
import unnamed.NestedRenderer;
import unnamed.RendererHolder;

public class BasicDvrButton extends FrameLayout implements DvrButtonView {
    private final RecordingActivityIndicator recordingIndicator;
    private final ImageView icon;
    private final ImageView statusIcon;
    /**
     * Read once from the attribute at index 1, defaulting to true; when false, applyState leaves
     * the status icon's visibility as the layout set it.
     */
    private final boolean statusIconEnabled;
    /**
     * Colour last passed to setIconColor, zero until then; applyState tints the main icon with it.
     */
    private int iconColor;
    /**
     * Renderer from setData; while null, both description lookups fall back to their string
     * resources.
     */
    private DvrButtonRenderer data;

    public BasicDvrButton(Context context) {
        this(context, null);
    }

    /**
     * Builds the description for the two active states. It starts from the record string and, when
     * a renderer is set, walks down to the recording accessibility label. A missing message along
     * the way is replaced by its DEFAULT_INSTANCE, so the chain needs no null checks.
     */
    private String getStateDescription() {
        String descriptionText = getResources().getString(R.string.dvr_button_record);
        if (this.data != null) {
            AccessibilityData accessibility = this.data.recordingAccessibility == null ? AccessibilityData.DEFAULT_INSTANCE : this.data.recordingAccessibility;
            AccessibilityLabel label = accessibility.label == null ? AccessibilityLabel.DEFAULT_INSTANCE : accessibility.label;
            // Use the renderer's label only when it has text set.
            if ((label.flags & 2) != 0) {
                descriptionText = label.text;
            }
        }
        return descriptionText;
    }

    public BasicDvrButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BasicDvrButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Must come before the findViewById calls below, which look up children of this inflated
        // layout.
        inflate(context, 2131624009, this);
        TypedArray a = context.obtainStyledAttributes(attributeSet, DvrButtonAttrs.STYLEABLE);
        try {
            // Only the status-icon flag is kept as a field; the other attribute read here does not
            // affect any field.
            this.statusIconEnabled = a.getBoolean(1, true);
            a.getResourceId(0, 2131231907);
        } finally {
            a.recycle();
        }
        this.recordingIndicator = (RecordingActivityIndicator) findViewById(2131427946);
        this.icon = (ImageView) findViewById(2131427938);
        this.statusIcon = (ImageView) findViewById(2131427936);
    }

    /**
     * Shared by every branch of setDvrState. The visibility arguments are View constants, where 0
     * is VISIBLE and 8 is GONE. The stored colour is re-applied to the main icon each time its
     * image is set.
     */
    private void applyState(int iconRes, int statusIconVisibility, int indicatorVisibility, String description) {
        this.icon.setImageResource(iconRes);
        this.icon.setColorFilter(this.iconColor, PorterDuff.Mode.SRC_IN);
        if (this.statusIconEnabled) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        this.recordingIndicator.setVisibility(indicatorVisibility);
        // The indicator's animation is started only when the indicator is made visible.
        if (indicatorVisibility == 0) {
            this.recordingIndicator.start();
        }
        setContentDescription(description);
    }

    @Override
    public final NestedRenderer getNestedRenderer() {
        // Uses the default holder when the renderer's holder is null, and yields the nested
        // renderer only when the holder's valueCase selects that type; any other case returns
        // null.
        if ((this.data.nestedRenderer == null ? RendererHolder.DEFAULT_INSTANCE : this.data.nestedRenderer).valueCase == 102716411) {
            return (this.data.nestedRenderer == null ? RendererHolder.DEFAULT_INSTANCE : this.data.nestedRenderer).valueCase == 102716411 ? (NestedRenderer) (this.data.nestedRenderer == null ? RendererHolder.DEFAULT_INSTANCE : this.data.nestedRenderer).value : NestedRenderer.DEFAULT_INSTANCE;
        } else {
            return null;
        }
    }

    @Override
    public final void setButtonClickListener(OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void setData(DvrButtonRenderer data) {
        this.data = data;
    }

    @Override
    public final DvrButtonRenderer getData() {
        return this.data;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setDvrButtonEnabled(boolean dvrButtonEnabled) {
    }

    @Override
    public final void setCompact(boolean z) {
    }

    @Override
    public final void setLoading(boolean z, boolean z2) {
    }

    @Override
    public final void setLabelColor(int i, boolean z) {
    }

    /**
     * The status icon is tinted at once, but the main icon gets the colour only at the next
     * applyState.
     */
    @Override
    public final void setIconColor(int iconColor, boolean animate) {
        this.iconColor = iconColor;
        this.statusIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void setIconSize(int i) {
    }

    @Override
    public final void setLabelVisibility(int i) {
    }

    @Override
    public final void setLabelTextAppearance(int i) {
    }

    /**
     * State 1 shows the status icon with the indicator gone, and state 3 hides the status icon and
     * shows and starts the indicator. Both of these use the recording description. Any other
     * value, for example 0 or 2, shows a different icon, hides both, and uses the recorded
     * description.
     */
    @Override
    public final void setDvrState(int state, boolean animate) {
        if (state == 1) {
            applyState(2131231907, 0, 8, getStateDescription());
        } else if (state == 3) {
            applyState(2131231907, 8, 0, getStateDescription());
        } else {
            // Same fallback rule as getStateDescription, but it starts from the recorded string
            // and reads idleAccessibility instead.
            String descriptionText = getResources().getString(R.string.dvr_button_recorded);
            if (this.data != null) {
                AccessibilityData accessibility = this.data.idleAccessibility == null ? AccessibilityData.DEFAULT_INSTANCE : this.data.idleAccessibility;
                AccessibilityLabel label = accessibility.label == null ? AccessibilityLabel.DEFAULT_INSTANCE : accessibility.label;
                // Use the renderer's label only when it has text set.
                if ((label.flags & 2) != 0) {
                    descriptionText = label.text;
                }
            }
            applyState(2131231643, 8, 8, descriptionText);
        }
    }

    @Override
    public final void setBackgroundTint(int i, boolean z) {
    }

    @Override
    public final void setRecordingIndicatorActive(boolean visible) {
        // Changes only the indicator's active flag; whether the indicator is visible is decided by
        // setDvrState.
        this.recordingIndicator.setActive(visible);
    }

    @Override
    public final boolean isAnimating() {
        return false;
    }

    @Override
    public final void setRecordingState(boolean isRecording, boolean scheduledRecordingEnabled) {
    }
}
