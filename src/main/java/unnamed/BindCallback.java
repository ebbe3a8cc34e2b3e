/*
 * Binds a value at a position and later unbinds that value.
 */
package unnamed;

public interface BindCallback {
	
	void bind(Object value, int position);
	void unbind(Object value);
}
