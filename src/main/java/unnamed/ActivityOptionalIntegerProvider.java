/*
 * Looks up the Integer bound to the current activity's runtime class and returns it in a Guava
 * Optional, absent when the class has no entry. A null activity throws IllegalStateException in
 * the else branch before the map is read.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class ActivityOptionalIntegerProvider implements Provider2
{
	private final InjectProvider activityProvider;
	private final InjectProvider mapProvider;

	public ActivityOptionalIntegerProvider(InjectProvider activityProvider, InjectProvider mapProvider)
	{
		this.activityProvider = activityProvider;
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get()
	{
		// Both bindings are read through their holder types rather than get(). They must be an
		// DelegatingProvider over an OptionalHolder2, and an OptionalHolder2.
		final DelegatingProvider container = (DelegatingProvider)activityProvider;
		OptionalHolder2 holder = (OptionalHolder2)container.delegate;
		Activity act = (Activity)holder.value;
		if(act != null)
		{
			final OptionalHolder2 holder2 = (OptionalHolder2)this.mapProvider;
			Object obj = holder2.value;
			Map map = (Map)obj;
			final Class cls = act.getClass();
			// The provider is called only for registered classes, once per get.
			boolean present = map.containsKey(cls);
			Optional maybe;
			if(present)
			{
				Object obj2 = map.get(cls);
				final Provider provider = (Provider)obj2;
				obj2 = provider.get();
				Integer intObj = (Integer)obj2;
				// requireNonNull throws NullPointerException if a registered provider yields null.
				maybe = Optional.of(Objects.requireNonNull(intObj));
			}
			else
			{
				maybe = Optional.absent();
			}
			return maybe;
		}
		else
		{
			throw new IllegalStateException("Attempted use of the activity when it is null");
		}
	}
}
