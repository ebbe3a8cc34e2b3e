package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;

public final class DefaultFactory implements Factory{
	
	/**
	 * Ignores ctx. Each call builds a fresh EmptyComponent and renderer and returns the renderer's
	 * result.
	 */
	@Override
	public final Component create(ComponentContext context, ConversionContext ctx)
	{
		EmptyComponent state = new EmptyComponent();
		ResourceRenderer renderer = new ResourceRenderer(context, state);
		
		return renderer.result;
	}
}
