/*
 * Treats an int as in range only when CheckedValue.forNumber returns non-null for it, and shares
 * one instance.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ValueRangeChecker implements Internal.EnumVerifier {
	public static final Internal.EnumVerifier INSTANCE;

	@Override
	public final boolean isInRange(final int i) {
		return CheckedValue.forNumber(i) != null;
	}

	static {
		INSTANCE = new ValueRangeChecker();
	}
}
