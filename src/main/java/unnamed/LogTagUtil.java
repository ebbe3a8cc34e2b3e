/*
 * Tags a log sink with a log tag and any dynamic values resolved for it, or throws the sink away
 * when there is no tag.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class LogTagUtil
{
	public static LogSink applyLogTag(SessionHolder7 componentContext, String logTag, LogSink logContext, AttributeMap logTagDynamicValueMap)
	{
		// With no tag the sink is discarded and null is returned, so callers must read null as "do
		// not log". The cast requires the sink to be a DiscardableLogSink.
		if (logTag == null)
		{
			DiscardableLogSink core = (DiscardableLogSink) logContext;
			core.discard();
			logContext = null;
		}
		else
		{
			logContext.putString("log_tag", logTag);
			if (logTagDynamicValueMap != null)
			{
				Map values;
				// The session resolves the values. A null map adds nothing beyond the tag, and
				// each entry is written as a key and value string.
				if (!((values = componentContext.session.resolveValues(logTagDynamicValueMap)) == null))
				{
					for (Map.Entry entry : (Set<Map.Entry>) values.entrySet())
					{
						logContext.putString((String) entry.getKey(), (String) entry.getValue());
					}
				}
			}
		}
		return logContext;
	}
}
