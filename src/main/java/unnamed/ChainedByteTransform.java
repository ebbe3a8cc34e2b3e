/*
 * Composes two transforms: the output of the first becomes the input of the second, and both calls
 * receive the same dependencies.
 */
package unnamed;

final class ChainedByteTransform extends ByteTransform {

	final ByteTransform first;
	final ByteTransform second;

	public ChainedByteTransform(ByteTransform first, ByteTransform second) {
		this.second = second;
		this.first = first;
	}

	@Override
	public final byte[] transform(byte[] bytes, StoreDependencies dependencies) {
		return this.second.transform(this.first.transform(bytes, dependencies), dependencies);
	}
}
