package unnamed;

/**
 * Utility to format {@link ErrorAttribution} objects for logging.
 */
public final class ErrorAttributionFormatter {
  /**
   * Formats the given ErrorAttribution to a string. The format is as follows:
   *
   * <pre>
   * [ElementsErrorAttribution: ${errorSourceCaseStr}=${errorSourceValue}]
   * </pre>
   *
   * <p>errorSourceCaseStr is the name of the error source case, e.g. "MODEL_EXTENSION_ID", and
   * errorSourceValue is its int value. Returns "ElementsErrorAttribution not set" if the
   * attribution is null or has no error source set.
   */
  public static String describe(ErrorAttribution errorAttribution) {
    // A null attribution gets the same text as an attribution with no source set.
    if (errorAttribution == null) {
      return "ElementsErrorAttribution not set";
    }

    int errorSourceCase = errorAttribution.errorSourceCase;
    // A mapped case of 5 means no source is set, so the method returns before any naming or value
    // lookup.
    if (ErrorSourceCase.forNumber(errorSourceCase) == 5) {
      return "ElementsErrorAttribution not set";
    }

    // errorSourceCaseStr corresponds to the name of the errorSourceCase.
    int nameCase = ErrorSourceCase.forNumber(errorSourceCase);
    String errorSourceCaseStr;
    switch (nameCase) {
      case 1:
        errorSourceCaseStr = "COMMAND_EXTENSION_ID";
        break;
      case 2:
        errorSourceCaseStr = "TYPE_EXTENSION_ID";
        break;
      case 3:
        errorSourceCaseStr = "PROPERTY_EXTENSION_ID";
        break;
      case 4:
        errorSourceCaseStr = "MODEL_EXTENSION_ID";
        break;
      case 5:
        errorSourceCaseStr = "ERRORSOURCE_NOT_SET";
        break;
      default:
        errorSourceCaseStr = "null";
        break;
    }
    // A mapped case of 0 throws only after the switch, so the "null" default never reaches the
    // output.
    if (nameCase == 0) {
      throw new NullPointerException();
    }

    // errorSourceValue corresponds to the int value of the error source.
    int valueCase = ErrorSourceCase.forNumber(errorSourceCase);
    if (valueCase == 0) {
      throw new NullPointerException();
    }
    int errorSourceValue;
    switch (valueCase) {
      case 1:
        // errorSource is unboxed as an Integer only when the raw case equals the mapped case.
        // Otherwise the value is 0.
        errorSourceValue = errorSourceCase == 1 ? (Integer) errorAttribution.errorSource : 0;
        break;
      case 2:
        errorSourceValue = errorSourceCase == 2 ? (Integer) errorAttribution.errorSource : 0;
        break;
      case 3:
        errorSourceValue = errorSourceCase == 3 ? (Integer) errorAttribution.errorSource : 0;
        break;
      case 4:
        errorSourceValue = errorSourceCase == 4 ? (Integer) errorAttribution.errorSource : 0;
        break;
      case 5:
        errorSourceValue = 0;
        break;
      default:
        throw new RuntimeException(null, null);
    }

    // For example, a case that maps to 4 with source 12 gives "[ElementsErrorAttribution:
    // MODEL_EXTENSION_ID=12]".
    return String.format("[ElementsErrorAttribution: %s]",
        new StringBuilder(errorSourceCaseStr).append('=').append(errorSourceValue).toString());
  }
}
