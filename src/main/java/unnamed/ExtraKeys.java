/*
 * Defines one extra key: this interface's canonical name followed by
 * ".EXTRA_CLIENT_INSTANCE_UUID".
 */
package unnamed;

public interface ExtraKeys
{
	public static final String extraClientInstanceUuid = String
			.valueOf(ExtraKeys.class.getCanonicalName())
			.concat(".EXTRA_CLIENT_INSTANCE_UUID");
}
