package unnamed;

public class EventHandlerHolder {
	
	public final DelayedEventManager handlerState;
	public final DelayedEventHandler handler;
	public final boolean isClosed;

	public EventHandlerHolder(DelayedEventManager dm, DelayedEventHandler dh) {
		// Null arguments fail here with NullPointerException.
		dm.getClass();
		dh.getClass();
		handlerState = dm;
		handler = dh;
		isClosed = false;
	}

}
