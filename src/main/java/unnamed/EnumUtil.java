package unnamed;

public final class EnumUtil {

	// Maps 0..4 to 1..5; any other value maps to 0.
	public static int toEnumValue(int i) {
		// 0 gives 1, 4 gives 5, 5 or -1 give 0; so 0 only marks out-of-range input.
		return i >= 0 && i <= 4 ? i + 1 : 0;
	}
}
