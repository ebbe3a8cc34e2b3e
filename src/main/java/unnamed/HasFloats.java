/*
 * Message view of two floats, with one shared MessageFactoryE as its factory constant.
 */
package unnamed;

public interface HasFloats extends ExtensionMessage7 {
	static final ExtensionField messageFactory = new MessageFactoryE();
    
    float getX();

    float getY();
}
