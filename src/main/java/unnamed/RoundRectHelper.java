/*
 * Computes shadow-based offsets for a CardView from its RoundRectState background and passes the
 * offset bounds to CardView.a.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public final class RoundRectHelper {
    public static final void updateRoundRect(CardHolder cardHolder) {
        int ceil;
        int ceil2;
        CardView cardView = cardHolder.cardView;
        // When cardView.a is false the offsets are zero and cardView.c is passed on unchanged.
        if (!cardView.a) {
            cardView.d.set(0, 0, 0, 0);
            CardView.a(cardView, cardView.c.left, cardView.c.top, cardView.c.right, cardView.c.bottom);
            return;
        }
        RoundRectState roundRectState = (RoundRectState) cardHolder.background;
        float f = roundRectState.shadowSize;
        float f2 = roundRectState.cornerRadius;
        // The horizontal offset is the shadow size, or, when cardView.b is set, the shadow size
        // plus (1 - cornerFactor) times the corner radius. The vertical offset starts from 1.5
        // times the shadow size instead, so shadow 4 without cardView.b gives 4 and 6.
        ceil = (int) Math.ceil(cardView.b ? (float) (f + (1.0 - ShadowConstants.cornerFactor) * f2) : f);
        float f3 = f * 1.5f;
        ceil2 = (int) Math.ceil(cardView.b ? (float) (f3 + (1.0 - ShadowConstants.cornerFactor) * f2) : f3);
        cardView.d.set(ceil, ceil2, ceil, ceil2);
        CardView.a(cardView, ceil + cardView.c.left, ceil2 + cardView.c.top, ceil + cardView.c.right, cardView.c.bottom + ceil2);
    }
}
