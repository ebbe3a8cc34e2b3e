/*
 * Looks up a SourceProvider for the current activity's runtime class in a map held as an
 * OptionalHolder2 value, and returns it as a Guava Optional that is absent when the class has no
 * entry.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class ActivityOptionalHelperProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityOptionalHelperProvider(InjectProvider activityProvider, InjectProvider mapProvider)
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

		if(activity == null)
		{
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}

		// The holder variable is reused here for the map binding, which must itself be an
		// OptionalHolder2.
		holder = (OptionalHolder2)this.mapProvider;
		Object obj = holder.value;
		Map map = (Map)obj;
		boolean containsKey = map.containsKey(activity.getClass());
		Optional maybe;

		if(containsKey)
		{
			obj = map.get(activity.getClass());
			Provider provider = (Provider)obj;
			obj = provider.get();
			SourceProvider src = (SourceProvider)obj;
			// A registered provider that yields null throws NullPointerException rather than
			// producing absent.
			maybe = Optional.of(Objects.requireNonNull(src));
		}
		else
		{
			maybe = Optional.absent();
		}

		return maybe;
	}
}
