package unnamed;

/**
 * Error reported to a SlotFulfillmentListener when a slot could not be fulfilled: a message and
 * the error code it carries.
 */
public final class FulfillmentError extends Exception implements ErrorCoded {
	public final int errorCode;

	public FulfillmentError(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	@Override
	public final int getErrorCode() {
		return errorCode;
	}
}
