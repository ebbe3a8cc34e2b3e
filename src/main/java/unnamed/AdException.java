/*
 * Checked ad error carrying an integer code. Wrapping another exception always sets the fixed code
 * 78; the message-only constructor takes the code from the caller.
 */
package unnamed;

public final class AdException extends Exception implements ErrorCoded {
	public final int errorCode;

	public AdException(String mErrorMessage, Exception e) {
		super(mErrorMessage, e);
		errorCode = 78;
	}

	@Override
	public final int getErrorCode() {
		return errorCode;
	}

	public AdException(String mErrorMessage, int errorCode) {
		super(mErrorMessage);
		this.errorCode = errorCode;
	}
}
