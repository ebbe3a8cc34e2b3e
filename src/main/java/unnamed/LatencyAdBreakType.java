package unnamed;

import com.google.protobuf.Internal;

/**
 * The kind of ad break a latency action reports (AdBreakTypeSetter reads it from a logged number).
 * Only the constants the tree names are here. The proto numbers of these values appear nowhere in
 * the tree, so the constants are numbered from 0 in the order the tree names them (the order
 * below): value is the constant's position; forNumber maps a number back (null for a number with no
 * constant).
 */
public enum LatencyAdBreakType implements Internal.EnumLite {
  LATENCY_AD_BREAK_TYPE_PREROLL;

  /** The constant's number: its position in the order above, from 0 (see the class comment). */
  public final int value = ordinal();

  @Override
  public int getNumber() {
    return value;
  }

  /** The constant with the given number, or null when there is none. */
  public static LatencyAdBreakType forNumber(int number) {
    LatencyAdBreakType[] values = values();
    return number >= 0 && number < values.length ? values[number] : null;
  }
}
