/*
 * Row data for ProgressRowViewHolder: a message string resource and whether to show the spinner
 * and the divider.
 */
package unnamed;

public final class StatusRowModel {
    public final boolean showProgress;
    public boolean showDivider;

    public final int messageResId;

    public StatusRowModel(int messageResId, boolean showProgress, boolean showDivider) {
        this.messageResId = messageResId;
        this.showDivider = showDivider;
        this.showProgress = showProgress;
    }
}
