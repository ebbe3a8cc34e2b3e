package unnamed;

public final class DefaultFactory implements Factory{
	
	/**
	 * Ignores ctx. Each call builds a fresh RenderState and renderer and returns the renderer's
	 * result.
	 */
	@Override
	public final ActionResult create(RenderContext context, ConversionContext ctx)
	{
		RenderState state = new RenderState();
		ResourceRenderer renderer = new ResourceRenderer(context, state);
		
		return renderer.result;
	}
}
