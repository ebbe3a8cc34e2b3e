/*
 * Holds one shared FragmentFactoryProvider3 instance in a static constant.
 */
package unnamed;

public final class FragmentFactoryHolder2 {
    public static final FragmentFactoryProvider3 FACTORY = new FragmentFactoryProvider3();
}
