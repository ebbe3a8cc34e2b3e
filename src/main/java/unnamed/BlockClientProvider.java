/*
 * Builds a new BlockClient on every get from a freshly resolved Container and BlockHandle, so each
 * call repeats the constructor's native round trip.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public final class BlockClientProvider implements Provider2
{
	private final InjectProvider containerProvider;
	private final InjectProvider handleProvider;

	public BlockClientProvider(InjectProvider containerProvider, InjectProvider handleProvider)
	{
		this.containerProvider = containerProvider;
		this.handleProvider = handleProvider;
	}

	@Override
	public final Object get()
	{
		Container container = (Container)containerProvider.get();
		BlockHandle handle = (BlockHandle)handleProvider.get();
		return new BlockClient(container, handle);
	}
}
