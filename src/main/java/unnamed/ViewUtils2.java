/*
 * Two view helpers: a filter that recognises error messages containing one of three known
 * fragments, and a routine that smoothly scrolls each vertically scrollable ancestor so a partly
 * hidden view comes into sight. The scroll routine walks up the parent chain, converting the
 * view's rectangle into each scrolling container's coordinates and carrying the adjusted rectangle
 * and container upward as the next reference.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;
import j$.util.stream.Stream;

public final class ViewUtils2 {
   public static final int NONE;
   private static final ImmutableList IGNORED_MESSAGES;

   static {
      NONE = 0;
      // Fragments matched as substrings of error messages; the loop rejects null entries before
      // ImmutableList.copyOf.
      Object[] messages = new Object[]{"Failed to lookup loading progress of resource", "Dropping call to function TextFieldController_handleBlur", "Dropping call to function TextFieldControlledController_notifyOfBlur"};

      for(int index = 0; index < 3; ++index) {
         if (messages[index] == null) {
            StringBuilder builder = new StringBuilder("at index ");
            builder.append(index);
            throw new NullPointerException(builder.toString());
         }
      }

      IGNORED_MESSAGES = ImmutableList.copyOf(messages);
   }

   /**
    * Returns false whenever enabled is false. Otherwise a null message becomes "" and matches none
    * of the fragments, while "Failed to lookup loading progress of resource x.png" matches the
    * first; error must be non-null when enabled.
    */
   public static boolean isIgnorableError(boolean enabled, Throwable error) {
      if (enabled) {
         Stream stream = Collection$_EL.stream(IGNORED_MESSAGES);
         String message = error.getMessage();
         String text = message == null ? "" : message;
         if (stream.anyMatch(new StringContainsPredicate(text))) {
            return true;
         }
      }

      return false;
   }

   public static void scrollViewIntoView(View view) {
      Rect globalRect = new Rect();
      Rect windowFrame = new Rect();
      view.getWindowVisibleDisplayFrame(windowFrame);
      // Does nothing when the view is fully visible: its visible part has its full height and lies
      // inside the window's visible frame.
      if (!view.getGlobalVisibleRect(globalRect) || globalRect.height() != view.getHeight() || !windowFrame.contains(globalRect)) {
         // The target starts as the view's own bounds in its own coordinates.
         Rect targetRect = new Rect(0, 0, view.getWidth(), view.getHeight());

         for(ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            // Non-View parents are skipped; continue still steps to the next parent.
            if (parent instanceof View) {
               View container = (View)parent;
               boolean isRecycler = container instanceof RecyclerView;
               boolean scrollRecycler = true;
               if (isRecycler) {
                  RecyclerView recycler = (RecyclerView)container;
                  // A RecyclerView counts only if it can scroll up or down.
                  if (!recycler.canScrollVertically(1) && !recycler.canScrollVertically(-1)) {
                     continue;
                  }
               } else {
                  if (!(container instanceof ScrollView) && !(container instanceof NestedScrollView)) {
                     continue;
                  }

                  View child = ((ViewGroup)container).getChildAt(0);
                  if (child == null) {
                     continue;
                  }

                  int childHeight = child.getHeight();
                  // A scroll view counts only when its first child is taller than it.
                  if (container.getHeight() >= childHeight) {
                     continue;
                  }
               }

               int[] viewLocation = new int[2];
               int[] containerLocation = new int[2];
               view.getLocationOnScreen(viewLocation);
               container.getLocationOnScreen(containerLocation);
               // Screen positions give the view's offset inside the container, e.g. view at y 1400
               // and container at y 200 give offsetY 1200.
               int offsetX = viewLocation[0] - containerLocation[0];
               int offsetY = viewLocation[1] - containerLocation[1];
               Rect shiftedRect = new Rect(targetRect.left + offsetX, targetRect.top + offsetY, targetRect.right + offsetX, targetRect.bottom + offsetY);
               Rect contentRect = new Rect(0, 0, container.getWidth(), container.getHeight());
               int paddingLeft = container.getPaddingLeft();
               int paddingTop = container.getPaddingTop();
               int paddingRight = container.getPaddingRight();
               int paddingBottom = container.getPaddingBottom();
               contentRect.set(contentRect.left + paddingLeft, contentRect.top + paddingTop, contentRect.right - paddingRight, contentRect.bottom - paddingBottom);
               // Scroll so that the view ends up 75% of the way down the free space.
               int wanted = shiftedRect.top - contentRect.top - (int)((float)(contentRect.height() - shiftedRect.height()) * 0.75F);
               // Example: padded area top 0 and height 1000 with target top 1200 and height 200
               // gives wanted 1200 - 600 = 600.
               int delta;
               if (isRecycler) {
                  RecyclerView recycler = (RecyclerView)container;
                  RecyclerView.LayoutManager layout = recycler.getLayoutManager();
                  // Range and offset fall back to 0 when there is no layout manager or it cannot
                  // scroll vertically.
                  int scrollRange = layout != null && layout.canScrollVertically() ? recycler.computeVerticalScrollRange() - recycler.computeVerticalScrollExtent() : 0;
                  RecyclerView.LayoutManager offsetLayout = recycler.getLayoutManager();
                  int scrollOffset;
                  if (offsetLayout != null && offsetLayout.canScrollVertically()) {
                     scrollOffset = recycler.computeVerticalScrollOffset();
                  } else {
                     scrollOffset = 0;
                  }

                  // Clamp to the scroll that is left. Example: range minus extent 3000, offset 2700,
                  // wanted 600 gives delta 300. A negative delta never goes past the top.
                  if (wanted > 0) {
                     delta = Math.min(scrollRange - scrollOffset, wanted);
                  } else {
                     delta = Math.max(wanted, -scrollOffset);
                  }
               } else if (container instanceof ScrollView || container instanceof NestedScrollView) {
                  View child = ((ViewGroup)container).getChildAt(0);
                  if (child != null) {
                     // Maximum scroll is child height minus the padded viewport, at least 0: child
                     // 2000, container 1000 and no padding give 1000; with scrollY 800 and wanted
                     // 600, delta is 200.
                     int maxScroll = Math.max(0, child.getHeight() - (container.getHeight() - container.getPaddingBottom() - container.getPaddingTop()));
                     int scrollY = container.getScrollY();
                     if (wanted > 0) {
                        delta = Math.min(maxScroll - scrollY, wanted);
                     } else {
                        delta = Math.max(wanted, -scrollY);
                     }

                     scrollRecycler = false;
                  } else {
                     delta = 0;
                     scrollRecycler = false;
                  }
               } else {
                  delta = 0;
                  scrollRecycler = false;
               }

               // Only the RecyclerView branch leaves scrollRecycler true; the other two kinds
               // scroll by their own smoothScrollBy.
               if (scrollRecycler) {
                  ((RecyclerView)container).smoothScrollBy(0, delta);
               } else if (container instanceof ScrollView) {
                  ((ScrollView)container).smoothScrollBy(0, delta);
               } else if (container instanceof NestedScrollView) {
                  ((NestedScrollView)container).smoothScrollBy(0, delta);
               }

               // The target moves up by delta and is now relative to container, which becomes the
               // reference view for higher ancestors.
               targetRect = new Rect(shiftedRect);
               targetRect.offset(0, -delta);
               view = container;
            }
         }
      }
   }
}
