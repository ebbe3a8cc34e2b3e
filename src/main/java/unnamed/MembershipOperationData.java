/*
 * Abstract pairing of a resume-subscription command with its confirm dialog.
 */
package unnamed;

public abstract class MembershipOperationData {
    public abstract Command getResumeSubscriptionCommand();

    public abstract ConfirmDialog getConfirmDialogRenderer();
}
