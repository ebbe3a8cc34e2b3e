/*
 * Event dispatcher that ignores the handler and the event and always returns null.
 */
package unnamed;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;

final class NullValueProvider implements EventDispatcher
{
	@Override
	public final Object dispatchOnEvent(EventHandler key, Object receiverMarker)
	{
		return null;
	}

	public NullValueProvider() {}
}
