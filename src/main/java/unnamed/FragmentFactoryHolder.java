/*
 * Holds one shared FragmentFactoryProvider in a static field, created when the class loads.
 */
package unnamed;

public final class FragmentFactoryHolder {
   public static final FragmentFactoryProvider factory = new FragmentFactoryProvider();
}
