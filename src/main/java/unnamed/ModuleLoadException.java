/*
 * Checked exception that wraps another exception as its cause when a module fails to load.
 */
package unnamed;

public final class ModuleLoadException extends Exception {
	public ModuleLoadException(Exception cause) {
		
		super(cause);
	}
}
