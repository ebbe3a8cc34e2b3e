/*
 * Immutable bundle of a logger, a conversion context and a fallback error code; the one-argument
 * form uses ConversionContext.DEFAULT and code 0.
 */
package unnamed;

final class LogContext2 {
  public final ConversionContext extension;
  public final ElementsLogger logger;
  public final int errorCode;

  public LogContext2(ElementsLogger logger) {
    this.logger = logger;
    this.extension = ConversionContext.DEFAULT;
    this.errorCode = 0;
  }

  public LogContext2(ElementsLogger logger, ConversionContext extension, int errorCode) {
    this.logger = logger;
    this.extension = extension;
    this.errorCode = errorCode;
  }
}
