package unnamed;

/**
 * Exposes a config message, a settable value and a byte form.
 */
public interface ConfigValueHolder
{
	ProtoMessage getConfig();

	Object getValue();

	void setValue(Object value);

	byte[] getBytes();
}
