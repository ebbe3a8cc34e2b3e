/*
 * Extension field descriptor built with 472454357 that supplies ExtensionHandleB's handle and the
 * ExtensionMiniTableHolder layout; reading the handle loads ExtensionHandleB and decodes it on
 * first use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionFactory3 extends ExtensionField
{
	public ExtensionFactory3() {
		super(472454357);
	}

	@Override
	public final long getExtensionHandle() {
		return ExtensionHandleB.extensionHandle;
	}

	/**
	 * A null message yields the shared empty instance rather than a new wrapper.
	 */
	@Override
	public final ExtensionMessage7 parse(final UpbMessage upbMessage) {
		return upbMessage == null ? EmptyExtensionHolder.DEFAULT : new Message2ExtensionMessage(upbMessage);
	}

	@Override
	public final UpbMiniTable getMiniTable() {
		return ExtensionMiniTableHolder.miniTable;
	}
}
