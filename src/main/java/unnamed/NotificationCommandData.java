/*
 * Immutable NotificationCommand value whose equality and hash come from id and tag.
 */
package unnamed;

public final class NotificationCommandData extends NotificationCommand {
  private final String tag;
  private final int id;

  public NotificationCommandData(int id, String tag) {
    this.id = id;
    this.tag = tag;
  }

  @Override
  public final int getId() {
    return id;
  }

  @Override
  public final String getTag() {
    return tag;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equal = true;
    if (o != this) {
      if (!(o instanceof NotificationCommand)) {
        equal = false;
      } else {
        NotificationCommand command = (NotificationCommand) o;
        // Equality holds against any NotificationCommand with the same id and tag, not only this
        // class; a null tag throws NullPointerException here.
        if (!((id == command.getId()) && tag.equals(command.getTag()))) {
          equal = false;
        }
      }
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    // Mixes id and the tag hash with the multiplier 1000003, so equal id and tag always give equal
    // hashes.
    return (id ^ 1000003) * 1000003 ^ tag.hashCode();
  }

  @Override
  public final String toString() {
    return "NotificationCommandData{id=" + id + ", tag=" + tag + "}";
  }
}
