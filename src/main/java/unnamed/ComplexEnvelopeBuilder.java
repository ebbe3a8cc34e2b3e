package unnamed;

/**
 * Starts from ComplexEnvelope's default; ComplexEnvelope returns this builder.
 */
public final class ComplexEnvelopeBuilder extends bdhk
		implements bdiw {
	public ComplexEnvelopeBuilder() {
		super(ComplexEnvelope.DEFAULT_INSTANCE);
	}
}
