/*
 * A RadioButton that keeps four helpers: button tint, background tint, compound drawable styling
 * and text attributes. Matching setter and state calls are routed through them after the platform
 * has done its own work. The constructor runs ThemeHelper.apply first, then lets each helper read
 * the same attribute set and default style. The superclass constructor may call these overridden
 * methods before the helper fields are assigned. For that reason each override null-checks its
 * helper, and the text helper is created on demand wherever it is needed.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintRadioButton extends RadioButton {
    private final CompoundButtonHelper buttonHelper;
    private final BackgroundTintHelper backgroundHelper;
    private final TextStyler compoundHelper;
    /**
     * Not final, so it can be created on demand, including by setAllCaps or setFilters running
     * inside the superclass constructor.
     */
    private TextViewAttributes textHelper;

    public TintRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ThemeHelper.apply(this, getContext());
        CompoundButtonHelper compoundButtonHelper = new CompoundButtonHelper(this);
        this.buttonHelper = compoundButtonHelper;
        compoundButtonHelper.loadAttributes(attributeSet, i);
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attributeSet, i);
        TextStyler textStyler = new TextStyler(this);
        this.compoundHelper = textStyler;
        textStyler.loadAttributes(attributeSet, i);
        // Reuses a text helper that an override may already have created during the superclass
        // constructor, instead of replacing it.
        TextViewAttributes textViewAttributes = this.textHelper;
        if (textViewAttributes == null) {
            textViewAttributes = new TextViewAttributes(this);
            this.textHelper = textViewAttributes;
        }
        textViewAttributes.loadAttributes(attributeSet, i);
    }

    public TintRadioButton(Context context, AttributeSet attributeSet) {
        // Passes a fixed default style attribute resource. The one-argument constructor passes a
        // null attribute set down this chain.
        this(context, attributeSet, 2130970351);
    }

    public TintRadioButton(Context context) {
        this(context, null);
    }

    @Override
    protected final void drawableStateChanged() {
        // The platform state update runs first, so the helpers apply their tint after the view's
        // drawable state has changed.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        TextStyler textStyler = this.compoundHelper;
        if (textStyler != null) {
            textStyler.apply();
        }
    }

    @Override
    public final void setAllCaps(boolean z) {
        super.setAllCaps(z);
        TextViewAttributes textViewAttributes = this.textHelper;
        if (textViewAttributes == null) {
            textViewAttributes = new TextViewAttributes(this);
            this.textHelper = textViewAttributes;
        }
        InputFilterHelper helper = textViewAttributes.helper;
        AttributeSource attributeSource = AttributeSource.instance;
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            // A drawable set directly has no resource. So the stored resource id is set to -1 and
            // the internal tint is cleared before the tint is reapplied.
            backgroundTintHelper.backgroundResId = -1;
            backgroundTintHelper.internalBackgroundTint = null;
            backgroundTintHelper.applySupportBackgroundTint();
            backgroundTintHelper.applySupportBackgroundTint();
        }
    }

    @Override
    public final void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundTintHelper = this.backgroundHelper;
        if (backgroundTintHelper != null) {
            // Unlike setBackgroundDrawable, the helper receives the resource id itself.
            backgroundTintHelper.setBackgroundResource(i);
        }
    }

    @Override
    public final void setButtonDrawable(int i) {
        Context context = getContext();
        // Resolves the id through AppCompatResources and passes the resulting drawable to the
        // platform setter.
        super.setButtonDrawable(AppCompatResources.getDrawable(context, i));
        CompoundButtonHelper compoundButtonHelper = this.buttonHelper;
        if (compoundButtonHelper == null) {
            return;
        }
        // The flag alternates between calls. When it is clear, it is set and the tint is applied;
        // when it is set, it is only cleared. So of two calls in a row, only the first applies
        // tint.
        if (compoundButtonHelper.forceRefresh) {
            compoundButtonHelper.forceRefresh = false;
        } else {
            compoundButtonHelper.forceRefresh = true;
            compoundButtonHelper.applyTint();
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // The compound drawables have changed, so the text styler reapplies its styling to the new
        // set.
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        TextStyler textStyler = this.compoundHelper;
        if (textStyler != null) {
            textStyler.apply();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        TextStyler textStyler = this.compoundHelper;
        if (textStyler != null) {
            textStyler.apply();
        }
    }

    @Override
    public final void setFilters(InputFilter[] inputFilterArr) {
        TextViewAttributes textViewAttributes = this.textHelper;
        if (textViewAttributes == null) {
            textViewAttributes = new TextViewAttributes(this);
            this.textHelper = textViewAttributes;
        }
        InputFilterHelper helper = textViewAttributes.helper;
        AttributeSource attributeSource = AttributeSource.instance;
        // The filters reach the superclass unchanged.
        super.setFilters(inputFilterArr);
    }

    @Override
    public final void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        CompoundButtonHelper compoundButtonHelper = this.buttonHelper;
        if (compoundButtonHelper == null) {
            return;
        }
        // Same alternating flag as the resource-id overload.
        if (compoundButtonHelper.forceRefresh) {
            compoundButtonHelper.forceRefresh = false;
        } else {
            compoundButtonHelper.forceRefresh = true;
            compoundButtonHelper.applyTint();
        }
    }
}
