/*
 * Reacts to each ActivityState passed to accept by updating the owning RequestQueue2's active flag
 * and posting TransferEvent2 events to it. Entering ACTIVE posts an event of type 4, and
 * RESCHEDULING posts a type 13 event for the transfer the queue is currently handling.
 */
package unnamed;

public final class ActivityStateHandler implements ValueConsumer {
    public final RequestQueue2 owner;

    public ActivityStateHandler(RequestQueue2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        RequestQueue2 owner = this.owner;
        ActivityState activityState = (ActivityState) obj;
        // Cleared before the branches, so it is reset for every value, including null or a state
        // that matches no branch below.
        owner.awaitingState = false;
        if (activityState == ActivityState.ACTIVE) {
            owner.active = true;
            TransferEvent2 event = TransferEvent2.newBuilder(4).build();
            owner.postEvent(event);
        } else if (activityState == ActivityState.INACTIVE) {
            owner.active = false;
        } else if (activityState == ActivityState.RESCHEDULING) {
            owner.active = false;
            String videoId = owner.currentTransfer.id;
            // With no current transfer id, RESCHEDULING only marks the queue inactive and posts
            // nothing.
            if (videoId != null) {
                EventBuilder builder = TransferEvent2.newBuilder(13);
                TransferId transferId = new TransferId(videoId);
                EventBuilderImpl impl = (EventBuilderImpl) builder;
                impl.transferId = transferId;
                impl.errorCause = 1;
                impl.setFlags |= 0x10;
                TransferEvent2 event = builder.build();
                owner.postEvent(event);
            }
        }
    }
}
