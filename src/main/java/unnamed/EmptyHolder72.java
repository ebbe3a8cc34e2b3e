/*
 * Holds the shared empty MessageImpl8 that MessageFactory5.parse returns for a null message.
 */
package unnamed;

final class EmptyHolder72 {
	public static final MessageImpl8 defaultInstance7 = new MessageImpl8();
}
