/*
 * Value holding optional badge and ring content. It assumes ringContent is present, because
 * equals, hashCode and toString call its get.
 */
package unnamed;

import com.google.common.base.Optional;

public final class DecorationContent extends DecorationContentBase {
  private final Optional badgeContent;
  public final Optional ringContent;

  public DecorationContent(Optional badgeContent, Optional ringContent) {
    this.badgeContent = badgeContent;
    this.ringContent = ringContent;
  }

  @Override
  public final Optional getBadgeContent() {
    return this.badgeContent;
  }

  @Override
  public final Optional getRingContent() {
    return this.ringContent;
  }

  /**
   * badgeContent is compared by reference, not with equals. The ring contents are compared with
   * equals after calling get, which throws an IllegalStateException for an absent Guava Optional
   * on either side.
   */
  @Override
  public final boolean equals(Object object) {
    boolean z = true;
    if (object != this) {
      if (object instanceof DecorationContentBase) {
        DecorationContentBase other = (DecorationContentBase) object;
        if (this.badgeContent == other.getBadgeContent()) {
          Object otherRing = other.getRingContent().get();
          if (this.ringContent.get().equals(otherRing)) {
            return z;
          }
        }
      }
      z = false;
    }
    return z;
  }

  /**
   * Ignores badgeContent. Adds 1502476572 to the ring hash, then XORs the sum with 0x7d09e48d.
   */
  @Override
  public final int hashCode() {
    return this.ringContent.get().hashCode() + 1502476572 ^ 0x7d09e48d;
  }

  @Override
  public final String toString() {
    // Always prints badgeContent as absent, whatever the field holds.
    String ring = "Optional.of(" + this.ringContent.get().toString() + ")";
    return "DecorationContent{badgeContent=Optional.absent(), ringContent=" + ring + "}";
  }
}
