package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Glide RequestBuilder subclass that AppRequestManager hands out; its as(Class) creates every
 * instance, which the manager's casts rely on.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
{
    public AppRequestBuilder(Glide glide, RequestManager requestmanager, Class<TranscodeType> cls, Context context)
    {
        super(glide, requestmanager, cls, context);
    }
}
