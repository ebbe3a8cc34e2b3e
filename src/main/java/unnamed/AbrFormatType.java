package unnamed;

/**
 * The format types an ABR config lists (AbrConfig.formats). The tree names none of its constants and
 * none of its numbers, so it has none: forNumber finds nothing, and formatsConverter reads every number
 * as null.
 */
public enum AbrFormatType {
  ;

  /** The proto number. */
  public final int number;

  AbrFormatType(final int number) {
    this.number = number;
  }

  public final int getNumber() {
    return number;
  }

  /** The constant with this number, or null. */
  public static AbrFormatType forNumber(final int number) {
    for (final AbrFormatType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
