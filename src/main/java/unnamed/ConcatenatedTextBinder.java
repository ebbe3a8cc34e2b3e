/*
 * Hands a TextWithItems value to an UpdatableConcatenatedText view, which does the rendering in
 * bindItems. The constructor passes its handleRefs flag to ViewBinder as the third argument, and a
 * null view is skipped.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableConcatenatedText;

public final class ConcatenatedTextBinder extends ViewBinder {
  public ConcatenatedTextBinder(
      TextWithItems contentsList, boolean handleRefs) {
    super(R.id.up_concatenated_text, contentsList, handleRefs);
  }

  @Override
  protected void onBind(View view, Object value) {
    UpdatableConcatenatedText concatenatedText = (UpdatableConcatenatedText) view;
    TextWithItems textWithItems = (TextWithItems) value;
    if (concatenatedText != null) {
      concatenatedText.bindItems(textWithItems);
    }
  }
}
