/*
 * Extracts an UpdateConferenceResponse's responseContext, substituting
 * ResponseContext.DEFAULT_INSTANCE when it is unset.
 */
package unnamed;

public final class FieldOrDefaultFunction implements ClientExtractor {
	@Override
	public final Object extract(Object obj) {
		ResponseContext responseContext = ((UpdateConferenceResponse) obj).responseContext;
		return responseContext == null ? ResponseContext.DEFAULT_INSTANCE : responseContext;
	}
}
