/*
 * Tells protobuf which enum numbers are known: 0, 1 and 2 pass, and every other number fails.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class LevelVerifier implements EnumVerifier
{
	static final EnumVerifier INSTANCE;

	@Override
	public final boolean isInRange(final int value) {
		boolean b = false;
		switch (value) {
            case 0:
            case 1:
			case 2: {
				// No break here, so control falls into default, which returns true.
				b = true;
			}
			default: {
				return b;
			}
		}
	}

	public LevelVerifier() {
		super();
	}

	static {
		INSTANCE = new LevelVerifier();
	}
}
