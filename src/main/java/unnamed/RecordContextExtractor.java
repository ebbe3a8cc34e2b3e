package unnamed;

public final class RecordContextExtractor implements UnaryFunction {
	@Override
	public final Object apply(Object obj) {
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
