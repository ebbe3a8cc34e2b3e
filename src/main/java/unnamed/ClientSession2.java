/*
 * Keeps the latest engagement panel state as a Guava Optional in a sink and exposes it through
 * channel, which PipelineFactory builds on top of a LatestStream over that sink.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import com.google.common.base.Optional;

public final class ClientSession2
{
	private final Set listeners = new HashSet();
	private final bwjr sink;
	public final Observable2 channel;

	public ClientSession2()
	{
		// The sink is seeded with Optional.absent().
		this.sink = new bwjr(Optional.absent());
		LatestStream source = new LatestStream(sink);
		Scheduler3 l1 = ErrorReporter6.primaryScheduler;
		PipelineFactory factory2 = new PipelineFactory();
		bygr component2 = factory2.build(source);
		Scheduler3 l2 = ErrorReporter6.primaryScheduler;
		this.channel = (Observable2)component2;
	}

	public final void notifyUpdate(EngagementPanelRenderer state)
	{
		// Every listener is reset first, and only then is the new value pushed; a null state is
		// published as Optional.absent().
		Iterator it = this.listeners.iterator();
		while(it.hasNext())
		{
			Callback3 callback = (Callback3)it.next();
			callback.onReset();
		}
		sink.b((Optional)(state != null ? Optional.of(state) : Optional.absent()));
	}
}
