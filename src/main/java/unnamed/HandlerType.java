/*
 * Marks whether a handler is async or not.
 */
package unnamed;

public enum HandlerType {
	
	NON_ASYNC_HANDLER,
	
	ASYNC_HANDLER,
	;
	
}
