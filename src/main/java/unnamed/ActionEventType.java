package unnamed;

/**
 * A proto enum: the type of an action event (ActionEventSourceConsumer writes its number into
 * ActionEvent.eventType). The tree names none of its constants and no number, so only UNRECOGNIZED
 * is listed.
 */
public enum ActionEventType {
    UNRECOGNIZED(-1);

    public final int number;

    ActionEventType(int i) {
        this.number = i;
    }
}
