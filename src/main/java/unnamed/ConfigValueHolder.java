/*
 * Gives access to a config message, its value and its bytes.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ConfigValueHolder
{
	MessageLite getConfig();

	Object getValue();

	void setValue(Object value);

	byte[] getBytes();
}
