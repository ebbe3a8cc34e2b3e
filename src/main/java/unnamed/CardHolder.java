/*
 * Holds a CardView together with a background Drawable that callers may set later.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public final class CardHolder 
{
	public Drawable background;
	public final CardView cardView;

	public CardHolder(CardView cardView) {
		this.cardView = cardView;
	}
}
