/*
 * Answers whether the current activity's runtime class is flagged, using a class-to-provider map
 * held by an AbstractProviderMap and returning false for classes with no entry.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityFlagMapProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityFlagMapProvider(InjectProvider activityProvider, InjectProvider mapProvider)
	{
		this.activityProvider = activityProvider;
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get()
	{
		// Both casts throw ClassCastException unless activityProvider is a DelegatingProvider over
		// an OptionalHolder2.
		final DelegatingProvider container = (DelegatingProvider)activityProvider;
		final OptionalHolder2 holder = (OptionalHolder2)container.delegate;
		final Activity activity = (Activity)holder.value;
		if(activity == null)
		{
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}
		else
		{
			// mapProvider must be an AbstractProviderMap here; some sibling providers read an OptionalHolder2
			// instead.
			AbstractProviderMap mapHolder = (AbstractProviderMap)mapProvider;
			Map map = mapHolder.map;
			final Class cls = activity.getClass();
			boolean result;
			// Example: with a map whose only key is class A, bound to a provider of true, an
			// activity of class A gives true and an activity of any other class gives false.
			if(!map.containsKey(cls))
			{
				result = false;
			}
			else
			{
				Object value = map.get(cls);
				final Provider provider = (Provider)value;
				value = provider.get();
				final Boolean enabled = (Boolean)value;
				result = enabled;
			}
			return result;
		}
	}
}
