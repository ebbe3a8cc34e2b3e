/*
 * Reads a compound button's drawable and tint attributes from styled attributes, then re-applies
 * the stored tint to its button drawable. loadAttributes resolves the drawable from index 1,
 * falling back to index 0, and sets the tint list and mode. applyTint works from the tintMode,
 * hasTintList and hasTintMode fields, which must be set beforehand for it to do anything.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Manages the button drawable and tinting of a CompoundButton.
 */
public final class CompoundButtonHelper
{
    private final CompoundButton compoundButton;

    public boolean forceRefresh;
    public PorterDuff.Mode tintMode = null;

    /**
     * Each flag gates one part of applyTint; while both flags are false, the drawable is left
     * untouched.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public CompoundButtonHelper(CompoundButton button) {
        this.compoundButton = button;
    }

    public final void applyTint()
    {
        CompoundButton button = this.compoundButton;
        Drawable buttonDrawable = button.getButtonDrawable();
        // Nothing happens when the button has no drawable or when neither flag is set.
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() gives this button its own drawable state, so the tint does not reach other
            // drawables loaded from the same resource.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList(button.getButtonTintList());
            }
            if (this.hasTintMode) {
                mutate.setTintMode(this.tintMode);
            }
            // A stateful drawable is given the button's current drawable state, so the new tint
            // matches that state immediately.
            if (mutate.isStateful()) {
                mutate.setState(button.getDrawableState());
            }
            // Setting the drawable again makes the button use the mutated copy.
            button.setButtonDrawable(mutate);
        }
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr)
    {
        CompoundButton button = this.compoundButton;
        Context context = button.getContext();
        TypedArrayHelper helper = new TypedArrayHelper(
                context,
                context.obtainStyledAttributes(
                        attrs,
                        StyleableAttrs2.PROGRESS_ATTRS,
                        defStyleAttr,
                        0));

        TypedArray progressAttrs = helper.typedArray;
        Object viewDefault = StartupConstants.VALUE;

        // On API 29 and above, the resolved attribute data is also saved on the view for
        // inspection tools.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewCompat.saveAttributeDataForStyleable(
                    button,
                    button.getContext(),
                    StyleableAttrs2.PROGRESS_ATTRS,
                    attrs,
                    progressAttrs,
                    defStyleAttr,
                    0);
        }

        int resourceId;

        try {
            // Records whether index 1 produced a drawable, so that index 0 is used only as a
            // fallback.
            boolean buttonDrawableSet = false;
            if (progressAttrs.hasValue(1)) {
                resourceId = progressAttrs.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        button.setButtonDrawable(
                                AppCompatResources.getDrawable(
                                        this.compoundButton.getContext(),
                                        resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // Reference to a resource that doesn't exist.
                        // Continue on to other attributes.
                    }
                }
            }

            // This fallback runs when index 1 is absent, resolves to 0, or names a missing
            // resource. Example: with index 1 absent and index 0 set, the drawable comes from
            // index 0.
            if (!buttonDrawableSet) {
                progressAttrs = helper.typedArray;
                if (progressAttrs.hasValue(0)) {
                    resourceId = progressAttrs.getResourceId(0, 0);
                    if (resourceId != 0) {
                        button.setButtonDrawable(
                                AppCompatResources.getDrawable(
                                        this.compoundButton.getContext(),
                                        resourceId));
                    }
                }
            }

            progressAttrs = helper.typedArray;
            if (progressAttrs.hasValue(2)) {
                this.compoundButton.setButtonTintList(helper.getColorStateList(2));
            }
            if (progressAttrs.hasValue(3)) {
                // An unset value reads as -1, and null is passed to parseTintMode as the default.
                this.compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(progressAttrs.getInt(3, -1), null));
            }
        } finally {
            // The array is recycled in every case, including when a lookup throws, so it is
            // returned for reuse.
            helper.typedArray.recycle();
        }
    }
}
