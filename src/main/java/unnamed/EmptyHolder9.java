/*
 * Holds the shared empty MessageImpl that MessageFactory3.parse returns for a null message.
 */
package unnamed;

final class EmptyHolder9 {
    public static final MessageImpl defaultInstance = new MessageImpl();
}
