/*
 * Provides a handlers extension and dispatches an object with a callback in a component context.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.facebook.litho.ComponentContext;

public interface EventDispatcher7 {

	GeneratedExtension getHandlers();
	
	void dispatch(ComponentContext context, Object object, EventCallback eventCallback);
}
