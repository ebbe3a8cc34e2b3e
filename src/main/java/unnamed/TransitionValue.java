/*
 * Extension message with a name and an enabled flag, read through the shared
 * TransitionExtensionFactory in its factory constant.
 */
package unnamed;

public interface TransitionValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new TransitionExtensionFactory();


    String getName();

    boolean isEnabled();
}
