/*
 * Holds the shared PrimaryRequest that NestedMessage2.getThirdNested returns when its slot is
 * absent.
 */
package unnamed;

final class EmptyNestedHolder {
    public static final PrimaryRequest instance = new PrimaryRequest();
}
