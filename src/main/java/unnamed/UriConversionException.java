package unnamed;

import android.content.Context;

/**
 * Exception that represents when a given resource can't be parsed to a Uri.
 */
public class UriConversionException extends Exception implements ConfigHelperFactory {
  /**
   * The byte array is ignored; it only selects the constructor with the fixed message.
   */
  public UriConversionException(Throwable cause, byte[] unused) {
    super("Failed to convert URI", cause);
  }

  /**
   * Provides a user facing description for the given exception in order to report to the user.
   */
  @Override
  public LabelHolder createHelper(Context c) {
    // The help text comes from the app's string resources, so it follows the device locale.
    String value = c.getString(R.string.uri_conversion_exception_help, new Object[0]);
    c.getResources().getResourceEntryName(R.string.uri_conversion_exception_help);
    return new LabelHolder(value);
  }

  public UriConversionException(String message) {
    super(message);
  }

  public UriConversionException(Throwable cause) {
    super(cause);
  }
}
