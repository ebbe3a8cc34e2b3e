package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Returns a copy of the message with key mapped to value, replacing any earlier value for that
 * key.
 */
public final class PutEntryTransform implements MappingFunction {
	public PutEntryTransform(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public final String key;
	public final String value;

	@Override
	public Object transform(Object originalMessage) {
		ConfigMessage message = (ConfigMessage)originalMessage;
		ConfigMessageBuilder builder = (ConfigMessageBuilder)message.toBuilder();
		String str = this.key;
		// A null key or value throws NullPointerException here, before the builder is changed.
		str.getClass();
		String str2 = this.value;
		str2.getClass();
		builder.copyOnWrite();
		ConfigMessage configMessage = (ConfigMessage) builder.instance;
		MapFieldLite entries = configMessage.entries;
		// A frozen map is copied before put; an empty one is replaced by a fresh map.
		if (!entries.isMutable) {
			ConfigMessage configMessage2 = ((ConfigMessage) builder.instance);
			MapFieldLite entries2 = configMessage2.entries;
			configMessage2.entries = entries2.isEmpty() ? new MapFieldLite() : new MapFieldLite(entries2);
		}
		((ConfigMessage) builder.instance).entries.put(str, str2);
		return (ConfigMessage) builder.build();
	}
}
