/*
 * Extension field descriptor built with 472454038 that supplies RequestExtensionHandle's handle
 * and the RequestMiniTableHolder layout, loading the handle class on first use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RequestFactory5 extends ExtensionField
{
	public RequestFactory5() {
		super(472454038);
	}

	@Override
	public final long getExtensionHandle() {
		return RequestExtensionHandle.extensionHandle;
	}

	/**
	 * A null message yields the shared DefaultRequestHolder instance instead of a wrapper.
	 */
	@Override
	public final ExtensionMessage7 parse(final UpbMessage upbMessage) {
		return upbMessage == null ? DefaultRequestHolder.DEFAULT : new DefaultSimpleRequest(upbMessage);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return RequestMiniTableHolder.miniTable;
	}
}
