package unnamed;

public final class TriggerRangeException extends Exception {
	public final int errorCode;

	public TriggerRangeException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}
}
