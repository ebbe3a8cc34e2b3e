/*
 * Loads a typeface for one FontRequest when called: the request is put in an unmodifiable
 * one-element list and passed with the tag, context and retry count to
 * TypefaceLoader.loadTypeface, whose result is returned.
 */
package unnamed;

import android.content.Context;
import androidx.core.provider.FontRequest;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContextCallable2 implements Callable {

    final String tag;
    final Context context;
    final FontRequest source;
    final int retryCount;

    public ContextCallable2(String str, Context context, FontRequest src, int i) {
        this.tag = str;
        this.context = context;
        this.source = src;
        this.retryCount = i;
    }

    @Override
    public final Object call() {
        Object[] sources = {this.source};
        ArrayList list = new ArrayList<>(1);
        Object src = sources[0];
        // getClass() throws NullPointerException for a null request, so the list never holds null.
        src.getClass();
        list.add(src);
        List localList = DesugarCollections.unmodifiableList(list);
        int retryCount = this.retryCount;
        return TypefaceLoader.loadTypeface(tag, context, localList, retryCount);
    }

}
