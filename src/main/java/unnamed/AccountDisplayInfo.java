/*
 * Immutable ring content value that holds a scalable ring drawable provider and a content
 * description, and can be turned back into a RingContentBuilder. Its attach, detach and release
 * hooks are empty. Equality, hashing and text output cover only the two stored fields.
 */
package unnamed;

public final class AccountDisplayInfo extends RingContentBase {
  public final ScalableRingDrawableProvider scalableRingDrawableProvider;
  public final String contentDescription;

  public AccountDisplayInfo(ScalableRingDrawableProvider scalableRingDrawableProvider, String str) {
    this.scalableRingDrawableProvider = scalableRingDrawableProvider;
    this.contentDescription = str;
  }

  @Override
  public final RingContentBuilderBase toBuilder() {
    // The builder casts its argument back to AccountDisplayInfo and copies both fields from it.
    return new RingContentBuilder(this);
  }

  @Override
  public final ScalableRingDrawableProvider getScalableRingDrawableProvider() {
    return this.scalableRingDrawableProvider;
  }

  @Override
  public final String getContentDescription() {
    return this.contentDescription;
  }

  @Override
  public final void onAttach() {
  }

  @Override
  public final void onDetach() {
  }

  @Override
  public final void onRelease() {
  }

  /**
   * Matches any RingContentBase whose provider and description are equal, where two nulls count as
   * equal. Along the way it calls onDetach on the other object, and on a full match onAttach and
   * onRelease too; these hooks are empty here but may run code in other subclasses.
   */
  @Override
  public final boolean equals(Object object) {
    boolean z = true;
    if (object != this) {
      if (object instanceof RingContentBase) {
        RingContentBase other = (RingContentBase) object;
        ScalableRingDrawableProvider provider = this.scalableRingDrawableProvider;
        if (provider == null ? other.getScalableRingDrawableProvider() == null
            : provider.equals(other.getScalableRingDrawableProvider())) {
          other.onDetach();
          String description = this.contentDescription;
          if (description == null ? other.getContentDescription() == null
              : description.equals(other.getContentDescription())) {
            other.onAttach();
            other.onRelease();
            return z;
          }
        }
      }
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    ScalableRingDrawableProvider provider = this.scalableRingDrawableProvider;
    int hash = provider == null ? 0 : provider.hashCode();
    String description = this.contentDescription;
    // A null field contributes 0; the provider hash is XORed with the seed 0xf4243 and each step
    // is multiplied by -721379959.
    return ((hash ^ 0xf4243) * -721379959 ^ (description != null ? description.hashCode() : 0)) * -721379959;
  }

  @Override
  public final String toString() {
    // Also prints ringDrawableProvider, discAnimationType and subscriptionTier as null, though
    // this class holds no such fields.
    return "RingContent{scalableRingDrawableProvider=" + this.scalableRingDrawableProvider
        + ", ringDrawableProvider=null, contentDescription=" + this.contentDescription
        + ", discAnimationType=null, subscriptionTier=null}";
  }
}
