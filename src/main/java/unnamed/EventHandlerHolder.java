/*
 * Pairs a DelayedEventHandler with its EventSink2, rejecting null for either, and starts with
 * isClosed false.
 */
package unnamed;

public class EventHandlerHolder {
	
	public final EventSink2 handlerState;
	public final DelayedEventHandler handler;
	public final boolean isClosed;

	public EventHandlerHolder(EventSink2 dm, DelayedEventHandler dh) {
		dm.getClass();
		dh.getClass();
		handlerState = dm;
		handler = dh;
		isClosed = false;
	}

}
