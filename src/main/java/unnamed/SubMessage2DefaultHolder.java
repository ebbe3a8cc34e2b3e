/*
 * Holds one shared SubMessage2 instance, created when this class first loads.
 */
package unnamed;

final class SubMessage2DefaultHolder {
    public static final SubMessage2 DEFAULT = new SubMessage2();
}
