package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide RequestOptions subclass that keeps chained calls typed as this class. Each override casts
 * the parent's result to AppRequestOptions, so a parent method returning a different options
 * object would throw ClassCastException here. Return types stay BaseRequestOptions to match the
 * parent signatures.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable
{
    public AppRequestOptions()
    {
    }

    /**
     * Same as apply, but typed as AppRequestOptions so it can be stored or chained without a cast.
     * AppRequestManager uses it to copy other options into a new instance.
     */
    public final AppRequestOptions applyRequestOptions(BaseRequestOptions options)
    {
        return (AppRequestOptions) super.apply(options);
    }

    public final BaseRequestOptions apply(BaseRequestOptions options)
    {
        return (AppRequestOptions) super.apply(options);
    }

    public final BaseRequestOptions autoClone()
    {
        return (AppRequestOptions) super.autoClone();
    }

    public final BaseRequestOptions centerCrop()
    {
        return (AppRequestOptions) super.centerCrop();
    }

    public final BaseRequestOptions centerInside()
    {
        return (AppRequestOptions) super.centerInside();
    }

    public final BaseRequestOptions circleCrop()
    {
        return (AppRequestOptions) super.circleCrop();
    }

    /**
     * The cast relies on the parent's clone copying this object, which keeps its runtime class.
     */
    public final BaseRequestOptions clone()
    {
        return (AppRequestOptions) super.clone();
    }

    public final BaseRequestOptions decode(Class cls)
    {
        return (AppRequestOptions) super.decode(cls);
    }

    public final BaseRequestOptions disallowHardwareConfig()
    {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskcachestrategy)
    {
        return (AppRequestOptions) super.diskCacheStrategy(diskcachestrategy);
    }

    public final BaseRequestOptions dontAnimate()
    {
        return (AppRequestOptions) super.dontAnimate();
    }

    public final BaseRequestOptions dontTransform()
    {
        return (AppRequestOptions) super.dontTransform();
    }

    public final BaseRequestOptions downsample(DownsampleStrategy downsamplestrategy)
    {
        return (AppRequestOptions) super.downsample(downsamplestrategy);
    }

    public final BaseRequestOptions encodeFormat(android.graphics.Bitmap.CompressFormat compressformat)
    {
        return (AppRequestOptions) super.encodeFormat(compressformat);
    }

    /**
     * The parent accepts only values from 0 to 100.
     */
    public final BaseRequestOptions encodeQuality(int i)
    {
        return (AppRequestOptions) super.encodeQuality(i);
    }

    public final BaseRequestOptions error(int i)
    {
        return (AppRequestOptions) super.error(i);
    }

    public final BaseRequestOptions fallback(int i)
    {
        return (AppRequestOptions) super.fallback(i);
    }

    public final BaseRequestOptions fitCenter()
    {
        return (AppRequestOptions) super.fitCenter();
    }

    public final BaseRequestOptions format(DecodeFormat decodeformat)
    {
        return (AppRequestOptions) super.format(decodeformat);
    }

    public final BaseRequestOptions frame(long l)
    {
        return (AppRequestOptions) super.frame(l);
    }

    /**
     * Returns this rather than casting the parent's result.
     */
    public final BaseRequestOptions lock()
    {
        super.lock();
        return this;
    }

    public final BaseRequestOptions onlyRetrieveFromCache(boolean flag)
    {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    public final BaseRequestOptions optionalCenterCrop()
    {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    public final BaseRequestOptions optionalCenterInside()
    {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    public final BaseRequestOptions optionalCircleCrop()
    {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    public final BaseRequestOptions optionalFitCenter()
    {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    public final BaseRequestOptions optionalTransform(Transformation transformation)
    {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * The single-argument form uses the same value for width and height, so 100 gives 100x100.
     */
    public final BaseRequestOptions override(int i)
    {
        return (AppRequestOptions) super.override(i);
    }

    public final BaseRequestOptions placeholder(int i)
    {
        return (AppRequestOptions) super.placeholder(i);
    }

    public final BaseRequestOptions priority(Priority priority)
    {
        return (AppRequestOptions) super.priority(priority);
    }

    public final BaseRequestOptions set(Option option, Object obj)
    {
        return (AppRequestOptions) super.set(option, obj);
    }

    public final BaseRequestOptions signature(Key key)
    {
        return (AppRequestOptions) super.signature(key);
    }

    /**
     * The parent rejects values outside 0 to 1. For example, 0.5 loads at half the target's width
     * and height.
     */
    public final BaseRequestOptions sizeMultiplier(float f)
    {
        return (AppRequestOptions) super.sizeMultiplier(f);
    }

    public final BaseRequestOptions skipMemoryCache(boolean flag)
    {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    public final BaseRequestOptions theme(android.content.res.Resources.Theme theme)
    {
        return (AppRequestOptions) super.theme(theme);
    }

    public final BaseRequestOptions timeout(int i)
    {
        return (AppRequestOptions) super.timeout(i);
    }

    public final BaseRequestOptions transform(Transformation transformation)
    {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Deprecated in the parent as well. transform(Transformation...) below takes the same
     * arguments.
     */
    @Deprecated
    @SafeVarargs
    public final BaseRequestOptions transforms(Transformation... transformations)
    {
        return (AppRequestOptions) super.transforms(transformations);
    }

    public final BaseRequestOptions useAnimationPool(boolean flag)
    {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    public final BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag)
    {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    public final BaseRequestOptions error(Drawable drawable)
    {
        return (AppRequestOptions) super.error(drawable);
    }

    public final BaseRequestOptions fallback(Drawable drawable)
    {
        return (AppRequestOptions) super.fallback(drawable);
    }

    public final BaseRequestOptions optionalTransform(Class cls, Transformation transformation)
    {
        return (AppRequestOptions) super.optionalTransform(cls, transformation);
    }

    public final BaseRequestOptions override(int i, int j)
    {
        return (AppRequestOptions) super.override(i, j);
    }

    public final BaseRequestOptions placeholder(Drawable drawable)
    {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    public final BaseRequestOptions transform(Class cls, Transformation transformation)
    {
        return (AppRequestOptions) super.transform(cls, transformation);
    }

    @SafeVarargs
    public final BaseRequestOptions transform(Transformation... transformations)
    {
        return (AppRequestOptions) super.transform(transformations);
    }

    /**
     * The argument is ignored, and the parent constructor always receives 0. AppRequestManager
     * uses this constructor to wrap options of other types.
     */
    public AppRequestOptions(int i)
    {
        super(0);
    }
}
