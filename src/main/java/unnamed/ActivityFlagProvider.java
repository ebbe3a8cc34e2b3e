/*
 * Performs the same per-activity Boolean lookup as its siblings, but reads the class-to-provider
 * map from the value of an OptionalHolder2 instead of an AbstractProviderMap; unregistered classes
 * give false.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityFlagProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityFlagProvider(InjectProvider activityProvider, InjectProvider mapProvider)
	{
		this.activityProvider = activityProvider;
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get()
	{
		final DelegatingProvider container = (DelegatingProvider)activityProvider;

		OptionalHolder2 holder = (OptionalHolder2)container.delegate;

		Activity activity = (Activity)holder.value;

		if(activity == null)
		{
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}

		// mapProvider must be an OptionalHolder2 whose value is a Map, or the casts throw
		// ClassCastException.
		OptionalHolder2 mapHolder = (OptionalHolder2)this.mapProvider;

		Map map = (Map)mapHolder.value;
		Class cls = activity.getClass();
		boolean found = map.containsKey(cls);

		if(found)
		{
			Object obj = map.get(cls);
			Provider bound = (Provider)obj;
			obj = bound.get();
			// Unboxing a null provider result throws NullPointerException.
			boolean result = (Boolean)obj;

			return result;
		}
		else
		{
			return false;
		}
	}
}
