package unnamed;

import android.view.View;

/**
 * A plain holder whose fields start as null or 0. The int argument is ignored.
 */
public final class ViewBinding {

    public ContentInfoWrapper2 renderer;

    public View itemView;

    public int viewType;

    public ViewBinding(){}

    public ViewBinding(int ignored) {

    }
}
