/*
 * Declares, on top of ExtensionMessage7, two float getters, two int getters, four plain boolean
 * getters and eight sub-message getters, each getter paired by suffix with a has-method (hasFooter
 * with getFooter, and so on).
 */
package unnamed;

/**
 * Read-only view of the message that BaseMessage7 reads from native memory.
 */
public interface AnimationParams extends ExtensionMessage7 {
  float getSpacing();

  float getOpacity();

  boolean isHidden();

  boolean isLocked();

  boolean isVisible();

  boolean hasLinkedPage();

  boolean hasHeaderPage();

  boolean isPinned();

  boolean hasFooter();

  boolean hasAppendix();

  boolean hasSidebar();

  boolean hasSummary();

  boolean hasIndex();

  boolean hasBody();

  int getKind();

  int getLevel();

  ContainerMessage4 getFooter();

  ListMessage3 getBody();

  BaseMessage9 getAppendix();

  BaseMessage9 getSidebar();

  BaseMessage9 getSummary();

  BaseMessage9 getIndex();

  ItemView getHeaderPage();

  ItemView getLinkedPage();
}
