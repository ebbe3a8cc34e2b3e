/*
 * A string label plus a selection flag, paired with one shared MessageFactoryI constant.
 */
package unnamed;

public interface HasLabel extends ExtensionMessage7 {

	static final ExtensionField messageFactory = new MessageFactoryI();

    String getLabel();

    boolean isSelected();

}
