/*
 * Mutable builder for RadioGroupInfo. Callers set the public fields and the initBits flags: 1 for
 * the layout, 2 for the submit id and 4 for the radio button id. getSpec builds only when all
 * three bits are set and the item list is non-null.
 */
package unnamed;

public final class RadioGroupInfoBuilder extends ViewSpecProvider {
    public int radioButtonLayout;
    public ItemList radioItems;
    public int submitButtonViewId;
    public int radioButtonViewId;
    public byte initBits;

    @Override
    public final ViewSpec getSpec() {
        // Otherwise the message lists every missing property. For example, initBits 5 with items
        // set gives "Missing required properties: submitButtonViewId".
        if (this.initBits == 7 && this.radioItems != null) {
            return new RadioGroupInfo(this.radioButtonLayout, this.radioItems, this.submitButtonViewId, this.radioButtonViewId);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" radioButtonLayout");
        }
        if (this.radioItems == null) {
            sb.append(" radioItems");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" submitButtonViewId");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" radioButtonViewId");
        }
        throw new IllegalStateException(String.valueOf("Missing required properties:").concat(String.valueOf(sb)));
    }
}
