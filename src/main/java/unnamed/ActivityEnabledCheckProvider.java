/*
 * Returns the Boolean bound to the current activity's runtime class in an AbstractProviderMap, or
 * false when that class has no entry; the activity comes from the OptionalHolder2 wrapped by a
 * DelegatingProvider.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityEnabledCheckProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityEnabledCheckProvider(InjectProvider activityProvider, InjectProvider mapProvider)
	{
		this.activityProvider = activityProvider;
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get()
	{
		final DelegatingProvider container = (DelegatingProvider)activityProvider;
		final OptionalHolder2 holder = (OptionalHolder2)container.delegate;
		final Activity activity = (Activity)holder.value;
		if(activity == null)
		{
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}
		else
		{
			AbstractProviderMap mapHolder = (AbstractProviderMap)mapProvider;
			Map map = mapHolder.map;
			// Keys are exact classes, so a subclass of a registered activity has no entry of its
			// own and gets false.
			final Class cls = activity.getClass();
			boolean result;
			if(!map.containsKey(cls))
			{
				result = false;
			}
			else
			{
				Object b = map.get(cls);
				final Provider provider = (Provider)b;
				// The bound provider computes the flag on each call; nothing is cached here.
				b = provider.get();
				final Boolean enabled = (Boolean)b;
				result = enabled;
			}
			return result;
		}
	}
}
