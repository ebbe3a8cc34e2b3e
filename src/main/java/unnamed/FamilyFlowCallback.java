package unnamed;

/** Callback notified by the FamilyFlowController when the family flow returns. */
public interface FamilyFlowCallback extends Finishable {

    /**
     * Called for result code 4; any other result code calls onCancel instead.
     */
    void onOk();

    void onCancel();
}
