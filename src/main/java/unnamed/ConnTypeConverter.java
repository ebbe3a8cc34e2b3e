package unnamed;

final class ConnTypeConverter
		implements
		bdia {
	// Numbers without a known type map to the default type.
	@Override
	public final Object a(int arg1) {
		ConnType localObject = ConnType.forNumber(arg1);
		// The fallback means this converter never returns null to callers.
		if (localObject == null) {
			localObject = ConnType.CONN_DEFAULT;
		}
		return localObject;
	}

	public ConnTypeConverter() {
	}
}
