/*
 * Request message on the RequestMiniTableHolder layout whose static FACTORY is a RequestFactory5,
 * whose parse yields DefaultSimpleRequest wrappers.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultSimpleRequest extends SimpleBaseMessage
{
	public static final ExtensionField FACTORY;

	public DefaultSimpleRequest() {
		super();
	}

	public DefaultSimpleRequest(final UpbMessage upbMessage) {
		super(upbMessage);
	}

	static {
		FACTORY = new RequestFactory5();
	}
}
