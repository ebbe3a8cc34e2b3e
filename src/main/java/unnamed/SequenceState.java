/*
 * Tracks one config value: its default, its current value, timestamps, the last change token and a
 * subject for publishing. Timestamps start at -1, meaning never set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public class SequenceState
{
	final SourceState owner;	
	public final GeneratedMessageLite defaultValue;
	public GeneratedMessageLite currentValue;
	public long lastUpdated;
	public long lastChanged;
	long lastFetched;
	long lastRequested;
	public String lastToken;
	final byte kind;
	final boolean mergeable;
	public final bwjr subject;
	
	public SequenceState(SourceState ss, GeneratedMessageLite parser, byte kind, boolean mergeable)
	{
		owner = ss;
		defaultValue = parser;
		currentValue = parser;
		lastUpdated = -1L;
		lastChanged = -1L;
		lastFetched = -1L;
		lastRequested = -1L;
		lastToken = "";
		this.kind = kind;
		this.mergeable = mergeable;
		subject = new bwjr();
	}

	/**
	 * Only the first call, while lastFetched is not yet positive, records the clock time and
	 * passes currentValue to subject.b; later calls do nothing.
	 */
	public final void markFetched()
	{
		if (lastFetched <= 0L)
		{
			lastFetched = owner.clock.now();
			subject.b(currentValue);
			return;
		}
	}
	
	@Override
	public final String toString()
	{
		return defaultValue.getClass().toString();
	}
}
