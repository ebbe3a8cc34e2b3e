package unnamed;

public final class RecordContextExtractor implements UnaryFunction {
	@Override
	public final Object apply(Object obj) {
        RecordContextHolder rch;
        ClientContext i;

			rch = (RecordContextHolder) obj;
			i = rch.context;
			// An unset context yields ClientContext.DEFAULT_INSTANCE instead of null.
			if (i == null) {
				i = ClientContext.DEFAULT_INSTANCE;
	        }
	        return i;
	}
}
