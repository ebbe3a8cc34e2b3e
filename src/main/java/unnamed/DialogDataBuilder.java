/*
 * Collects dialog settings field by field and turns them into a DialogRequestData in build, which
 * first checks that two required properties were set. All fields, including the optional Boolean
 * ones, are passed through unchanged.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.ByteString;

public final class DialogDataBuilder extends ActionBuilder {
  public CommandContext2 icon;
  public String title;
  public String message;
  public OnBackPressedCallback callback;
  public String negativeLabel;
  public ElementsPlayerData dismissBehavior;
  public String positiveLabel;
  public int style;
  public CommandOuterClass$Command positiveCommand;
  public Object extra;
  public CommandOuterClass$Command negativeCommand;
  public ByteString payload;
  public Boolean cancelable;
  public Boolean outsideTouchable;
  public int dialogType;
  public Boolean fullscreen;
  public byte orientationState;

  @Override
  public final ElementsCommandParams build() {
    // The object is built only when orientationState is 1, which marks requestedOrientation as
    // set, and dialogType is not 0; any other combination falls through to the exception.
    if (this.orientationState == 1) {
      int i = this.dialogType;
      if (i != 0) {
        return new DialogRequestData(this.title, this.message, this.positiveLabel, this.negativeLabel, this.positiveCommand, this.negativeCommand, this.icon, this.callback, i, this.style, this.dismissBehavior, this.extra, this.cancelable, this.outsideTouchable, this.fullscreen, this.payload);
      }
    }
    // The message names each unset property. For example, dialogType 0 with orientationState 0
    // gives "Missing required properties: dialogType requestedOrientation".
    StringBuilder sb = new StringBuilder();
    if (this.dialogType == 0) {
      sb.append(" dialogType");
    }
    if (this.orientationState == 0) {
      sb.append(" requestedOrientation");
    }
    throw new java.lang.IllegalStateException("Missing required properties:".concat(sb.toString()));
  }
}
