/*
 * Immutable value holding a download button's entity key, initial VideoDownloadState and three
 * text variants: base, in-progress and completed. Equality, hashing and toString all cover these
 * five fields, which are read without null checks, so every field must be non-null. Otherwise
 * equals, hashCode and toString throw NullPointerException.
 */
package unnamed;

public final class DownloadButtonInfo extends DownloadButtonInfoBase {

  public final String entityKey;
  public final VideoDownloadState initialState;
  public final TextContent baseText;
  public final TextContent inProgressText;
  public final TextContent completedText;

  public DownloadButtonInfo(
      String entityKey,
      VideoDownloadState initialState,
      TextContent baseText,
      TextContent inProgressText,
      TextContent completedText) {
    this.entityKey = entityKey;
    this.initialState = initialState;
    this.baseText = baseText;
    this.inProgressText = inProgressText;
    this.completedText = completedText;
  }

  @Override
  public String getEntityKey() {
    return entityKey;
  }

  @Override
  public VideoDownloadState getInitialState() {
    return initialState;
  }

  @Override
  public TextContent getBaseText() {
    return baseText;
  }

  @Override
  public TextContent getInProgressText() {
    return inProgressText;
  }

  @Override
  public TextContent getCompletedText() {
    return completedText;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DownloadButtonInfoBase and compares through its getters, so a different
    // implementation with equal values is equal to this one.
    if (o instanceof DownloadButtonInfoBase) {
      DownloadButtonInfoBase that = (DownloadButtonInfoBase) o;
      return (this.entityKey.equals(that.getEntityKey()))
           && (this.initialState.equals(that.getInitialState()))
           && (this.baseText.equals(that.getBaseText()))
           && (this.inProgressText.equals(that.getInProgressText()))
           && (this.completedText.equals(that.getCompletedText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field in declaration order multiplies by 1000003 and then XORs in
    // that field's hash. The first step with an entityKey hash of 0 leaves 1000003. Overflow just
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= entityKey.hashCode();
    h$ *= 1000003;
    h$ ^= initialState.hashCode();
    h$ *= 1000003;
    h$ ^= baseText.hashCode();
    h$ *= 1000003;
    h$ ^= inProgressText.hashCode();
    h$ *= 1000003;
    h$ ^= completedText.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // initialState is printed by its numeric value field, not by its own toString.
    return "DownloadButtonInfo{"
         + "entityKey=" + entityKey + ", "
         + "initialState=" + Integer.toString(initialState.value) + ", "
         + "baseText=" + baseText.toString() + ", "
         + "inProgressText=" + inProgressText.toString() + ", "
         + "completedText=" + completedText.toString()
        + "}";
  }

}
