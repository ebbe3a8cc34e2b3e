/*
 * Immutable value holding a disclosure control's view id list, its collapsed and expanded texts
 * and a toggle callback. The constructor rejects null texts with a NullPointerException naming the
 * field; the ids and the callback are stored as given. equals compares the four values through the
 * DisclosureControlBase getters and hashCode mixes them with the multiplier 1000003. toString also
 * prints several fixed resource ids that no accessor returns.
 */
package unnamed;

import com.google.common.base.Objects;

public final class DisclosureControlData extends DisclosureControlBase {
    private final ItemList disclosureViewIds;
    private final TextContent collapsedText;
    private final TextContent expandedText;
    private final PairListener onToggled;

    /**
     * collapsedText is checked before expandedText, so when both are null the message names
     * collapsedText.
     */
    public DisclosureControlData(ItemList ids, TextContent collapsedText, TextContent expandedText, PairListener action) {
        this.disclosureViewIds = ids;
        if (collapsedText != null) {
            this.collapsedText = collapsedText;
            if (expandedText != null) {
                this.expandedText = expandedText;
                this.onToggled = action;
                return;
            }
            throw new NullPointerException("Null expandedText");
        }
        throw new NullPointerException("Null collapsedText");
    }

    @Override
    public final ItemList getDisclosureViewIds() {
        return this.disclosureViewIds;
    }

    @Override
    public final TextContent getCollapsedText() {
        return this.collapsedText;
    }

    @Override
    public final TextContent getExpandedText() {
        return this.expandedText;
    }

    @Override
    public final PairListener getOnToggled() {
        return this.onToggled;
    }

    /**
     * This and the other lifecycle overrides have no behaviour.
     */
    @Override
    public final void onEnter() {
    }

    @Override
    public final boolean equals(Object obj) {
        // Stays true only for the same object, or for a DisclosureControlBase whose four values
        // match.
        boolean equal = true;
        if (obj != this) {
            if (obj instanceof DisclosureControlBase) {
                DisclosureControlBase disclosureControlBase = (DisclosureControlBase) obj;
                disclosureControlBase.onPause();
                disclosureControlBase.onRefresh();
                disclosureControlBase.onResume();
                disclosureControlBase.onEnter();
                disclosureControlBase.onExit();
                // ids go through Objects.equal. The texts and the callback use their own equals.
                if (Objects.equal(this.disclosureViewIds, disclosureControlBase.getDisclosureViewIds())
                        && this.collapsedText.equals(disclosureControlBase.getCollapsedText())
                        && this.expandedText.equals(disclosureControlBase.getExpandedText())
                        && this.onToggled.equals(disclosureControlBase.getOnToggled())) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final int hashCode() {
        // The ids hash is first XORed with a fixed constant. Each later step multiplies by 1000003
        // and XORs in the next field's hash, in the order collapsed text, expanded text, callback.
        return (((((((this.disclosureViewIds.hashCode() ^ 0xce499bae)) * 1000003) ^ this.collapsedText.hashCode()) * 1000003) ^ this.expandedText.hashCode()) * 1000003) ^ this.onToggled.hashCode();
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final String toString() {
        PairListener pairListener = this.onToggled;
        TextContent textContent = this.expandedText;
        TextContent textContent2 = this.collapsedText;
        String valueOf = String.valueOf(this.disclosureViewIds.toString());
        String valueOf2 = String.valueOf(textContent2.toString());
        String valueOf3 = String.valueOf(textContent.toString());
        String valueOf4 = String.valueOf(pairListener.toString());
        // The builder capacity is the four field strings' lengths plus 284 for the fixed text, so
        // the builder does not need to grow.
        return new StringBuilder(valueOf.length() + 284 + valueOf2.length() + valueOf3.length() + valueOf4.length()).append("DisclosureControlData{disclosureControlViewId=2131428118, toggleTextViewId=2131429935, disclosureControlleeViewId=2131428768, badgesContainerViewId=2131427634, contentDescriptionResId=2132017596, disclosureAwareViewIdsList=").append(valueOf).append(", collapsedText=").append(valueOf2).append(", expandedText=").append(valueOf3).append(", onDisclosureToggledConsumer=").append(valueOf4).append("}").toString();
    }
}
