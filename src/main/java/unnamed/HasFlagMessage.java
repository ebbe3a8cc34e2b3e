/*
 * Message view exposing one boolean flag; its shared factory constant is a ToolbarItemFactory.
 */
package unnamed;

public interface HasFlagMessage extends ExtensionMessage7 {
	static final ExtensionField messageFactory = new ToolbarItemFactory();

	boolean hasFlag();

}
