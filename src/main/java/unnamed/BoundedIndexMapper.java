package unnamed;

public final class BoundedIndexMapper {
	// Maps 0..3 to 1..4; anything else yields 0.
	public static int mapIndex(int index) {
		// Zero marks out of range, so valid results begin at 1.
		return index >= 0 && index <= 3 ? index + 1 : 0;
	}
}
