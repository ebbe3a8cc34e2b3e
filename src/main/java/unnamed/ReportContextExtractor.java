package unnamed;

public final class ReportContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object obj) {
        ReportContextHolder rch;
        ClientContext i;

			rch = (ReportContextHolder) obj;
			i = rch.context;
			// Null context becomes the default instance, never null.
			if (i == null) {
				i = ClientContext.DEFAULT_INSTANCE;
	        }
	        return i;
	}
}
