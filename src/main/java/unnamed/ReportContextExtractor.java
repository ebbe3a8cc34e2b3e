package unnamed;

public final class ReportContextExtractor implements UnaryFunction {
	@Override
	public final Object apply(Object obj) {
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
