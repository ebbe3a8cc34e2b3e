/*
 * Extension message interface read through the shared MarkerExtensionFactory held in its factory
 * constant.
 */
package unnamed;

public interface LayerValue extends ExtensionMessage7 {
    public static final ExtensionField factory = new MarkerExtensionFactory();


    int getIndex();

    MarkerValue getMarker();
}
