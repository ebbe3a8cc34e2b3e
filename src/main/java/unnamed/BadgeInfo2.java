/*
 * Immutable value holding a layout id, a non-null Insets3 model and an ImmutableList label,
 * exposed through the BadgeBinding accessors, with empty bindViews and prepareViews. The
 * constructor rejects a null model with a NullPointerException naming badgeSupportedRenderers,
 * while the label is stored without a check. equals compares against any BadgeBinding through its
 * accessors. hashCode and toString read only the first label element, so they need a non-empty
 * label.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class BadgeInfo2 extends BadgeBinding {
    private final int badgeViewId;
    public final Insets3 badgeSupportedRenderers;
    public final ImmutableList watchedStateEntityKeys;

    public BadgeInfo2(int layoutId, Insets3 model, ImmutableList label) {
        this.badgeViewId = layoutId;
        // A null model falls through to the throw below; otherwise both fields are set and the
        // constructor returns early.
        if (model != null) {
            this.badgeSupportedRenderers = model;
            this.watchedStateEntityKeys = label;
            return;
        }
        throw new NullPointerException("Null badgeSupportedRenderers");
    }

    @Override
    public final int getLayoutId() {
        return this.badgeViewId;
    }

    @Override
    public final ImmutableList getLabel() {
        return this.watchedStateEntityKeys;
    }

    @Override
    public final Insets3 getModel() {
        return this.badgeSupportedRenderers;
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void prepareViews() {
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any BadgeBinding subclass can match, not only BadgeInfo2, because the comparison goes
        // through the abstract accessors.
        if (!(object instanceof BadgeBinding)) {
            return false;
        }
        BadgeBinding anon = (BadgeBinding) object;
        anon.prepareViews();
        // Layout ids are compared first, so a mismatch returns false before the model and label
        // are read.
        if (this.badgeViewId == anon.getLayoutId()) {
            anon.bindViews();
            return this.badgeSupportedRenderers.equals(anon.getModel()) && this.watchedStateEntityKeys.equals(anon.getLabel());
        }
        return false;
    }

    public final int hashCode() {
        // Each part is XORed in and multiplied by 1000003 in turn, including a fixed resource id;
        // an empty label throws here from get(0).
        return (((((this.badgeViewId ^ 0x4a68ad6f) * 1000003) ^ R.id.nk) * 1000003) ^ this.badgeSupportedRenderers.hashCode()) * 1000003
                ^ this.watchedStateEntityKeys.get(0).hashCode();
    }

    public final String toString() {
        // Only the first label element is printed, wrapped in brackets, whatever the size of the
        // list.
        Object element = this.watchedStateEntityKeys.get(0);
        String obj2 = this.badgeSupportedRenderers.toString();
        String obj = "[" + element.toString() + "]";
        StringBuilder sb = new StringBuilder();
        sb.append("BadgeInfo{watchedBadgeViewId=");
        sb.append(2131427622);
        sb.append(", textBadgeViewId=");
        sb.append(this.badgeViewId);
        sb.append(", iconBadgeViewId=");
        sb.append(2131427625);
        sb.append(", badgeSupportedRenderers=");
        sb.append(obj2);
        sb.append(", watchedStateEntityKeys=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
