/*
 * Message view exposing a single int index, with a shared MessageFactoryF constant.
 */
package unnamed;

public interface HasIndex extends ExtensionMessage7 {

    public static final ExtensionField messageFactory =
        new MessageFactoryF();

    public int getIndex();

}
