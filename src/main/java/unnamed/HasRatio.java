/*
 * Two float ratio components, with one shared MessageFactoryH as the factory constant.
 */
package unnamed;

public interface HasRatio extends ExtensionMessage7 {

	static final ExtensionField messageFactory = new MessageFactoryH();

	public float getRatioX();

	public float getRatioY();

}
