/*
 * Accepts an enum value only when BoundedIndexMapper maps it to nonzero, so 0 through 3 pass while
 * 4 or -1 fail.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EnumRangeVerifier implements EnumVerifier {
	static final EnumVerifier INSTANCE = new EnumRangeVerifier();

	@Override
	public final boolean isInRange(int value) {
		return BoundedIndexMapper.mapIndex(value) != 0;
	}

	public EnumRangeVerifier() {}
}
