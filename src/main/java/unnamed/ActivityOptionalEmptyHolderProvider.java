/*
 * Wraps the EmptyHolder10 bound to the current activity's runtime class in a Guava Optional, and
 * gives Optional.absent() when the class has no entry. The activity comes from a
 * DelegatingProvider over an OptionalHolder2 and must be non-null.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class ActivityOptionalEmptyHolderProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityOptionalEmptyHolderProvider(InjectProvider activityProvider, InjectProvider mapProvider)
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

		// mapProvider must be an AbstractProviderMap; other types throw ClassCastException.
		final AbstractProviderMap mapHolder = (AbstractProviderMap)this.mapProvider;
		final Map map = mapHolder.map;
		final Class cls = activity.getClass();
		final boolean containsKey = map.containsKey(cls);
		final Optional maybe;

		if(containsKey)
		{
			final Object value = map.get(cls);
			final Provider provider = (Provider)value;
			final Object obj = provider.get();
			// The cast throws ClassCastException if the bound provider yields any other type.
			final EmptyHolder10 emptyHolder = (EmptyHolder10)obj;

			// requireNonNull turns a null from a registered provider into a NullPointerException
			// rather than an absent result, so absent means only that the class has no entry.
			maybe = Optional.of(Objects.requireNonNull(emptyHolder));
		}
		else
		{
			maybe = Optional.absent();
		}

		return maybe;
	}
}
