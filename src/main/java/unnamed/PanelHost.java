/*
 * Interface returned by PanelFactories.create: three int height getters, a Rect getter, five
 * Observable2 stream getters and three View methods.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface PanelHost {
    int getMinHeight();

    int getMaxHeight();

    int getCurrentHeight();

    Rect getVisibleRect();

    Observable2 getExpandedStream();

    Observable2 getCollapsedStream();

    Observable2 getHiddenStream();

    Observable2 getAnchorStream();

    Observable2 getStateStream();

    void attachView(View view);

    void detachView(View view);

    void bindView(View view);
}
