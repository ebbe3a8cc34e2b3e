/*
 * Holds the shared empty MessageImpl4 that MessageFactory32.parse returns for a null message.
 */
package unnamed;

final class EmptyHolder42 {
	public static final MessageImpl4 defaultInstance4 = new MessageImpl4();
}
