/*
 * Panel view with seven boolean states, two int sizes, four BlockView icons and three HasSizedItem
 * children; one shared MessageFactoryJ is its factory constant.
 */
package unnamed;

public interface HasPanels extends ExtensionMessage7 {

	static final ExtensionField messageFactory = new MessageFactoryJ();

	boolean isExpanded();

	boolean isCollapsed();

	boolean isDraggable();

	boolean isResizable();

	boolean isClosable();

	boolean isPinned();

	boolean isLocked();

	int getWidthPx();

	int getHeightPx();

	BlockView getIconA();

	BlockView getIconB();

	BlockView getIconC();

	BlockView getIconD();

	HasSizedItem getPanelA();

	HasSizedItem getPanelB();

	HasSizedItem getPanelC();
}
