/*
 * Mutable holder pairing a Glide load result with a Litho Size; neither constructor sets either
 * field.
 */
package unnamed;

import com.facebook.litho.Size;

final class SpanHolder implements Span2 {
    GlideLoadResult requestFactory;
    Size size;

    public SpanHolder() {
    }

    public SpanHolder(int i) {
    }
}
