/*
 * Resolves a StringResource against the view's resources and sets the result as the content
 * description. A null formatArgs uses plain getString. Otherwise the list is passed as format
 * arguments, and the cast needs an ImmutableList, which StringResource's constructor always
 * stores.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ResourceAction extends ViewBinder {
    public ResourceAction(int viewId, StringResource model) {
        super(viewId, model, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object model) {
        String string;
        StringResource stringResource = (StringResource) model;
        List list = stringResource.formatArgs;
        if (list == null) {
            string = view.getResources().getString(stringResource.resId);
        } else {
            Resources resources = view.getResources();
            string = resources.getString(stringResource.resId, ((ImmutableList) list).toArray(ArrayUtils.EMPTY_OBJECTS));
        }
        view.setContentDescription(string);
    }
}
