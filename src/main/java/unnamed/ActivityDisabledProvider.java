/*
 * Looks up a Boolean for the current activity's runtime class in a map of per-class providers, and
 * answers true when the class has no entry. The activity is read from the OptionalHolder2 inside a
 * DelegatingProvider, and the map from an AbstractProviderMap. Both are read through these fields,
 * not through get(), so the bindings must be of exactly those types.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityDisabledProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityDisabledProvider(InjectProvider activityProvider, InjectProvider mapProvider)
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
			final Class cls = activity.getClass();
			// The default for an unregistered class is true, unlike the sibling lookups that
			// default to false.
			boolean result = true;
			if(map.containsKey(cls))
			{
				final Object b = map.get(cls);
				final Provider provider = (Provider)b;
				final Object c = provider.get();
				final Boolean enabled = (Boolean)c;
				// Unboxing throws NullPointerException if the bound provider yields null.
				result = enabled;
			}
			return result;
		}
	}
}
