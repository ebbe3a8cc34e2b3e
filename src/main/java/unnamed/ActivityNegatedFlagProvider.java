/*
 * Returns the Boolean that the current activity's runtime class maps to in an AbstractProviderMap,
 * falling back to true when the class is not registered; a registered value is returned as it is.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityNegatedFlagProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityNegatedFlagProvider(InjectProvider activityProvider, InjectProvider mapProvider)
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

		final AbstractProviderMap mapHolder = (AbstractProviderMap)this.mapProvider;
		final Map map = mapHolder.map;
		final Class cls = activity.getClass();
		boolean result;

		if(!map.containsKey(cls))
		{
			// The true fallback is what sets this lookup apart from the ones that answer false.
			result = true;
		}
		else
		{
			Object b = map.get(cls);
			final Provider p = (Provider)b;
			b = p.get();
			boolean enabled = (Boolean)b;

			result = enabled;
		}

		return result;
	}
}
