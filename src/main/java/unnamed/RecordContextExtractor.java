package unnamed;

public final class RecordContextExtractor implements ClientExtractor {
	@Override
	public final Object extract(Object obj) {
        RecordContextHolder rch;
        ResponseContext i;

			rch = (RecordContextHolder) obj;
			i = rch.context;
			// An unset context yields ResponseContext.DEFAULT_INSTANCE instead of null.
			if (i == null) {
				i = ResponseContext.DEFAULT_INSTANCE;
	        }
	        return i;
	}
}
