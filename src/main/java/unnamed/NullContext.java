/*
 * Shared event handler with id -1 and rebind mode NONE. Its dispatch info uses a
 * NullProviderFactory, so dispatching through it yields null.
 */
package unnamed;

import com.facebook.litho.EventDispatchInfo;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.EventHandlerRebindMode;

public final class NullContext extends EventHandler
{

	private NullContext()
	{
		super(-1, EventHandlerRebindMode.NONE, new EventDispatchInfo(new NullProviderFactory(), null), null);
	}

	public static final NullContext INSTANCE = new NullContext();
}
