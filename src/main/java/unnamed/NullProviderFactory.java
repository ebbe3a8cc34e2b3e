/*
 * Hands out a new NullValueProvider on each getEventDispatcher call, so every dispatch through it
 * returns null.
 */
package unnamed;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.HasEventDispatcher;

final class NullProviderFactory implements HasEventDispatcher
{
	@Override
	public final EventDispatcher getEventDispatcher()
	{
		return new NullValueProvider();
	}

	public NullProviderFactory() {}
}
