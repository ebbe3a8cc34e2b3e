/*
 * Indexed-list extension message interface read through the shared LayerExtensionFactory held in
 * its factory constant.
 */
package unnamed;

public interface LayerListValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new LayerExtensionFactory();


    int getCount();

    boolean isEmpty();

    BaseMessage9 getFirst();

    AnimationBase getLayer(int index);
}
