/*
 * Holds the shared empty MessageImpl2 that MessageFactory22.parse returns for a null message.
 */
package unnamed;

final class EmptyHolder22 {
    public static final MessageImpl2 defaultInstance2 = new MessageImpl2(0);
}
