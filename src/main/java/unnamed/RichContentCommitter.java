/*
 * Success step for a loaded content URI. It fills a UriToCommit message with the URI, the first
 * MIME type, the link, the label and the sticker flag. It then wraps that message, the focus state
 * and the selection end in a SendContentCommand, and dispatches the result as a CommandRequest
 * with the stored callback. Each field is written straight into native message memory. Before
 * every write, a builder marked shared has isShared cleared and copyOnWrite called.
 */
package unnamed;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.inputmethod.InputContentInfo;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.common.base.Suppliers;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import libcore.io.Memory;

/** Task to construct the SendContentCommand for a committed rich content. */
public final class RichContentCommitter implements ValueConsumer {

  public final EditTextView view;

  /**
   * Passed unchanged to the command dispatcher along with the request.
   */
  public final SubmessageBaseMessage callback;

  /**
   * Supplies the description and the link URI that are copied into the message.
   */
  public final InputContentInfoCompat contentInfoHolder;

  public RichContentCommitter(
      EditTextView view,
      SubmessageBaseMessage callback,
      InputContentInfoCompat contentInfoHolder) {
    this.view = view;
    this.callback = callback;
    this.contentInfoHolder = contentInfoHolder;
  }

  @Override
  public void accept(Object o) {
    // The argument is the URI produced by loading. A value that is not a Uri throws
    // ClassCastException.
    Uri uri = (Uri) o;
    UriToCommitBuilder uriToCommitBuilder = new UriToCommitBuilder();

    // Uri field.
    CharSequence uriText = uri.toString();
    Objects.requireNonNull(uriText);
    if (uriToCommitBuilder.isShared) {
      uriToCommitBuilder.isShared = false;
      uriToCommitBuilder.copyOnWrite();
    }
    MessageField uriField = UriToCommitBuilder.URI_FIELD;
    uriField.checkMessage(uriToCommitBuilder.message.pointer);
    int uriOffset = uriField.offset;
    // Strings are stored as UTF-8 bytes, copied into the message's arena at the field's offset
    // from the data pointer.
    byte[] uriBytes = uriText.toString().getBytes(StandardCharsets.UTF_8);
    long uriAddress = uriToCommitBuilder.dataPointer + uriOffset;
    UpbArena uriArena = uriToCommitBuilder.message.arena;
    UpbMessageValueUtils.jniCopyAndWriteByteArray(uriAddress, uriBytes, uriBytes.length, uriArena.a);
    // Clears the cached value, so a later read of the field does not return a string that predates
    // these bytes.
    uriToCommitBuilder.cachedUri = null;

    InputContentInfo contentInfo = (InputContentInfo) contentInfoHolder.unwrap();

    // Mime type field.
    if (contentInfo.getDescription().getMimeTypeCount() > 0) {
      CharSequence mimeType = contentInfo.getDescription().getMimeType(0);
      Objects.requireNonNull(mimeType);
      if (uriToCommitBuilder.isShared) {
        uriToCommitBuilder.isShared = false;
        uriToCommitBuilder.copyOnWrite();
      }
      MessageField mimeTypeField = UriToCommitBuilder.MIME_TYPE_FIELD;
      mimeTypeField.checkMessage(uriToCommitBuilder.message.pointer);
      int mimeTypeOffset = mimeTypeField.offset;
      byte[] mimeTypeBytes = mimeType.toString().getBytes(StandardCharsets.UTF_8);
      long mimeTypeAddress = uriToCommitBuilder.dataPointer + mimeTypeOffset;
      UpbArena mimeTypeArena = uriToCommitBuilder.message.arena;
      UpbMessageValueUtils.jniCopyAndWriteByteArray(
          mimeTypeAddress, mimeTypeBytes, mimeTypeBytes.length, mimeTypeArena.a);
      uriToCommitBuilder.cachedMimeType = null;
    }

    // Link field.
    Uri linkUri = contentInfo.getLinkUri();
    if (linkUri != null) {
      CharSequence link = linkUri.toString();
      Objects.requireNonNull(link);
      if (uriToCommitBuilder.isShared) {
        uriToCommitBuilder.isShared = false;
        uriToCommitBuilder.copyOnWrite();
      }
      MessageField linkField = UriToCommitBuilder.LINK_FIELD;
      linkField.checkMessage(uriToCommitBuilder.message.pointer);
      int linkOffset = linkField.offset;
      byte[] linkBytes = link.toString().getBytes(StandardCharsets.UTF_8);
      long linkAddress = uriToCommitBuilder.dataPointer + linkOffset;
      UpbArena linkArena = uriToCommitBuilder.message.arena;
      UpbMessageValueUtils.jniCopyAndWriteByteArray(linkAddress, linkBytes, linkBytes.length, linkArena.a);
      uriToCommitBuilder.cachedLink = null;
    }

    // Label field.
    if (contentInfo.getDescription().getLabel() != null) {
      CharSequence label = contentInfo.getDescription().getLabel().toString();
      Objects.requireNonNull(label);
      if (uriToCommitBuilder.isShared) {
        uriToCommitBuilder.isShared = false;
        uriToCommitBuilder.copyOnWrite();
      }
      MessageField labelField = UriToCommitBuilder.LABEL_FIELD;
      labelField.checkMessage(uriToCommitBuilder.message.pointer);
      int labelOffset = labelField.offset;
      byte[] labelBytes = label.toString().getBytes(StandardCharsets.UTF_8);
      long labelAddress = uriToCommitBuilder.dataPointer + labelOffset;
      UpbArena labelArena = uriToCommitBuilder.message.arena;
      UpbMessageValueUtils.jniCopyAndWriteByteArray(
          labelAddress, labelBytes, labelBytes.length, labelArena.a);
      uriToCommitBuilder.cachedLabel = null;
    }

    // Sticker flag: has-bit 0x10 plus the boolean value.
    PersistableBundle extras = contentInfo.getDescription().getExtras();
    // A missing extras bundle or a missing key reads as not a sticker, and then no byte is
    // touched.
    if ((extras != null)
        && extras.getBoolean("com.google.android.inputmethod.content.IS_STICKER", false)) {
      if (uriToCommitBuilder.isShared) {
        uriToCommitBuilder.isShared = false;
        uriToCommitBuilder.copyOnWrite();
      }
      long stickerHasBits = uriToCommitBuilder.message.pointer + 8L;
      // The OR keeps any other has-bits already set in that byte. For example, 0x02 | 0x10 = 0x12.
      Memory.pokeByte(stickerHasBits, (byte) (Memory.peekByte(stickerHasBits) | 0x10));
      Memory.pokeByte(uriToCommitBuilder.dataPointer + 9L, (byte) 1);
    }

    // Build the UriToCommit message.
    if (uriToCommitBuilder.isShared) {
      uriToCommitBuilder.copyOnWrite();
    } else {
      uriToCommitBuilder.isShared = true;
    }
    UriToCommit uriToCommit = new UriToCommit(uriToCommitBuilder.message);

    CommandMessageBuilder commandBuilder = new CommandMessageBuilder();
    ExtensionField sendContentExtension = SendContentCommand.EXTENSION;
    SendContentCommandBuilder sendContentBuilder = new SendContentCommandBuilder();
    // The changed flag is set only when a different message object is assigned.
    if (uriToCommit != sendContentBuilder.uriToCommit) {
      sendContentBuilder.uriToCommit = uriToCommit;
      sendContentBuilder.uriToCommitChanged = true;
    }

    // Focus flag: has-bit 0x08 plus the boolean value.
    int focused = view.isFocused() ? 1 : 0;
    if (sendContentBuilder.isShared) {
      sendContentBuilder.isShared = false;
      sendContentBuilder.copyOnWrite();
    }
    long focusHasBits = sendContentBuilder.message.pointer + 8L;
    Memory.pokeByte(focusHasBits, (byte) (Memory.peekByte(focusHasBits) | 8));
    Memory.pokeByte(sendContentBuilder.dataPointer + 9L, (byte) focused);

    // Selection end: has-bit 0x02 plus the int value.
    int selectionEnd = view.getSelectionEnd();
    if (sendContentBuilder.isShared) {
      sendContentBuilder.isShared = false;
      sendContentBuilder.copyOnWrite();
    }
    long selectionHasBits = sendContentBuilder.message.pointer + 8L;
    Memory.pokeByte(selectionHasBits, (byte) (Memory.peekByte(selectionHasBits) | 2));
    // The int lives at data + 12 in the compact layout and at data + 16 otherwise. For example, a
    // selection end of 42 with compactLayout false is written at dataPointer + 16.
    int selectionEndOffset = SendContentCommandBuilder.compactLayout ? 12 : 16;
    Memory.pokeInt(sendContentBuilder.dataPointer + selectionEndOffset, selectionEnd, false);
    SendContentCommand sendContentCommand = sendContentBuilder.build();

    if (commandBuilder.isShared) {
      commandBuilder.isShared = false;
      commandBuilder.copyOnWrite();
    }
    // The SendContentCommand travels as an extension of a generic CommandMessage.
    commandBuilder.setExtension(sendContentExtension, sendContentCommand);
    CommandMessage command = commandBuilder.build();

    CommandRequestBuilder requestBuilder = new CommandRequestBuilder();
    requestBuilder.scale = 1.0F;
    // Both indexes are -1 rather than taken from the selection. The selection end already travels
    // inside the command.
    requestBuilder.startIndex = -1;
    requestBuilder.endIndex = -1;
    requestBuilder.flags = 7;
    requestBuilder.viewSupplier = Suppliers.ofInstance(view);
    requestBuilder.command = command;
    EditTextController controller = view.controller;
    // The controller is prepared and flushed after the command is complete and before the request
    // is built and dispatched.
    controller.prepare();
    controller.flush();
    requestBuilder.payload = null;
    CommandRequest request = requestBuilder.build();
    // Dispatch is the last step. The callback receives whatever the dispatcher reports for this
    // request.
    view.settings.commandDispatcher().dispatch(callback, request);
  }

}
