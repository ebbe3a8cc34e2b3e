/*
 * Protobuf enum verifier that accepts only the numbers 0, 1 and 2, so 3 or -1 returns false.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class Mode2 implements EnumVerifier {
	static final EnumVerifier DEFAULT_INSTANCE = new Mode2();

	@Override
	public final boolean isInRange(int number) {
		if (number != 0 && number != 1) {
			return number == 2;
		}

		return true;
	}

	public Mode2() {
	}
}
