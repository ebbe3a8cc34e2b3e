/*
 * Holds one boolean, fixed at construction; HintTextViewHolder reads it when binding.
 */
package unnamed;

public final class FlagModel {
    protected final boolean enabled;
    public FlagModel(boolean enabled) {
        this.enabled = enabled;
    }
}
