/*
 * Creates a native block through the container's ClientCreatorProxy and keeps the returned long
 * handle wrapped in a HeaderVisibilityClient.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;

public final class BlockHandle 
{
	public final HeaderVisibilityClient nativeHandle;

	public BlockHandle(Container container)
	{
		ClientCreatorProxy store = container.a;
		long h = store.nativeCreateBlock(store.a, 824631238);
		this.nativeHandle = new HeaderVisibilityClient(h);
	}
}
