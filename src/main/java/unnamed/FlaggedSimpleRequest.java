/*
 * SimpleBaseMessage subclass adding a public enabled flag that starts false.
 */
package unnamed;

public final class FlaggedSimpleRequest extends SimpleBaseMessage implements ExtensionMessage7
{
	public boolean enabled;

	public FlaggedSimpleRequest() {
		super();
		enabled = false;
	}
}
