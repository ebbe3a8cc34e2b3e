/*
 * Turns a wire enum number into a TimeSensitivity and substitutes TIME_SENSITIVITY_UNKNOWN
 * whenever forNumber returns null for an unrecognised number.
 */
package unnamed;

import com.google.protobuf.Internal;

final class TimeSensitivityConverter implements Internal.IntListAdapter.IntConverter {

  @Override
  public final Object convert(int number) {
    TimeSensitivity result = TimeSensitivity.forNumber(number);
    return (result == null) ? TimeSensitivity.TIME_SENSITIVITY_UNKNOWN : result;
  }

  public TimeSensitivityConverter() {
  }
}
