/*
 * Glide RequestManager subclass whose builders are AppRequestBuilder instances and whose request
 * options are AppRequestOptions. as(Class) creates each builder, and the asBitmap, asDrawable,
 * download and load overrides only cast what the parent returns, so those casts hold only while
 * the parent builds through as(Class). The default-option and clearOnStop calls go through
 * synchronized helpers that call the parent version. The public fluent overrides return this so
 * calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public final class AppRequestManager extends RequestManager
{
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestmanagertreenode, Context context)
    {
        super(glide, lifecycle, requestmanagertreenode, context);
    }

    /**
     * Calls super directly because calling applyDefaultRequestOptions here would re-enter the
     * override below, which calls back into this method and recurses until the stack overflows.
     */
    public final synchronized void applyDefaultOptions(RequestOptions requestoptions)
    {
        super.applyDefaultRequestOptions(requestoptions);
    }

    public final RequestManager addDefaultRequestListener(RequestListener requestlistener)
    {
        super.addDefaultRequestListener(requestlistener);
        return this;
    }

    public final RequestManager applyDefaultRequestOptions(RequestOptions requestoptions)
    {
        applyDefaultOptions(requestoptions);
        return this;
    }

    public final RequestBuilder as(Class cls)
    {
        Context context = super.context;
        // Passing this ties each builder to this manager, and the context is read from the
        // parent's field.
        return new AppRequestBuilder(glide, this, cls, context);
    }

    public final RequestBuilder asBitmap()
    {
        return (AppRequestBuilder) super.asBitmap();
    }

    public final RequestBuilder asDrawable()
    {
        return (AppRequestBuilder) super.asDrawable();
    }

    public final RequestBuilder asFile()
    {
        return (AppRequestBuilder) super.asFile();
    }

    public final RequestBuilder asGif()
    {
        return (AppRequestBuilder) super.asGif();
    }

    /**
     * Goes to super.clearOnStop for the same reason as applyDefaultOptions: the unqualified call
     * would reach the clearOnStop override and loop.
     */
    public final synchronized void clearOnStopInternal()
    {
        super.clearOnStop();
    }

    /**
     * Uses super to reach the parent's setDefaultRequestOptions; the override below calls this
     * method, so an unqualified call would recurse.
     */
    public final synchronized void replaceDefaultOptions(RequestOptions requestoptions)
    {
        super.setDefaultRequestOptions(requestoptions);
    }

    public final RequestManager clearOnStop()
    {
        clearOnStopInternal();
        return this;
    }

    public final RequestBuilder download(Object obj)
    {
        return (AppRequestBuilder) super.download(obj);
    }

    public final RequestBuilder downloadOnly()
    {
        return (AppRequestBuilder) super.downloadOnly();
    }

    public final RequestBuilder load(Bitmap bitmap)
    {
        return (AppRequestBuilder) super.load(bitmap);
    }

    public final RequestManager setDefaultRequestOptions(RequestOptions requestoptions)
    {
        replaceDefaultOptions(requestoptions);
        return this;
    }

    // Options of any other type are wrapped so the app's options class is always used.
    protected final void setRequestOptions(RequestOptions requestoptions)
    {
        if (requestoptions instanceof AppRequestOptions)
        {
            super.setRequestOptions(requestoptions);
        } else
        {
            // The given options are applied onto a fresh AppRequestOptions, so the parent always
            // stores an instance of the app's class.
            super.setRequestOptions((new AppRequestOptions(0)).applyRequestOptions(requestoptions));
        }
    }

    public final RequestBuilder load(Drawable drawable)
    {
        return (AppRequestBuilder) super.load(drawable);
    }

    public final RequestBuilder load(Uri uri)
    {
        return (AppRequestBuilder) super.load(uri);
    }

    public final RequestBuilder load(File file)
    {
        return (AppRequestBuilder) super.load(file);
    }

    public final RequestBuilder load(Integer integer)
    {
        return (AppRequestBuilder) super.load(integer);
    }

    public final RequestBuilder load(Object obj)
    {
        return (AppRequestBuilder) super.load(obj);
    }

    public final RequestBuilder load(String s)
    {
        return (AppRequestBuilder) super.load(s);
    }

    @Deprecated
    public final RequestBuilder load(URL url)
    {
        return (AppRequestBuilder) super.load(url);
    }

    public final RequestBuilder load(byte bytes[])
    {
        return (AppRequestBuilder) super.load(bytes);
    }
}
