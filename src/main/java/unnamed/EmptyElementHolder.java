/*
 * Shared default that ListContainer.getElement returns when its flag bit is clear.
 */
package unnamed;

final class EmptyElementHolder {
    public static final DefaultMessage5 defaultInstance = new DefaultMessage5();
}
