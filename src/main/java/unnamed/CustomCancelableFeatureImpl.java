/*
 * Immutable value holding the cancel strings and the cancel action, with equality, hash and text
 * derived from both fields.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

final class CustomCancelableFeatureImpl extends CancelableFeature {
    public CustomCancelableFeatureImpl(ImmutableList possibleCancelStringList, Runnable onCancel) {
        this.possibleCancelStringList = possibleCancelStringList;
        this.onCancel = onCancel;
    }


    private final ImmutableList possibleCancelStringList;

    @Override
    public final ImmutableList getPossibleCancelStrings() {
        return this.possibleCancelStringList;
    }


    private final Runnable onCancel;

    @Override
    public final Runnable getOnCancel() {
        return this.onCancel;
    }


    @Override
    public final boolean equals(Object obj) {
        boolean ret;

        if (obj == this) {
            ret = true;
        } else if (obj instanceof CancelableFeature) {
            CancelableFeature me = (CancelableFeature) obj;
            // Equal to any CancelableFeature whose string list and Runnable are equal. The list
            // comparison tolerates null, but onCancel is dereferenced, so it must be non-null
            // here.
            if (Objects.equal(this.possibleCancelStringList, me.getPossibleCancelStrings()) &&
                    this.onCancel.equals(me.getOnCancel())) {
                ret = true;

            } else {
                ret = false;
            }
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        // Xors each field hash in and multiplies by 1000003, so equal values hash alike. Both
        // fields must be non-null.
        int h = this.possibleCancelStringList.hashCode();
        h = h ^ 1000003;
        return this.onCancel.hashCode() ^ (h * 1000003);
    }

    @Override
    public final String toString() {
        // Both fields are converted with toString(), so a null field throws here.
        return "CustomCancelableFeatureImpl{possibleCancelStringList=" +
                this.possibleCancelStringList.toString() +
                ", onCancel=" + this.onCancel.toString() + '}';
    }
}
