/*
 * Holds one shared DefaultMessage4, created once when the class initializes.
 */
package unnamed;

final class DefaultMessage4Holder {
    public static final DefaultMessage4 defaultMessage = new DefaultMessage4();
}
