/*
 * Node view that hosts a single EditTextView for the edit-text node type. bind resets the text
 * view's per-binding state, so the factory's next updateView performs a fresh bind.
 * updateAccessibility decides from the content's semantics whether to install a
 * SemanticsAccessibilityDelegate. Input connections are passed straight to the text view.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import libcore.io.Memory;

public final class ElementNodeView extends BaseNodeView implements ChildViewHost {
   public static final int DEFAULT_INDEX = 0;
   public final EditTextView editText;

   public ElementNodeView(NodeTreeProcessor treeProcessor, EditTextView editText) {
      super(treeProcessor, editText);
      this.editText = editText;
   }

   @Override
   public final void bind(NodeTreeProcessor treeProcessor) {
      // Clearing bound makes the next EditTextNodeViewFactory.updateView bind the message instead
      // of comparing against the previous one. Suggestions and composing state from the earlier
      // binding are discarded.
      this.processor = treeProcessor;
      this.services = treeProcessor.l();
      EditTextView textView = this.editText;
      textView.bound = false;
      textView.suggestions.clear();
      textView.composing = false;
      textView.drawContext = treeProcessor.m();
   }

   @Override
   public final View getView() {
      return this.editText;
   }

   @Override
   public final void onBindPaint(PaintMessage paintMessage, ChildKeyIndex keyIndex) {
   }

   @Override
   public final void updateAccessibility(WrappedMessage contentInfo) {
      // Semantics come from the submessage when it is cached or bit 4 (mask 16) of the byte at
      // offset 8 is set. Otherwise semantics is null and only the title can be exposed.
      Submessage semantics;
      if (contentInfo.submessage == null
               && (Memory.peekByte((long) contentInfo.address + 8L) & 16) == 0) {
         semantics = null;
      } else {
         semantics = contentInfo.getSubmessage();
      }

      String title = contentInfo.getTitle();
      boolean hasHint;
      // A hint needs the semantics' bit 0 at offset 8 and a non-blank name. Text needs bit 0 at
      // offset 9 and a non-blank label.
      if (semantics != null && (Memory.peekByte((long) semantics.address + 8L) & 1) != 0 && !WhitespaceUtils.isBlank(semantics.getName())) {
         hasHint = true;
      } else {
         hasHint = false;
      }

      boolean hasText;
      if (semantics != null && (Memory.peekByte((long) semantics.address + 9L) & 1) != 0 && !WhitespaceUtils.isBlank(semantics.getLabel())) {
         hasText = true;
      } else {
         hasText = false;
      }

      boolean hasDescription;
      // A null or blank title means no content description.
      if (title != null && !WhitespaceUtils.isBlank(title)) {
         hasDescription = true;
      } else {
         hasDescription = false;
      }

      // A delegate is only installed when there is something to expose.
      if (!hasHint && !hasText && !hasDescription) {
         // Clearing the delegate removes any one installed by an earlier binding.
         this.editText.setAccessibilityDelegate(null);
      } else {
         View view = (View) this.editText;
         AccessibilityDelegateCompat delegate = new SemanticsAccessibilityDelegate(semantics, hasHint, hasText, hasDescription, title);
         AccessibilityStateObserver observer = AccessibilityViewState.observer;
         // Importance auto (0) is raised to yes (1) so accessibility services see the view; any
         // other explicit setting is kept.
         if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
         }

         ViewCompat.setAccessibilityDelegate(view, delegate);
      }
   }

   @Override
   public final boolean handleTouch(int action, int var2) {
      // Touches are never consumed here.
      return false;
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      return this.editText.onCreateInputConnection(outAttrs);
   }
}
