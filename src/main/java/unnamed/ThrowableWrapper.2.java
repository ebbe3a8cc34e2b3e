package unnamed;

/**
 * Mapper that wraps any Throwable in a new Exception, for ProtoSettingsStore.blockAndGetData.
 */
public final class ThrowableWrapper implements Mapper {
	@Override
	public final Object apply(Object obj) {
		return new Exception((Throwable) obj);
	}
}
