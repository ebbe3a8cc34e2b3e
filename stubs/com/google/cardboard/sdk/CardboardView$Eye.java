// Stand-in for the Cardboard SDK's per-eye render descriptor (CardboardView.Eye). Callers in the
// tree only hand it along with the render matrices, so it declares no members.
package com.google.cardboard.sdk;

public class CardboardView$Eye {
}
