package unnamed;

/** Thrown when no adapter supports a slot. */
public final class UnsupportedAdapterException extends Exception implements ErrorCoded {
  private final int errorCode;
  public UnsupportedAdapterException(String message) {
    super(message);
    // Every instance reports code 13, whatever its message.
    errorCode = 13;
  }

  @Override public final int getErrorCode() {
    return errorCode;
  }
}
