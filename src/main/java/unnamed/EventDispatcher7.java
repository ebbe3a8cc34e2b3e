package unnamed;

/**
 * Exposes its handlers and dispatches an object with a callback under a context.
 */
public interface EventDispatcher7 {

	FunctionBindingOwner getHandlers();
	
	void dispatch(RenderContext context, Object object, EventCallback eventCallback);
}
