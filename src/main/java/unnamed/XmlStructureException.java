package unnamed;

/**
 * Thrown when the XML structure is invalid.
 */
public class XmlStructureException extends UriConversionException {
  /**
   * The no-argument form carries a fixed message and no cause.
   */
  public XmlStructureException() {
    super("XML is well-formed but invalid");
  }

  public XmlStructureException(Throwable cause) {
    super(cause);
  }
}
