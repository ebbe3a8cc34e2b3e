package unnamed;

/**
 * Starts from TransferRequest's default; TransferRequest returns this builder.
 */
public final class TransferRequestBuilder extends bdhk
		implements bdiw {
	public TransferRequestBuilder() {
		super(TransferRequest.DEFAULT_INSTANCE);
	}
}
