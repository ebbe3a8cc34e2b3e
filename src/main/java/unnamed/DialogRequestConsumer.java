/*
 * Runs the callback-based dialog path for a request that has a title or a message. It builds a
 * text content message from the request's message and impression logs for the positive and
 * negative buttons. It then builds the dialog command model with the controller's session state,
 * and finally calls showWithLogging on the callback it receives. ElementsDialogController uses it
 * only when its experiment flag is true and a dialog holder is present.
 */
package unnamed;

import j$.util.Objects;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class DialogRequestConsumer implements Consumer {
  public final ElementsDialogController controller;
  public final ElementsCommandParams request;

  public DialogRequestConsumer(ElementsDialogController controller, ElementsCommandParams request) {
    this.controller = controller;
    this.request = request;
  }

  @Override
  public final void accept(Object obj) {
    // Both casts assume the controller passes a DialogRequestData request and a DialogCallback;
    // anything else throws ClassCastException.
    DialogRequestData dialogRequest = (DialogRequestData) this.request;
    DialogCallback dialogCallback = (DialogCallback) obj;

    Objects.equals(dialogRequest.cancelable, Boolean.FALSE);

    String dialogMessage = dialogRequest.message;
    if (dialogMessage != null) {
      String[] messages = {dialogMessage};
      CharSequence separator = FormattedStringUtils.separator;
      TextContentBuilder builder = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
      String message = messages[0];
      ErrorReportEntryBuilder entryBuilder = (ErrorReportEntryBuilder) ErrorReportEntry.defaultInstance.createBuilder();
      String text = message == null ? "" : message;
      // copyOnWrite gives the builder its own instance before fields are written, so the shared
      // default instance is left unchanged.
      entryBuilder.copyOnWrite();
      ErrorReportEntry entry = (ErrorReportEntry) entryBuilder.instance;
      // Bit 0 records that the text field is set.
      entry.bitField0_ |= 1;
      entry.text = text;

      builder.copyOnWrite();
      TextContent textContent = (TextContent) builder.instance;
      ErrorReportEntry builtEntry = (ErrorReportEntry) entryBuilder.build();
      builtEntry.getClass();
      ProtobufList entries = textContent.entries_;
      // The entries list can be an immutable list, such as the default empty one, so it is swapped
      // for a mutable copy before the add.
      if (!entries.isModifiable()) {
        textContent.entries_ = GeneratedMessageLite.mutableCopy(entries);
      }
      textContent.entries_.add(builtEntry);
      TextContent builtContent = (TextContent) builder.build();
    }

    // A null result from buildImpression skips the positive-button block.
    ImpressionBuilder positiveButtonLog =
        ImpressionLoggerUtils.buildImpression(
            dialogRequest.positiveElement, dialogRequest.positiveTrackingParams);

    if (positiveButtonLog != null) {
      ImpressionBuilder positiveBuilder = positiveButtonLog;
      // The positive button gets code 42 and source 1; the negative button below uses code 39 with
      // the same source.
      positiveBuilder.copyOnWrite();

      ImpressionLog positiveLog = (ImpressionLog) positiveBuilder.instance;
      ImpressionLog defaultLog = ImpressionLog.DEFAULT_INSTANCE;
      ImpressionLog impressionLog = positiveLog;
      impressionLog.code = 42;
      impressionLog.source = 1;
      ImpressionLog builtLog = (ImpressionLog) positiveBuilder.build();
    }

    ImpressionBuilder negativeButtonLog =
        ImpressionLoggerUtils.buildImpression(
            dialogRequest.negativeElement, dialogRequest.negativeTrackingParams);

    // A null result from buildImpression skips the negative-button block.
    if (negativeButtonLog != null) {
      ImpressionBuilder negativeBuilder = negativeButtonLog;
      negativeBuilder.copyOnWrite();

      ImpressionLog negativeLog = (ImpressionLog) negativeBuilder.instance;
      ImpressionLog defaultLog = ImpressionLog.DEFAULT_INSTANCE;
      ImpressionLog impressionLog = negativeLog;
      impressionLog.code = 39;
      impressionLog.source = 1;
      ImpressionLog builtLog = (ImpressionLog) negativeBuilder.build();
    }

    // The session state is passed so the element-data flag check inside buildDialogModel can take
    // effect.
    ElementsDialogModels.buildDialogModel(this.request, this.controller.sessionState);
    // Showing happens last, after all the message and log building above.
    dialogCallback.showWithLogging();
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
