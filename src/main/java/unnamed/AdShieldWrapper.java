package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * The local client, used when no remote one is made. Arguments are unwrapped with qrn.a and passed
 * to delegate or urlMatcher.
 */
public final class AdShieldWrapper extends pfx {
    private final heg delegate;
    private final hep urlMatcher;

    public AdShieldWrapper(Context context, Executor executor, gyh config) {
        // The delegate is always an hel, so the later casts to hel always hold.
        this.delegate = new hel(context, executor, config);
        urlMatcher = new hep(delegate);
    }

    @Override
    public final int a() {
        // Gives -1 while nothing is held or the held object is neither heo (1) nor hed (2).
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
    public final qrm c(qrm uri, qrm context) {
        try {
            Uri uri2 = (Uri) qrn.a(uri);
            Context context2 = (Context) qrn.a(context);
            hep urlMatcher2 = this.urlMatcher;
            return new qrn(urlMatcher2.b(uri2, context2));
        } catch (heq unused) {
            return null;
        }
    }

    @Override
    @Deprecated
    public final qrm d(qrm input, qrm context) {
        try {
            Uri uri = (Uri) qrn.a(input);
            Context context2 = (Context) qrn.a(context);
            hep urlMatcher2 = this.urlMatcher;
            return new qrn(urlMatcher2.a(uri, urlMatcher2.d.d(context2)));
        } catch (heq unused) {
            return null;
        }
    }

    @Override
    @Deprecated
    public final String e(qrm context, String text) {
        Context context2 = (Context) qrn.a(context);
        return ((hel) this.delegate).c(context2, text, null, null);
    }

    @Override
    @Deprecated
    public final String f(qrm context) {
        Context context2 = (Context) qrn.a(context);
        return ((hel) this.delegate).b(context2);
    }

    @Override
    public final String g(qrm context, qrm text, qrm view, qrm activity) {
        Context context2 = (Context) qrn.a(context);
        String text2 = (String) qrn.a(text);
        View view2 = (View) qrn.a(view);
        Activity activity2 = (Activity) qrn.a(activity);
        return this.delegate.c(context2, text2, view2, activity2);
    }

    @Override
    public final String h(qrm context) {
        Context context2 = (Context) qrn.a(context);
        return this.delegate.d(context2);
    }

    @Override
    public final String i() {
        return "ms";
    }

    @Override
    public final String j(qrm context, qrm view, qrm activity) {
        Context context2 = (Context) qrn.a(context);
        View view2 = (View) qrn.a(view);
        Activity activity2 = (Activity) qrn.a(activity);
        hel holder = (hel) this.delegate;
        // Gives an empty string when holder.m() is false.
        return !holder.m() ? "" : ((heg) holder.a.get()).e(context2, view2, activity2);
    }

    @Override
    public final void k(qrm context) {
        urlMatcher.d.f((MotionEvent) qrn.a(context));
    }

    @Override
    public final void l(qrm context) {
        View view = (View) qrn.a(context);
        hel holder = (hel) this.delegate;
        // Does nothing while no implementation is held.
        if (holder.a.get() != null) {
            ((heg) holder.a.get()).i(view);
        }
    }

    @Override
    @Deprecated
    public final void m(String input1, String input2) {
        // Sets the host and path that o compares against.
        hep urlMatcher2 = this.urlMatcher;
        urlMatcher2.a = input1;
        urlMatcher2.b = input2;
    }

    @Override
    @Deprecated
    public final void n(String input) {
        // Entries are not trimmed, and an empty input yields one empty entry.
        this.urlMatcher.c = input.split(",");
    }

    @Override
    @Deprecated
    public final boolean o(qrm context) {
        Uri uri = (Uri) qrn.a(context);
        hep urlMatcher2 = this.urlMatcher;
        Objects.requireNonNull(uri);
        try {
            // Host and path must both match exactly. A null host ends in false through the caught
            // NullPointerException.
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
    public final boolean p(qrm context) {
        Uri uri = (Uri) qrn.a(context);
        hep urlMatcher2 = this.urlMatcher;
        Objects.requireNonNull(uri);
        try {
            String host = uri.getHost();
            for (String str : urlMatcher2.c) {
                // Plain suffix test. An empty entry matches every non-null host.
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
    public final String s(qrm context) {
        Context context2 = (Context) qrn.a(context);
        return ((hel) this.delegate).b(context2);
    }
}
