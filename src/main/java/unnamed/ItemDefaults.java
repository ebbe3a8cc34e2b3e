/*
 * Shared ItemMessage4 instance, created once at class initialization.
 */
package unnamed;

final class ItemDefaults {
    public static final ItemMessage4 defaultInstance = new ItemMessage4();
}
