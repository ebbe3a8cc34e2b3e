package unnamed;

import com.facebook.litho.ComponentContext;

/**
 * Exposes its handlers and dispatches an object with a callback under a context.
 */
public interface EventDispatcher7 {

	FunctionBindingOwner getHandlers();
	
	void dispatch(ComponentContext context, Object object, EventCallback eventCallback);
}
