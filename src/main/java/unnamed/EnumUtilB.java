package unnamed;

public final class EnumUtilB {

  // Maps 0..7 to 1..8; any other value maps to 0.
  public static int toEnumValue(int i) {
    // 0 gives 1, 7 gives 8, 8 or -1 give 0; so 0 only marks out-of-range input.
    return i >= 0 && i <= 7 ? i + 1 : 0;
  }
}
