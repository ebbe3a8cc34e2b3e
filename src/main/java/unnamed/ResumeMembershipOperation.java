/*
 * An immutable value that pairs a resume-subscription command with its confirm dialog. It has
 * field-by-field equality and hashing and a readable toString.
 */
package unnamed;

public final class ResumeMembershipOperation extends MembershipOperationData {
    public final Command resumeSubscriptionCommand;
    public final ConfirmDialog confirmDialogRenderer;

    public ResumeMembershipOperation(Command command, ConfirmDialog confirmDialog) {
        this.resumeSubscriptionCommand = command;
        this.confirmDialogRenderer = confirmDialog;
    }

    @Override
    public final Command getResumeSubscriptionCommand() {
        return this.resumeSubscriptionCommand;
    }

    @Override
    public final ConfirmDialog getConfirmDialogRenderer() {
        return this.confirmDialogRenderer;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any MembershipOperationData and compares it through its getters, so another
        // subclass with equal parts also counts as equal.
        if (!(object instanceof MembershipOperationData)) {
            return false;
        }
        MembershipOperationData membership0 = (MembershipOperationData) object;
        return this.resumeSubscriptionCommand.equals(membership0.getResumeSubscriptionCommand())
            && this.confirmDialogRenderer.equals(membership0.getConfirmDialogRenderer());
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes as (h1 ^ 1000003) * 1000003 ^ h2. It stays consistent with
        // equals because it uses the same two fields.
        return (this.resumeSubscriptionCommand.hashCode() ^ 1000003) * 1000003
            ^ this.confirmDialogRenderer.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder desc = new StringBuilder();
        desc.append("ResumeMembershipOperationData{resumeSubscriptionCommand=");
        desc.append(this.resumeSubscriptionCommand.toString());
        desc.append(", confirmDialogRenderer=");
        desc.append(this.confirmDialogRenderer.toString());
        desc.append("}");
        return desc.toString();
    }
}
