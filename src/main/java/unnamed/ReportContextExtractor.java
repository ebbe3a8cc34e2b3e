/*
 * Reads the context from a ReportContextHolder and returns ResponseContext.DEFAULT_INSTANCE when
 * it is unset, so callers never receive null.
 */
package unnamed;

public final class ReportContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object obj) {
        ReportContextHolder rch;
        ResponseContext i;

			rch = (ReportContextHolder) obj;
			i = rch.context;
			if (i == null) {
				i = ResponseContext.DEFAULT_INSTANCE;
	        }
	        return i;
	}
}
