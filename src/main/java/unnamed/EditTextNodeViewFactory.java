/*
 * Node view factory for node type 40 that shows a bound message as an editable text field backed
 * by EditTextView. measureWithView builds a throwaway EditTextView, binds the message and its
 * content, and measures it. createView wraps a fresh EditTextView in an ElementNodeView.
 * updateView is the main path: its first call after bind only binds, and later calls compare the
 * previous and new message to decide whether to restart the input method, then reapply the message
 * and replace the text in place while keeping the selection. The paint-unit paths log an internal
 * error and return null, and plain measure throws.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import libcore.io.Memory;

public final class EditTextNodeViewFactory implements NodeViewFactory {
   /**
    * Context used only for views made in createView; measureWithView takes its context from the
    * services instead.
    */
   final Context context;
   /**
    * Passed to every EditTextView this factory creates, both for measuring and for live views.
    */
   final LayoutProvider layoutProvider;

   public EditTextNodeViewFactory(Context context, LayoutProvider layoutProvider) {
      super();
      this.context = context;
      this.layoutProvider = layoutProvider;
   }

   @Override
   public final int getNodeType() {
      return 40;
   }

   @Override
   public final Size measure(ExtensionMessage7 extmsg, ElementsServices extcontext, int widthSpec, int heightSpec, boolean isPushMeasure, MeasureConstraints constraints) {
      MessageImpl2 message = (MessageImpl2) extmsg;
      // Always throws, so sizing is available only through measureWithView, which builds a real
      // view.
      throw new UnsupportedOperationException("measure is not supported");
   }

   @Override
   public final Size measureWithView(ExtensionMessage7 extmsg, ElementsServices extcontext, int widthSpec, int heightSpec, boolean isPushMeasure, MeasureConstraints constraints, ElementsDataSource dataSource, Object contentInfo, BindingContext bindingContext) {
      MessageImpl2 message = (MessageImpl2) extmsg;
      Context context = extcontext.c();
      // Without a caller binding context, one is built from a builder with layoutDirectionMode 1
      // and initializedFlags 15.
      if (bindingContext == null) {
         BindingContext defaultContext = BindingContext.DEFAULT;
         BindingContextBuilder builder = new BindingContextBuilder();
         builder.layoutDirectionMode = 1;
         builder.initializedFlags = 15;
         bindingContext = builder.build();
      }

      LayoutProvider layoutProvider = this.layoutProvider;
      // A new view is made for each measurement and then dropped, so measuring never touches an
      // attached view.
      EditTextView textView = new EditTextView(context, extcontext, bindingContext, layoutProvider);
      textView.bindMessage(message, true);
      // Text from a ContentInfo2 wins. Otherwise the header message is used when the body
      // reference is cached or bit 0 of the byte at offset 8 is set, with
      // EditTextView.EMPTY_MESSAGE as the fallback.
      if (contentInfo instanceof ContentInfo2) {
         CharSequence text = ((ContentInfo2) contentInfo).getText();
         textView.setText(text);
      } else {
         BuiltMessage body;
         if (message.bodyMessage2 != null || (Memory.peekByte((long) message.address + 8L) & 1) != 0) {
            BuiltMessage headerMessage = message.getHeaderMessage();
            body = headerMessage;
         } else {
            body = EditTextView.EMPTY_MESSAGE;
         }

         BuiltMessage checkedBody = (BuiltMessage) Objects.requireNonNull(body);
         textView.setContentMessage(new MessageWrapper(checkedBody));
      }

      textView.measure(widthSpec, heightSpec);
      int width;
      // With an UNSPECIFIED width spec (mode 0) the measured width is used as is. Otherwise it is
      // clamped to the spec size: a spec size of 300 and a measured width of 420 give 300.
      if (View.MeasureSpec.getMode(widthSpec) == 0) {
         width = textView.getMeasuredWidth();
      } else {
         width = Math.min(View.MeasureSpec.getSize(widthSpec), textView.getMeasuredWidth());
      }

      // Height is taken as measured and is not clamped against heightSpec.
      int height = textView.getMeasuredHeight();
      return new Size(width, height);
   }

   @Override
   public final ExtensionField getExtension() {
      return MessageImpl2.factory2;
   }

   @Override
   public final NodeViewInterface createView(NodeTreeProcessor treeProcessor) {
      Context context = this.context;
      // The view starts with the processor's services and binding context; ElementNodeView.bind
      // refreshes these on rebinding.
      ElementsServices services = treeProcessor.l();
      BindingContext drawContext = treeProcessor.m();
      EditTextView textView = new EditTextView(context, services, drawContext, this.layoutProvider);
      ElementNodeView nodeView = new ElementNodeView(treeProcessor, textView);
      // The edit text becomes the node view's child, so it is laid out and drawn inside it.
      nodeView.addView((View) nodeView.editText);
      return (NodeViewInterface) nodeView;
   }

   @Override
   public final PaintUnit createPaintUnit(ExtensionMessage7 message, ElementsServices elementsServices) {
      // Paint units are not supported for this node type. The error is logged as an internal error
      // to the services' log sink and null is returned, so callers must cope with null.
      LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
      Throwable throwable = (Throwable) (new UnsupportedOperationException("createPaintUnit not implemented"));
      ElementsLogSink logger = elementsServices.n();
      boolean enabled = FlagState2.enabled;
      throwable.toString();
      logger.logError(logType, throwable.toString(), throwable);
      return null;
   }

   @Override
   public final PaintUnit createSizedPaintUnit(ExtensionMessage7 message, ElementsServices elementsServices, float width, float height, Object object) {
      // Same as createPaintUnit: the requested size and extra object are ignored, an internal
      // error is logged and null is returned.
      LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
      Throwable throwable = (Throwable) (new UnsupportedOperationException("createPaintUnit not implemented"));
      ElementsLogSink logger = elementsServices.n();
      boolean enabled = FlagState2.enabled;
      throwable.toString();
      logger.logError(logType, throwable.toString(), throwable);
      return null;
   }

   @Override
   public final PaintUnit createPaintUnitForSkipApplyTypeExtension(ElementsServices elementsServices) {
      // Logs an internal error and returns null, like the other paint-unit paths.
      LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
      Throwable throwable = (Throwable) (new UnsupportedOperationException("createPaintUnitForSkipApplyTypeExtension not implemented"));
      ElementsLogSink logger = elementsServices.n();
      boolean enabled = FlagState2.enabled;
      throwable.toString();
      logger.logError(logType, throwable.toString(), throwable);
      return null;
   }

   @Override
   public final boolean updateView(ExtensionMessage7 extmsg, NodeViewInterface extview) {
      MessageImpl2 message = (MessageImpl2) extmsg;
      ElementNodeView nodeView = (ElementNodeView) extview;
      int defaultIndex = ElementNodeView.DEFAULT_INDEX;
      EditTextView textView = nodeView.editText;
      // The first update after bind (which clears bound) only binds the message and marks it
      // bound. There is no previous state to compare against, so no diffing happens.
      if (!textView.bound) {
         textView.bindMessage(message, false);
         textView.bound = true;
         return true;
      } else {
         // The previous message is swapped out first, so the comparisons below are between old and
         // new.
         MessageImpl2 oldMessage = textView.boundMessage;
         textView.boundMessage = message;
         MessageWrapperBase oldWrapper;
         // This wrapper is built from the new message's header, or is the empty wrapper. It is
         // passed to applyMessage together with the old message.
         if (message.bodyMessage2 != null || (Memory.peekByte((long) message.address + 8L) & 1) != 0) {
            BuiltMessage headerMessage = message.getHeaderMessage();
            oldWrapper = new MessageWrapper((BuiltMessage) Objects.requireNonNull(headerMessage));
         } else {
            oldWrapper = EmptyMessageWrapper.INSTANCE;
         }

         if (oldMessage != null) {
            long oldCursorAddress = (long) oldMessage.address;
            // The cursor is a 32-bit int at offset 40 in the compact layout, or 64 otherwise. The
            // view refreshes only when the new value differs from the old message's value.
            long field = MessageBase22.IS_COMPACT ? 40L : 64L;
            int oldCursor = Memory.peekInt(oldCursorAddress + field, false);
            int newCursor = Memory.peekInt((long) message.address + field, false);
            if (oldCursor != newCursor) {
               textView.cursorPosition = Memory.peekInt((long) message.address + field, false);
               textView.refreshState();
            }
         } else {
            // With no previous message, the cursor is always taken from the new message and the
            // view refreshed.
            long newCursorAddress = (long) message.address;
            long cursorField = MessageBase22.IS_COMPACT ? 40L : 64L;
            textView.cursorPosition = Memory.peekInt(newCursorAddress + cursorField, false);
            textView.refreshState();
         }

         // The input connection is restarted unless the item list and its flag are unchanged.
         boolean needsRestart = false;
         if (oldMessage != null) {
            // itemList is decoded lazily from the native message at the tdaField offset and cached
            // on the message. Each access below therefore fills the cache first if it is empty.
            if (oldMessage.itemList == null) {
               int listFieldOffset = MessageBase22.tdaField.number;
               long itemListAddress = (long) oldMessage.address + (long) listFieldOffset;
               Object itemList = UpbMessageValueUtils.d(itemListAddress);
               oldMessage.itemList = (List) itemList;
            }

            int oldSize = oldMessage.itemList.size();
            if (message.itemList == null) {
               int listFieldOffset = MessageBase22.tdaField.number;
               long itemListAddress = (long) message.address + (long) listFieldOffset;
               Object itemList = UpbMessageValueUtils.d(itemListAddress);
               message.itemList = (List) itemList;
            }

            int newSize = message.itemList.size();
            // A size mismatch, or any pair of items at the same index that differ, forces a
            // restart. The comparison uses Objects.equals, so null matches null. For example,
            // [a,b] against [a,c] stops at index 1.
            if (oldSize == newSize) {
               for (int index = 0; index < oldSize; ++index) {
                  if (oldMessage.itemList == null) {
                     int listFieldOffset = MessageBase22.tdaField.number;
                     long itemListAddress = (long) oldMessage.address + (long) listFieldOffset;
                     Object itemList = UpbMessageValueUtils.d(itemListAddress);
                     oldMessage.itemList = (List) itemList;
                  }

                  String oldItem = (String) oldMessage.itemList.get(index);
                  if (message.itemList == null) {
                     int listFieldOffset = MessageBase22.tdaField.number;
                     long itemListAddress = (long) message.address + (long) listFieldOffset;
                     Object itemList = UpbMessageValueUtils.d(itemListAddress);
                     message.itemList = (List) itemList;
                  }

                  if (!j$.util.Objects.equals(oldItem, message.itemList.get(index))) {
                     needsRestart = true;
                     break;
                  }
               }

               // Each side has the flag when its cachedE is set or bit 1 (mask 2) of the byte at
               // offset 10 is set. A change in that presence also forces a restart, but this check
               // runs only when the list sizes match.
               int oldTdaHasItems = oldMessage.cachedE != null ? 1 : (Memory.peekByte((long) oldMessage.address + 10L) & 2) != 0 ? 1 : 0;
               int newTdaHasItems = message.cachedE != null ? 1 : (Memory.peekByte((long) message.address + 10L) & 2) != 0 ? 1 : 0;
               if (oldTdaHasItems != newTdaHasItems) {
                  needsRestart = true;
               }
            } else {
               needsRestart = true;
            }
         } else {
            needsRestart = true;
         }

         if (needsRestart) {
            InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService("input_method");
            // The input is restarted only if the input method service exists and the view is
            // focused or is the active input target; otherwise the restart flag has no effect.
            if (inputMethodManager != null && (textView.isFocused() || inputMethodManager.isActive((View) textView))) {
               inputMethodManager.restartInput((View) textView);
            }
         }

         // Runs after the restart decision and before the text is reconciled; suggestions is read
         // only after it returns.
         textView.applyMessage(oldMessage, oldWrapper, false);
         List suggestions = textView.suggestions;
         CharSequence desiredText;
         if (suggestions.isEmpty()) {
            // With no suggestions, the desired text is the header's text value. It is empty when
            // no header is present or the header's bit 0 at offset 8 is clear.
            if (message.bodyMessage2 == null && (Memory.peekByte((long) message.address + 8L) & 1) == 0 || (Memory.peekByte((long) message.getHeaderMessage().address + 8L) & 1) == 0) {
               desiredText = "";
            } else {
               desiredText = message.getHeaderMessage().getTextValue();
            }
         } else {
            String name = null;
            String headerText;
            // Header text is used as the name only when both the message's header-presence check
            // and the header's own bit 0 at offset 8 pass.
            if (message.bodyMessage2 != null || (Memory.peekByte((long) message.address + 8L) & 1) != 0) {
               if ((Memory.peekByte((long) message.getHeaderMessage().address + 8L) & 1) != 0) {
                  headerText = message.getHeaderMessage().getTextValue();
                  name = headerText;
               }
            }

            CharSequence resolvedText;
            // Suggestions are scanned in order and null ones are skipped. The first one equal to
            // the name, ignoring case, decides the result. If the first suggestion starts with it,
            // the result is the name plus the rest of the first suggestion; otherwise it is the
            // first suggestion. Example: name "new", suggestions ["New York", "New"]: "New"
            // matches, "New York" starts with "New", and the result is "new York". With no match,
            // the name is kept.
            if (name != null) {
               String firstSuggestion = ((CharSequence) suggestions.get(0)).toString();
               Iterator iterator = suggestions.iterator();

               // Keep the header text, taking the first suggestion's completion when it matches case-insensitively.
               search:
               while (true) {
                  while (true) {
                     if (!iterator.hasNext()) {
                        resolvedText = name;
                        break search;
                     }

                     CharSequence suggestion = (CharSequence) iterator.next();
                     if (suggestion != null) {
                        String casedSuggestion = suggestion.toString();
                        if (casedSuggestion.equalsIgnoreCase(name)) {
                           if (firstSuggestion.startsWith(casedSuggestion)) {
                              CharSequence caseCorrectionRemainder = (CharSequence) firstSuggestion.substring(casedSuggestion.length());
                              headerText = name.concat(String.valueOf(caseCorrectionRemainder));
                              resolvedText = headerText;
                           } else {
                              resolvedText = firstSuggestion;
                           }
                           break search;
                        }
                     }
                  }
               }
            } else {
               // Without header text, the first suggestion is used as is.
               resolvedText = (CharSequence) suggestions.get(0);
            }

            desiredText = resolvedText;
         }

         Editable currentText = textView.getText();
         // The text is replaced only when it differs from the desired text. When getText returns
         // null, nothing is replaced.
         if (currentText == null || !currentText.toString().contentEquals(desiredText)) {
            Editable editable = textView.getText();
            if (editable != null) {
               String currentString = editable.toString();
               if (!currentString.contentEquals(desiredText)) {
                  int selectionStart = textView.getSelectionStart();
                  int selectionEnd = textView.getSelectionEnd();
                  // updatingText stays true for the whole replace and is reset in finally even if
                  // an edit throws. The selection captured beforehand is handed back through
                  // onSelectionRestored inside the same batch edit.
                  textView.updatingText = true;

                  try {
                     textView.beginBatchEdit();
                     editable.replace(0, currentString.length(), desiredText);
                     textView.onSelectionRestored(selectionStart, selectionEnd);
                     textView.endBatchEdit();
                  } finally {
                     textView.updatingText = false;
                  }
               }
            }
         }

         // Every path past the first bind reports the view as updated.
         return true;
      }
   }

   @Override
   public final boolean updatePaintUnit(ExtensionMessage7 extmsg, PaintUnit extpaintUnit, Object object) {
      // Paint units are never updated for this node type.
      return false;
   }

   @Override
   public final boolean updateViewState(NodeViewInterface extview, Object value) {
      ElementNodeView view = (ElementNodeView) extview;
      // View state updates are not handled, so false is always returned.
      return false;
   }

   @Override
   public final boolean layout(ExtensionMessage7 extmsg, ElementsServices extcontext, ElementsDataSource dataSource, int disposition, int index, int x, int y, boolean isPushLayout, ListItemMessage listItem, MeasureConstraints constraints, int layoutFlags) {
      MessageImpl2 message = (MessageImpl2) extmsg;
      // No layout work is needed here, and it always reports success.
      return true;
   }
}
