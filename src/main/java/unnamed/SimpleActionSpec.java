/*
 * Immutable ActionSpec with a fixed id, a Drawable icon and icon resource id -1. validate does
 * nothing. Equality, hashing and toString are built from the icon, label, click listener and
 * availability checker, with the fixed values written in as constants.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.common.base.Optional;

public final class SimpleActionSpec extends ActionSpec {
    private final int id;
    private final Drawable icon;
    private final int iconResId;
    private final String label;
    private final View.OnClickListener onClickListener;
    private final Optional availabilityChecker;

    // The id and icon resource id arguments are ignored; this spec always uses fixed values.
    public SimpleActionSpec(int id, Drawable icon, int iconResId, String label, View.OnClickListener onClickListener, Optional availabilityChecker) {
        this.id = 2131429112;
        this.icon = icon;
        this.iconResId = -1;
        this.label = label;
        this.onClickListener = onClickListener;
        this.availabilityChecker = availabilityChecker;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final Drawable getIcon() {
        return this.icon;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    @Override
    public final Optional getAvailabilityChecker() {
        return this.availabilityChecker;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void validate() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ActionSpec can be equal; the result rests on icon, label and click listener through
        // equals, and on the availability checker being the same object.
        if (obj instanceof ActionSpec) {
            ActionSpec actionSpec = (ActionSpec) obj;
            actionSpec.getId();
            // icon, label and onClickListener must be non-null here and in hashCode, since methods
            // are called on them.
            if (this.icon.equals(actionSpec.getIcon())) {
                actionSpec.getIconResId();
                if (this.label.equals(actionSpec.getLabel())) {
                    actionSpec.validate();
                    if (this.onClickListener.equals(actionSpec.getOnClickListener()) && this.availabilityChecker == actionSpec.getAvailabilityChecker()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only icon, label and listener vary the hash, and all three are compared in equals, so equal
     * specs hash alike; each term is mixed by multiplying by 1000003 and XORing, and ~ flips the
     * bits of the first term.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // The fixed fields are folded into the constant terms.
        return (((~((this.icon.hashCode() ^ 0x5ecb32f1) * 1000003) * 1000003 ^ this.label.hashCode()) * 1000003 ^ 0x1601d) * 1000003
                ^ this.onClickListener.hashCode()) * 1000003 ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.icon);
        String valueOf2 = this.onClickListener.toString();
        // 116 covers the fixed text; String.valueOf lets a null icon print as "null", while label
        // and listener must be non-null.
        StringBuilder sb = new StringBuilder(valueOf.length() + 116 + this.label.length() + valueOf2.length());
        sb.append("SimpleActionSpec{id=");
        // The fixed id and resource id are printed, not the constructor's arguments.
        sb.append(2131429112L);
        sb.append(", icon=");
        sb.append(valueOf);
        sb.append(", iconResId=");
        sb.append(-1);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", veId=");
        sb.append(90141L);
        sb.append(", onClickListener=");
        sb.append(valueOf2);
        sb.append(", availabilityChecker=");
        sb.append("Optional.absent()");
        sb.append("}");
        return sb.toString();
    }
}
