/*
 * Holds one event together with its id and its more-click and retry handlers. moreLabel is always
 * null because the constructor sets it so. toString lists each field by name through a chain of
 * ToStringNode entries that ToStringFormatter renders with the simple class name.
 */
package unnamed;

import android.view.View;

public final class EventModel {
    public final CharSequence moreLabel;
    public final EventType event;
    public final Object eventId;
    public final View.OnClickListener onMore;
    public final RetryHandler onRetry;

    public EventModel(EventType event, Object eventId, View.OnClickListener onMore, RetryHandler onRetry) {
        this.event = event;
        this.eventId = eventId;
        this.moreLabel = null;
        this.onMore = onMore;
        this.onRetry = onRetry;
    }

    @Override
    public final String toString() {
        final String simpleName = this.getClass().getSimpleName();
        // The head node carries no value. The named nodes follow it in the order event, eventId,
        // onRetry, onMore, moreLabel.
        final ToStringNode toStringNode = new ToStringNode(0);
        simpleName.getClass();
        final ToStringNode toStringNode2 = new ToStringNode(0);
        toStringNode.next = toStringNode2;
        toStringNode2.value = this.event;
        toStringNode2.name = "event";
        final ToStringNode toStringNode3 = new ToStringNode(0);
        toStringNode2.next = toStringNode3;
        toStringNode3.value = this.eventId;
        toStringNode3.name = "eventId";
        final ToStringNode toStringNode4 = new ToStringNode(0);
        toStringNode3.next = toStringNode4;
        toStringNode4.value = this.onRetry;
        toStringNode4.name = "onRetry";
        final ToStringNode toStringNode5 = new ToStringNode(0);
        toStringNode4.next = toStringNode5;
        toStringNode5.value = this.onMore;
        toStringNode5.name = "onMore";
        final ToStringNode toStringNode6 = new ToStringNode(0);
        toStringNode5.next = toStringNode6;
        // Writes null here rather than reading the field, which matches moreLabel's constant null.
        toStringNode6.value = null;
        toStringNode6.name = "moreLabel";
        return ToStringFormatter.format(simpleName, toStringNode, false);
    }
}
