package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Returns a copy of the message with every map entry removed; the builder works on its own copy.
 */
public final class ClearBucketsTransform implements MappingFunction {
	@Override
	public Object transform(Object originalMessage) {
		ConfigMessage message = (ConfigMessage)originalMessage;
		ConfigMessageBuilder builder = (ConfigMessageBuilder)message.toBuilder();
		builder.copyOnWrite();
		MapFieldLite entries = ((ConfigMessage) builder.instance).entries;
		// A map shared with an immutable message must be copied before clear() can change it.
		if (!entries.isMutable) {
			ConfigMessage configMessage = ((ConfigMessage) builder.instance);
			MapFieldLite entries2 = configMessage.entries;
			configMessage.entries = entries2.isEmpty() ? new MapFieldLite() : new MapFieldLite(entries2);
		}
		((ConfigMessage) builder.instance).entries.clear();
		return (ConfigMessage) builder.build();
	}
}
