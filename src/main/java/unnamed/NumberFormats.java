/*
 * Shared decimal formats fixed to US symbols, so output uses '.' as the separator whatever the
 * device locale; 0.5 prints as "0.50" or "0.500".
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormats {
  public static final DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(Locale.US);
  public static final DecimalFormat twoDecimalFormat =
      new DecimalFormat("0.00", decimalSymbols);
  public static final DecimalFormat threeDecimalFormat =
      new DecimalFormat("0.000", decimalSymbols);
}
