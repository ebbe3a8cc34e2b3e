/*
 * Holds the shared empty MessageImpl5 that MessageFactory4.parse returns for a null message.
 */
package unnamed;

final class EmptyHolder52 {
	public static final MessageImpl5 defaultInstance5 = new MessageImpl5(0);
}
