/*
 * Holds one shared empty Submessage, which MessageBase2.getFirstChild returns when no first child
 * is present.
 */
package unnamed;

final class EmptyHolder5 {
	public static final Submessage DEFAULT_SUBMESSAGE;

	static {
		DEFAULT_SUBMESSAGE = new Submessage();
	}

}
