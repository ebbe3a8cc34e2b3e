/*
 * Abstract command context that gives command handlers a conversion builder, event data and stream
 * contexts.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public abstract class CommandContext2 {
	public abstract ConversionBuilder getConversionBuilder();

	public abstract ImmutableMap getEventData();

	public abstract CommandContext3 getStreamContext();

	public abstract CommandContext3 streamContext();
}
