/*
 * Every cast of delegate to hel succeeds because the constructor only ever assigns a hel. The
 * matcher keeps state across calls: m sets the host and path that o compares, and n sets the
 * suffix list that p checks, so those setters must run before any match can succeed. Methods that
 * catch heq give the caller a null wrapper instead of an exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * The local client, used when no remote one is made. Arguments are unwrapped with ObjectWrapper.unwrap and passed
 * to delegate or urlMatcher.
 */
public final class AdShieldWrapper extends pfx {
    private final heg delegate;
    private final hep urlMatcher;

    public AdShieldWrapper(Context context, Executor executor, gyh config) {
        this.delegate = new hel(context, executor, config);
        urlMatcher = new hep(delegate);
    }

    @Override
    public final int a() {
        // The result is 1 when hel.a holds a heo, 2 when it holds a hed, and -1 otherwise,
        // including when hel.a holds nothing.
        int type = -1;
        if (this.delegate instanceof hel) {
            heg impl = (heg) ((hel) this.delegate).a.get();
            if (impl instanceof heo) {
                type = 1;
            } else if (impl instanceof hed) {
                type = 2;
            }
        }
        return type;
    }

    @Override
    @Deprecated
    public final IObjectWrapper c(IObjectWrapper uri, IObjectWrapper context) {
        try {
            Uri uri2 = (Uri) ObjectWrapper.unwrap(uri);
            Context context2 = (Context) ObjectWrapper.unwrap(context);
            hep urlMatcher2 = this.urlMatcher;
            return new ObjectWrapper(urlMatcher2.b(uri2, context2));
        } catch (heq unused) {
            return null;
        }
    }

    @Override
    @Deprecated
    public final IObjectWrapper d(IObjectWrapper input, IObjectWrapper context) {
        try {
            Uri uri = (Uri) ObjectWrapper.unwrap(input);
            Context context2 = (Context) ObjectWrapper.unwrap(context);
            hep urlMatcher2 = this.urlMatcher;
            // The matcher's second argument is derived from the context by urlMatcher.d.d, not the
            // context itself.
            return new ObjectWrapper(urlMatcher2.a(uri, urlMatcher2.d.d(context2)));
        } catch (heq unused) {
            return null;
        }
    }

    @Override
    @Deprecated
    public final String e(IObjectWrapper context, String text) {
        Context context2 = (Context) ObjectWrapper.unwrap(context);
        // View and activity are passed as null, unlike g, which forwards both.
        return ((hel) this.delegate).c(context2, text, null, null);
    }

    @Override
    @Deprecated
    public final String f(IObjectWrapper context) {
        Context context2 = (Context) ObjectWrapper.unwrap(context);
        return ((hel) this.delegate).b(context2);
    }

    @Override
    public final String g(IObjectWrapper context, IObjectWrapper text, IObjectWrapper view, IObjectWrapper activity) {
        Context context2 = (Context) ObjectWrapper.unwrap(context);
        String text2 = (String) ObjectWrapper.unwrap(text);
        View view2 = (View) ObjectWrapper.unwrap(view);
        Activity activity2 = (Activity) ObjectWrapper.unwrap(activity);
        return this.delegate.c(context2, text2, view2, activity2);
    }

    @Override
    public final String h(IObjectWrapper context) {
        Context context2 = (Context) ObjectWrapper.unwrap(context);
        return this.delegate.d(context2);
    }

    @Override
    public final String i() {
        return "ms";
    }

    @Override
    public final String j(IObjectWrapper context, IObjectWrapper view, IObjectWrapper activity) {
        Context context2 = (Context) ObjectWrapper.unwrap(context);
        View view2 = (View) ObjectWrapper.unwrap(view);
        Activity activity2 = (Activity) ObjectWrapper.unwrap(activity);
        hel holder = (hel) this.delegate;
        // Gives an empty string unless holder.m() is true; then the implementation in holder.a
        // builds the result from context, view and activity.
        return !holder.m() ? "" : ((heg) holder.a.get()).e(context2, view2, activity2);
    }

    @Override
    public final void k(IObjectWrapper context) {
        // The wrapped object must be a MotionEvent despite the parameter name; any other type
        // fails the cast.
        urlMatcher.d.f((MotionEvent) ObjectWrapper.unwrap(context));
    }

    @Override
    public final void l(IObjectWrapper context) {
        View view = (View) ObjectWrapper.unwrap(context);
        hel holder = (hel) this.delegate;
        // Does nothing while holder.a is empty.
        if (holder.a.get() != null) {
            ((heg) holder.a.get()).i(view);
        }
    }

    @Override
    @Deprecated
    public final void m(String input1, String input2) {
        hep urlMatcher2 = this.urlMatcher;
        urlMatcher2.a = input1;
        urlMatcher2.b = input2;
    }

    @Override
    @Deprecated
    public final void n(String input) {
        // Splits on commas without trimming: "a.com, b.com" gives a second entry " b.com" with a
        // leading space, and String.split drops trailing empty entries, so "a.com," yields one
        // entry.
        this.urlMatcher.c = input.split(",");
    }

    @Override
    @Deprecated
    public final boolean o(IObjectWrapper context) {
        Uri uri = (Uri) ObjectWrapper.unwrap(context);
        hep urlMatcher2 = this.urlMatcher;
        // A null host or path throws NullPointerException inside the try and yields false; null
        // values in a or b only make equals return false. Both comparisons are exact: host x.com
        // with path /p matches only a = "x.com" and b = "/p".
        Objects.requireNonNull(uri);
        try {
            if (uri.getHost().equals(urlMatcher2.a)) {
                return uri.getPath().equals(urlMatcher2.b);
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        }
    }

    @Override
    @Deprecated
    public final boolean p(IObjectWrapper context) {
        Uri uri = (Uri) ObjectWrapper.unwrap(context);
        hep urlMatcher2 = this.urlMatcher;
        Objects.requireNonNull(uri);
        try {
            String host = uri.getHost();
            // endsWith checks a plain suffix, so entry x.com matches host a.x.com and also host
            // ax.com. A null host or a null suffix array throws NullPointerException, which the
            // catch turns into false.
            for (String str : urlMatcher2.c) {
                if (host.endsWith(str)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final boolean q() {
        return this.delegate.k();
    }

    @Override
    public final boolean r() {
        return this.delegate.m();
    }

    @Override
    @Deprecated
    public final String s(IObjectWrapper context) {
        Context context2 = (Context) ObjectWrapper.unwrap(context);
        // Makes the same call as f.
        return ((hel) this.delegate).b(context2);
    }
}
