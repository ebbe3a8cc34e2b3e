/*
 * Immutable DialogData value holding three texts, two ImpressionLog renderers, a predicate, a
 * command and a byte string, with value-based equals, hashCode and toString. The getters map
 * crosswise to field names: getLabel returns position, getMessage returns title, getTitle returns
 * cancelButtonText, getCancelButtonRenderer returns onPositiveAction, getButtonRenderer returns
 * cancelButton, getPredicate returns extensions, getEndpoint returns confirmButton and
 * getExtensions returns clickListener. DialogFrameBuilder creates it and rejects a missing
 * position or title.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class DialogFrame extends DialogData {
  public final ImpressionLog cancelButton;
  public final ByteString clickListener;
  public final Command confirmButton;
  public final EndpointPredicate extensions;
  public final ImpressionLog onPositiveAction;
  public final TextContent position;
  public final TextContent title;
  public final TextContent cancelButtonText;

  /**
   * position and title must be non-null, because equals, hashCode and toString call methods on
   * them without a null check; all other arguments may be null.
   */
  public DialogFrame(TextContent position, TextContent title, TextContent cancelButtonText, ImpressionLog onPositiveAction, ImpressionLog cancelButton, EndpointPredicate extensions, Command confirmButton, ByteString clickListener) {
    this.position = position;
    this.title = title;
    this.cancelButtonText = cancelButtonText;
    this.onPositiveAction = onPositiveAction;
    this.cancelButton = cancelButton;
    this.extensions = extensions;
    this.confirmButton = confirmButton;
    this.clickListener = clickListener;
  }

  @Override
  public final EndpointPredicate getPredicate() {
    return this.extensions;
  }

  @Override
  public final ByteString getExtensions() {
    return this.clickListener;
  }

  @Override
  public final ImpressionLog getButtonRenderer() {
    return this.cancelButton;
  }

  @Override
  public final ImpressionLog getCancelButtonRenderer() {
    return this.onPositiveAction;
  }

  @Override
  public final Command getEndpoint() {
    return this.confirmButton;
  }

  /**
   * Compares with any DialogData through its getters, not only with DialogFrame, so another
   * implementation returning equal values counts as equal. Each nullable field matches only null
   * against null.
   */
  @Override
  public final boolean equals(Object o) {
    boolean b = true;
    if (o != this) {
      if (o instanceof DialogData) {
        DialogData ken = (DialogData) o;
        if (this.position.equals(ken.getLabel()) && (this.title.equals(ken.getMessage()))) {
          if ((this.cancelButtonText == null) ? ken.getTitle() == null : this.cancelButtonText.equals(ken.getTitle())) {
            if ((this.onPositiveAction == null) ? ken.getCancelButtonRenderer() == null : this.onPositiveAction.equals(ken.getCancelButtonRenderer())) {
              if ((this.cancelButton == null) ? ken.getButtonRenderer() == null : this.cancelButton.equals(ken.getButtonRenderer())) {
                if ((this.extensions == null) ? ken.getPredicate() == null : this.extensions.equals(ken.getPredicate())) {
                  if ((this.confirmButton == null) ? ken.getEndpoint() == null : this.confirmButton.equals(ken.getEndpoint())) {
                    if ((this.clickListener == null) ? ken.getExtensions() == null : this.clickListener.equals(ken.getExtensions())) {
                      return b;
                    }
                  }
                }
              }
            }
          }
        }
      }
      b = false;
    }
    return b;
  }

  @Override
  public final TextContent getTitle() {
    return this.cancelButtonText;
  }

  @Override
  public final TextContent getMessage() {
    return this.title;
  }

  @Override
  public final TextContent getLabel() {
    return this.position;
  }

  @Override
  public final int hashCode() {
    // Each field in turn, in the same order as equals, is XORed in and the result multiplied by
    // 1000003, with a null field contributing 0, so equal objects always give equal hashes.
    int h1 = (this.position.hashCode() ^ 1000003) * 1000003;
    h1 ^= this.title.hashCode();
    h1 = (h1 * 1000003 ^ (this.cancelButtonText == null ? 0 : this.cancelButtonText.hashCode())) * 1000003;
    h1 = (h1 ^ (this.onPositiveAction == null ? 0 : this.onPositiveAction.hashCode())) * 1000003;
    h1 = (h1 ^ (this.cancelButton == null ? 0 : this.cancelButton.hashCode())) * 1000003;
    h1 = (h1 ^ (this.extensions == null ? 0 : this.extensions.hashCode())) * 1000003;
    h1 = (h1 ^ (this.confirmButton == null ? 0 : this.confirmButton.hashCode())) * 1000003;
    // Uses the byte string's cached hash, computing and caching it on first use.
    int trackingHash = 0;
    ByteString clickListener = this.clickListener;
    if (clickListener != null) {
      trackingHash = clickListener.hashCode();
    }
    return h1 ^ trackingHash;
  }

  @Override
  public final String toString() {
    // Labels follow the getter roles, not the field names: position is printed as title and title
    // as confirmButtonText. Optional fields go through string concatenation, so a null prints as
    // "null".
    ByteString clickListener = this.clickListener;
    Command extensions = this.confirmButton;
    EndpointPredicate ExtensionList = this.extensions;
    ImpressionLog buttonR = this.cancelButton;
    ImpressionLog buttonR2 = this.onPositiveAction;
    TextContent title = this.cancelButtonText;
    TextContent message = this.title;
    TextContent Label = this.position;
    return "DialogFrame{title=" + Label.toString() + ", confirmButtonText=" + message.toString() + ", cancelButtonText=" +
            title + ", confirmButton=" +
            buttonR2 + ", cancelButton=" + buttonR + ", confirmButtonClickHandler=" +
            ExtensionList + ", onOpenCommand=" + extensions + ", trackingParams=" +
            clickListener + "}";
  }
}
