/*
 * Abstract step that turns a byte array into another byte array, given the store dependencies.
 */
package unnamed;

public abstract class ByteTransform {
	public abstract byte[] transform(byte[] bytes, StoreDependencies dependencies);
}
