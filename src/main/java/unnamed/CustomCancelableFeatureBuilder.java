/*
 * Collects the two required properties of a cancelable feature and builds an immutable
 * CustomCancelableFeatureImpl from them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class CustomCancelableFeatureBuilder extends FeatureBuilder {
    public ImmutableList possibleCancelStringList;
    public Runnable onCancel;

    @Override
    public final CancelableFeature build() {
        ImmutableList local1;
        Runnable local2;
        // Both fields must be set. The message lists each missing one, so with neither set it
        // reads "Missing required properties: possibleCancelStringList onCancel".
        if ((local1 = this.possibleCancelStringList) == null || (local2 = this.onCancel) == null) {
            StringBuilder msg = new StringBuilder();
            if (this.possibleCancelStringList == null) msg.append(" possibleCancelStringList");
            if (this.onCancel == null) msg.append(" onCancel");
            throw new IllegalStateException("Missing required properties:" + msg.toString());
        }
        return new CustomCancelableFeatureImpl(local1, local2);
    }
}
