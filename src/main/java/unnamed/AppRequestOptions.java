/*
 * Options type used by AppRequestManager, which turns options of any other type into this class
 * through the int constructor and applyRequestOptions. Every setter delegates to Glide's
 * RequestOptions and only narrows the result type. Locking, auto-cloning and cache-key behavior
 * therefore all come from the parent.
 */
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
 * object would throw ClassCastException here. Return types are AppRequestOptions, as the casts
 * give, narrowing the parent's RequestOptions.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable
{
    public AppRequestOptions()
    {
    }

    /**
     * Behaves like apply, under the name AppRequestManager calls when it copies foreign options
     * into a fresh instance.
     */
    public final AppRequestOptions applyRequestOptions(BaseRequestOptions options)
    {
        return (AppRequestOptions) super.apply(options);
    }

    public final AppRequestOptions apply(BaseRequestOptions options)
    {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * After autoClone, later setters work on a copy made by clone, which keeps this runtime class,
     * so the casts in the other methods still hold.
     */
    public final AppRequestOptions autoClone()
    {
        return (AppRequestOptions) super.autoClone();
    }

    public final AppRequestOptions centerCrop()
    {
        return (AppRequestOptions) super.centerCrop();
    }

    public final AppRequestOptions centerInside()
    {
        return (AppRequestOptions) super.centerInside();
    }

    public final AppRequestOptions circleCrop()
    {
        return (AppRequestOptions) super.circleCrop();
    }

    /**
     * The parent's copy comes from Object.clone, so its runtime class stays AppRequestOptions and
     * this cast holds.
     */
    public final AppRequestOptions clone()
    {
        return (AppRequestOptions) super.clone();
    }

    public final AppRequestOptions decode(Class cls)
    {
        return (AppRequestOptions) super.decode(cls);
    }

    public final AppRequestOptions disallowHardwareConfig()
    {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskcachestrategy)
    {
        return (AppRequestOptions) super.diskCacheStrategy(diskcachestrategy);
    }

    public final AppRequestOptions dontAnimate()
    {
        return (AppRequestOptions) super.dontAnimate();
    }

    public final AppRequestOptions dontTransform()
    {
        return (AppRequestOptions) super.dontTransform();
    }

    public final AppRequestOptions downsample(DownsampleStrategy downsamplestrategy)
    {
        return (AppRequestOptions) super.downsample(downsamplestrategy);
    }

    public final AppRequestOptions encodeFormat(android.graphics.Bitmap.CompressFormat compressformat)
    {
        return (AppRequestOptions) super.encodeFormat(compressformat);
    }

    /**
     * Quality passed to Bitmap.compress when bitmaps are encoded, in the 0 to 100 range that
     * method takes.
     */
    public final AppRequestOptions encodeQuality(int i)
    {
        return (AppRequestOptions) super.encodeQuality(i);
    }

    public final AppRequestOptions error(int i)
    {
        return (AppRequestOptions) super.error(i);
    }

    public final AppRequestOptions fallback(int i)
    {
        return (AppRequestOptions) super.fallback(i);
    }

    public final AppRequestOptions fitCenter()
    {
        return (AppRequestOptions) super.fitCenter();
    }

    public final AppRequestOptions format(DecodeFormat decodeformat)
    {
        return (AppRequestOptions) super.format(decodeformat);
    }

    /**
     * Target time of the video frame to decode, in microseconds, as Glide's video decoder reads
     * it.
     */
    public final AppRequestOptions frame(long l)
    {
        return (AppRequestOptions) super.frame(l);
    }

    public final AppRequestOptions lock()
    {
        // Returns this with no cast. Once the options are locked, Glide's setters throw
        // IllegalStateException unless autoClone was used, in which case they change a clone.
        super.lock();
        return this;
    }

    /**
     * When true, the load fails instead of fetching if the resource is in neither the memory nor
     * the disk cache.
     */
    public final AppRequestOptions onlyRetrieveFromCache(boolean flag)
    {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    public final AppRequestOptions optionalCenterCrop()
    {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    public final AppRequestOptions optionalCenterInside()
    {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    public final AppRequestOptions optionalCircleCrop()
    {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    public final AppRequestOptions optionalFitCenter()
    {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * Unlike transform, an optional transformation is skipped for resource types it cannot handle
     * instead of failing the load.
     */
    public final AppRequestOptions optionalTransform(Transformation transformation)
    {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * One value sets both width and height, so override(100) equals override(100, 100).
     * Target.SIZE_ORIGINAL keeps the source size.
     */
    public final AppRequestOptions override(int i)
    {
        return (AppRequestOptions) super.override(i);
    }

    public final AppRequestOptions placeholder(int i)
    {
        return (AppRequestOptions) super.placeholder(i);
    }

    public final AppRequestOptions priority(Priority priority)
    {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * Stores a typed option for decoders or encoders. Setting the same Option again replaces the
     * earlier value.
     */
    public final AppRequestOptions set(Option option, Object obj)
    {
        return (AppRequestOptions) super.set(option, obj);
    }

    /**
     * The key is mixed into the cache key, so changing it makes earlier cache entries for the same
     * model miss.
     */
    public final AppRequestOptions signature(Key key)
    {
        return (AppRequestOptions) super.signature(key);
    }

    /**
     * Glide accepts only 0 to 1 and throws IllegalArgumentException otherwise. For example, 0.5 on
     * a 200 by 100 target loads the image at 100 by 50.
     */
    public final AppRequestOptions sizeMultiplier(float f)
    {
        return (AppRequestOptions) super.sizeMultiplier(f);
    }

    public final AppRequestOptions skipMemoryCache(boolean flag)
    {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    public final AppRequestOptions theme(android.content.res.Resources.Theme theme)
    {
        return (AppRequestOptions) super.theme(theme);
    }

    public final AppRequestOptions timeout(int i)
    {
        // Timeout in milliseconds for Glide's built-in HTTP fetcher.
        return (AppRequestOptions) super.timeout(i);
    }

    public final AppRequestOptions transform(Transformation transformation)
    {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Deprecated
    @SafeVarargs
    public final AppRequestOptions transforms(Transformation... transformations)
    {
        // Marked deprecated in Glide in favor of transform with varargs, which applies the
        // transformations in the given order.
        return (AppRequestOptions) super.transforms(transformations);
    }

    public final AppRequestOptions useAnimationPool(boolean flag)
    {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    public final AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag)
    {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    public final AppRequestOptions error(Drawable drawable)
    {
        return (AppRequestOptions) super.error(drawable);
    }

    public final AppRequestOptions fallback(Drawable drawable)
    {
        return (AppRequestOptions) super.fallback(drawable);
    }

    public final AppRequestOptions optionalTransform(Class cls, Transformation transformation)
    {
        return (AppRequestOptions) super.optionalTransform(cls, transformation);
    }

    /**
     * Width first, then height, in pixels.
     */
    public final AppRequestOptions override(int i, int j)
    {
        return (AppRequestOptions) super.override(i, j);
    }

    public final AppRequestOptions placeholder(Drawable drawable)
    {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    /**
     * Applies the transformation only to resources of the given class and makes it required, so a
     * resource type it cannot handle fails the load.
     */
    public final AppRequestOptions transform(Class cls, Transformation transformation)
    {
        return (AppRequestOptions) super.transform(cls, transformation);
    }

    @SafeVarargs
    public final AppRequestOptions transform(Transformation... transformations)
    {
        return (AppRequestOptions) super.transform(transformations);
    }

    /**
     * The argument is ignored; the parent has only a no-argument constructor. AppRequestManager
     * uses this constructor to wrap options of other types.
     */
    public AppRequestOptions(int i)
    {
        super();
    }
}
