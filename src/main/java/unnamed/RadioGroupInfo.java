/*
 * Value object for a radio group: a layout value, an item list and two view ids, exposed through
 * ViewSpec accessors. equals accepts any ViewSpec and compares through those accessors. hashCode
 * folds in the four fields with 1000003, and toString labels them by their field names.
 */
package unnamed;

import com.google.common.base.Objects;

/**
 * Immutable spec. The accessors map onto fields by different names: getColumnCount is
 * radioButtonLayout, getRadioButtonId is radioButtonViewId, getPadding is submitButtonViewId, getImage
 * is radioItems.
 */
final class RadioGroupInfo extends ViewSpec {
    private final int radioButtonLayout;
    private final ItemList radioItems;
    private final int submitButtonViewId;
    private final int radioButtonViewId;

    /**
     * radioItems is not null-checked here; RadioGroupInfoBuilder refuses to build without it.
     */
    public RadioGroupInfo(int radioButtonLayout, ItemList radioItems, int submitButtonViewId, int radioButtonViewId) {
        this.radioButtonLayout = radioButtonLayout;
        this.radioItems = radioItems;
        this.submitButtonViewId = submitButtonViewId;
        this.radioButtonViewId = radioButtonViewId;
    }

    @Override
    public final int getColumnCount() {
        return this.radioButtonLayout;
    }

    @Override
    public final int getRadioButtonId() {
        return this.radioButtonViewId;
    }

    @Override
    public final int getPadding() {
        return this.submitButtonViewId;
    }

    @Override
    public final ItemList getImage() {
        return this.radioItems;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj != this) {
            if (obj instanceof ViewSpec) {
                ViewSpec viewSpec = (ViewSpec) obj;
                // The ints compare by value. The item list goes through Objects.equal, which also
                // treats two nulls as equal.
                if (this.radioButtonLayout == viewSpec.getColumnCount()
                        && Objects.equal(this.radioItems, viewSpec.getImage())
                        && this.submitButtonViewId == viewSpec.getPadding()
                        && this.radioButtonViewId == viewSpec.getRadioButtonId()) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order layout, items, submit id, radio button id; changing the
        // order changes every hash.
        int hashCode = this.radioItems.hashCode();
        return ((((((this.radioButtonLayout ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ this.submitButtonViewId) * 1000003) ^ this.radioButtonViewId;
    }

    @Override
    public final String toString() {
        String obj = this.radioItems.toString();
        int i = this.radioButtonLayout;
        int i2 = this.submitButtonViewId;
        // The capacity is the items text length plus 146 for the fixed text and the numbers.
        return new StringBuilder(String.valueOf(obj).length() + 146).append("RadioGroupInfo{radioButtonLayout=").append(i).append(", radioItems=").append(obj).append(", submitButtonViewId=").append(i2).append(", radioButtonViewId=").append(this.radioButtonViewId).append("}").toString();
    }
}
