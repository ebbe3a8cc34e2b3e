/*
 * ExtensionBaseMessage subclass adding a public enabled flag that starts false.
 */
package unnamed;

public final class FlaggedDefaultRequest extends ExtensionBaseMessage implements ExtensionMessage7
{
	public boolean enabled;

	public FlaggedDefaultRequest() {
		super();
		enabled = false;
	}
}
