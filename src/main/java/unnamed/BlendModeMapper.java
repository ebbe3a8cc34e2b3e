/*
 * Maps an int code to an android.graphics.BlendMode by switching on value minus one, so 6 gives
 * SRC_IN, 7 gives DST_IN and so on up to 17, which gives DARKEN; every other value, including 1 to
 * 5, gives LIGHTEN.
 */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModeMapper {
	public static Object toBlendMode(int value) {
		return switch (value - 1) {
			case 5 -> BlendMode.SRC_IN;
			case 6 -> BlendMode.DST_IN;
			case 7 -> BlendMode.SRC_OUT;
			case 8 -> BlendMode.DST_OUT;
			case 9 -> BlendMode.SRC_ATOP;
			case 10 -> BlendMode.DST_ATOP;
			case 11 -> BlendMode.XOR;
			case 12 -> BlendMode.PLUS;
			case 13 -> BlendMode.MODULATE;
			case 14 -> BlendMode.SCREEN;
			case 15 -> BlendMode.OVERLAY;
			case 16 -> BlendMode.DARKEN;
			default -> BlendMode.LIGHTEN;
		};
	}
}
