/*
 * Message view with three booleans, two BlockView icons and one TaggedValue, whose shared factory
 * constant is MessageFactoryK.
 */
package unnamed;

public interface HasFlagsAndSize extends ExtensionMessage7 {

    static final ExtensionField messageFactory = new MessageFactoryK();

    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    BlockView getIconA();

    BlockView getIconB();

    TaggedValue getSizeInfo();

}
