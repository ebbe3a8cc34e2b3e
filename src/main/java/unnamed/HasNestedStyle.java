/*
 * Style view mixing an int kind, five booleans, three BlockView children and two TaggedValue
 * children; its factory constant is a shared MessageFactoryL.
 */
package unnamed;

public interface HasNestedStyle extends ExtensionMessage7 {

	static final ExtensionField messageFactory = new MessageFactoryL();

	BlockView getFirst();

	int getKind();

	boolean isOn();

	boolean isOff();

	BlockView getSecond();

	boolean isLarge();

	boolean isSmall();

	boolean isDark();

	BlockView getThird();

	TaggedValue getFourth();

	TaggedValue getFifth();

}
