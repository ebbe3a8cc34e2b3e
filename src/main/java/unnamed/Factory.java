package unnamed;

public interface Factory {		
	public ActionResult create(RenderContext context, ConversionContext ctx);
	
    /**
     * Shared DefaultFactory instance; it keeps no state between calls.
     */
    public static final Factory DEFAULT_FACTORY = new DefaultFactory();
}
