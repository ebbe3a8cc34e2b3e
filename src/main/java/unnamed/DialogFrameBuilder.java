/*
 * Mutable builder for DialogFrame: callers set the public fields, then getData checks that
 * position and title are set and passes all eight fields to the constructor.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class DialogFrameBuilder extends DialogDataProvider {
  public TextContent RendererTitle;
  public ImpressionLog cancelButton;
  public ByteString clickListener;
  public Command confirmButton;
  public EndpointPredicate extensions;
  public ImpressionLog onPositiveAction;
  public TextContent position;
  public TextContent title;

  @Override
  public final DialogData getData() {
    if ((this.position != null) && (this.title != null)) {
      return new DialogFrame(this.position, this.title, this.RendererTitle, this.onPositiveAction, this.cancelButton, this.extensions, this.confirmButton, this.clickListener);
    }
    // Lists each missing field by its role name; with both missing the message is "Missing
    // required properties: title confirmButtonText".
    String missing = "";
    if (this.position == null) {
      missing = String.valueOf(missing).concat(" title");
    }
    if (this.title == null) {
      missing = String.valueOf(missing).concat(" confirmButtonText");
    }
    throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
  }
}
