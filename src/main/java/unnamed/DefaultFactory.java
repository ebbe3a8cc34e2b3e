package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class DefaultFactory implements Factory{
	
	/**
	 * Ignores ctx. Each call builds a fresh RenderState and renderer and returns the renderer's
	 * result.
	 */
	@Override
	public final Component create(ComponentContext context, ConversionContext ctx)
	{
		RenderState state = new RenderState();
		ResourceRenderer renderer = new ResourceRenderer(context, state);
		
		return renderer.result;
	}
}
