/*
 * Record view holding an int id, a string title, six booleans, three BlockView, two TaggedValue
 * and one ExtraBase child; its factory constant is MessageFactoryN.
 */
package unnamed;

public interface HasRecord extends ExtensionMessage7 {

  ExtensionField messageFactory =
      new MessageFactoryN();

  int getId();

  String getTitle();

  boolean isActive();

  boolean isVisible();

  boolean isLocked();

  boolean isDeleted();

  boolean isPublic();

  boolean isArchived();

  BlockView getCreated();

  BlockView getUpdated();

  BlockView getOwner();

  TaggedValue getParent();

  TaggedValue getChild();

  ExtraBase getMeta();

}
