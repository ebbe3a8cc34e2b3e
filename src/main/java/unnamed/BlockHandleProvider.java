/*
 * Makes a new BlockHandle, and so a new native block, from the resolved Container on each get;
 * nothing is cached.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;

public final class BlockHandleProvider implements Provider2 
{
	private final InjectProvider containerProvider;

	public BlockHandleProvider(InjectProvider containerProvider)
	{
		this.containerProvider = containerProvider;
	}	

	@Override
	public final Object get() 
	{
		Container container = (Container)this.containerProvider.get();
		return new BlockHandle(container);
	}
}
