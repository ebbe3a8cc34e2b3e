/*
 * Applies a new card count to a text card stack: stores it, hides the whole stack for zero or
 * less, and otherwise shows one, two or three rows, refreshes the count text with the autoplay
 * setting, resets the scroll and makes the stack visible.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.TextCardStack;

public final class TextCardCountConsumer implements ValueConsumer {
    public final TextCardStack stack;

    public TextCardCountConsumer(TextCardStack stack) {
        this.stack = stack;
    }

    @Override
    public final void accept(Object obj) {
        int cardCount = (Integer) obj;
        TextCardStack textCardStack = this.stack;
        textCardStack.count = cardCount;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE; a count of 0 or below returns before
        // any row or text is updated.
        if (cardCount <= 0) {
            textCardStack.setVisibility(8);
            return;
        }
        // Counts above 2 all fall to the last branch, so 5 shows the same three rows as 3.
        if (cardCount == 1) {
            textCardStack.firstRow.setVisibility(0);
            textCardStack.secondRow.setVisibility(8);
            textCardStack.thirdRow.setVisibility(8);
        }
        else if (cardCount == 2) {
            textCardStack.firstRow.setVisibility(0);
            textCardStack.secondRow.setVisibility(0);
            textCardStack.thirdRow.setVisibility(8);
        }
        else {
            textCardStack.firstRow.setVisibility(0);
            textCardStack.secondRow.setVisibility(0);
            textCardStack.thirdRow.setVisibility(0);
        }
        // The count text depends on the highlights autoplay setting as well as the stored count.
        textCardStack.updateCountText(textCardStack.settings.getHighlightsAutoplay());
        textCardStack.countText.setVisibility(0);
        textCardStack.expandText.setVisibility(0);
        textCardStack.setScrollOffset(0);
        textCardStack.getResources().getDimensionPixelSize(2131168399);
        textCardStack.setVisibility(0);
    }
}
