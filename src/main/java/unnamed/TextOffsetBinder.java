/*
 * Sets an UnpluggedTextView's iconSize field to a dimension resource read as a pixel offset. A
 * resource id of 0 stores Integer.MIN_VALUE instead of looking anything up.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DimenRes;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public final class TextOffsetBinder extends ViewBinder {
  public TextOffsetBinder(@DimenRes Integer textOffsetRes) {
    super(R.id.text_offset, textOffsetRes, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    UnpluggedTextView textView = (UnpluggedTextView) view;
    @DimenRes Integer textOffsetRes = (Integer) value;
    textView.iconSize =
        textOffsetRes == 0
            ? Integer.MIN_VALUE
            : textView.getResources().getDimensionPixelOffset(textOffsetRes);
  }
}
