/*
 * Performs the same View lookup as ActivityViewMapProvider, with the null-activity test as the
 * positive branch: a non-null activity's runtime class picks a provider from an
 * AbstractProviderMap, and that provider's View is returned.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityViewProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityViewProvider(InjectProvider activityProvider, InjectProvider mapProvider)
	{
		this.activityProvider = activityProvider;
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get()
	{
		DelegatingProvider container = (DelegatingProvider)activityProvider;
		OptionalHolder2 holder = (OptionalHolder2)container.delegate;
		Activity activity = (Activity)holder.value;
		if(activity != null)
		{
			AbstractProviderMap mapHolder = (AbstractProviderMap)this.mapProvider;
			Map map = mapHolder.map;
			Class cls = activity.getClass();
			// The class must have an entry; otherwise provider is null and provider.get() throws
			// NullPointerException.
			Object obj = map.get(cls);
			Provider provider = (Provider)obj;
			obj = provider.get();
			View view = (View)obj;
			// Throws NullPointerException on a null View rather than returning it.
			view.getClass();
			return view;
		}
		else
		{
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}
	}
}
