package unnamed;

/**
 * delegate is public and mutable; create forwards to whichever factory is current and throws if it
 * is null.
 */
public final class DelegatingFactory implements Factory{
	
	public Factory delegate;

    public DelegatingFactory(Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ActionResult create(RenderContext context, ConversionContext ctx) {
        return this.delegate.create(context, ctx);
    }
}
