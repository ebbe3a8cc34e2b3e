/*
 * Holds one hint's renderer and anchor view as an immutable value, with equality, hashing and text
 * built from both.
 */
package unnamed;

import android.view.View;

/** Immutable HintPayload. HintViewFactory checks both values for null before building one. */
final class AutoValue_HintPayload extends HintPayload {
  private final HintRenderer hintRenderer;
  private final View anchorView;

  AutoValue_HintPayload(HintRenderer hintRenderer, View anchorView) {
    this.hintRenderer = hintRenderer;
    this.anchorView = anchorView;
  }

  @Override
  public final HintRenderer getHintRenderer() {
    return hintRenderer;
  }

  @Override
  public final View getAnchorView() {
    return anchorView;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so this equals any HintPayload implementation with equal
    // values, not only this class.
    if (!(o instanceof HintPayload)) {
      return false;
    }
    HintPayload that = (HintPayload) o;
    return hintRenderer.equals(that.getHintRenderer()) && anchorView.equals(that.getAnchorView());
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced here and in equals, so a null would throw; the renderer's hash
    // is XORed with 1000003 and multiplied by it before the view's hash is XORed in.
    return (hintRenderer.hashCode() ^ 1000003) * 1000003 ^ anchorView.hashCode();
  }

  @Override
  public final String toString() {
    return "HintPayload{hintRenderer=" + hintRenderer + ", anchorView=" + anchorView + "}";
  }
}
