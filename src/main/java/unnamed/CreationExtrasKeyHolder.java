package unnamed;

public final class CreationExtrasKeyHolder {
	/**
	 * One shared key instance; keys compare by identity, so reuse this field.
	 */
	public static final bqy key = new CreationExtrasKey3();
}
