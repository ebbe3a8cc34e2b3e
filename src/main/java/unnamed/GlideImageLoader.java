/*
 * Turns an image-sources message into a Glide request by trying strategies and keeping the first
 * that succeeds: converted custom extensions, a transparent 1x1 bitmap for an empty fixed list,
 * the entry whose stored size is nearest the requested one, a drawable resource, raw bytes of the
 * first read-only entry, and a null-model request when an error image exists. The result gets
 * cache, size or downsample options by source type, plus placeholder and error images. Native
 * fields are read with Memory.peek at fixed offsets, and listCache is always read after a fresh
 * loadList call. toScaleType maps type codes to ImageView.ScaleType.
 */
package unnamed;

import com.google.common.base.Optional;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GlideImageLoader {

    /**
     * Returns the first source's value when it is nonzero. Otherwise it returns the int at offset
     * 12 of the FrameSpec extension's base message, when that extension exists and hasFrame is
     * true. In every other case it returns 0. Both callers use the result as a tint color, where 0
     * means the image is left untinted.
     */
    static int getPreferredSize(HasSizedItem hasSizedItem) {
        int size = getFirstSourceSize(hasSizedItem);
        if (size == 0) {
            FrameSpec frameSpec = getSizeExtension(hasSizedItem);

            if (frameSpec == null || !frameSpec.hasFrame())
                size = 0;
            else {
                long address = frameSpec.getBaseMessage().address;
                size = Memory.peekInt(address + 12, false);
            }
        }

        return size;
    }

    /**
     * Only the first list entry is consulted. The result is 0 when the list is empty, when that
     * entry has no text, or when the int at offset 12 of its text message is 0; otherwise it is
     * that int. loadList runs before every list access, so the entry is fetched again each time.
     */
    static int getFirstSourceSize(HasSizedItem hasSizedItem) {
        int size = 0;
        ParentMessage2 parent = (ParentMessage2)hasSizedItem;
        parent.loadList();
        AtomicReference listCache = parent.listCache;
        if (((ArrayList)((AtomicReference)listCache).get()).size() != 0) {
            parent.loadList();
            ListItemMessage2 listItemMessage = (ListItemMessage2)((ArrayList)((AtomicReference)listCache).get()).get(0);
            if (listItemMessage.hasText()) {
                parent.loadList();
                ListItemMessage2 firstItem = (ListItemMessage2)((ArrayList)((AtomicReference)listCache).get()).get(0);
                long address = ((LazyStringMessage2)firstItem.getTextMessage()).address;

                if (Memory.peekInt(address + 12, false) != 0) {
                    parent.loadList();
                    firstItem = (ListItemMessage2)((ArrayList)((AtomicReference)listCache).get()).get(0);
                    address = ((LazyStringMessage2)firstItem.getTextMessage()).address;

                    size = Memory.peekInt(address + 12, false);
                } else
                    size = 0;
            }
        }

        return size;
    }

    /**
     * Returns the FrameSpec extension of the unit message only when isFixed is true and the native
     * message reports that extension's field number as present. Every other case gives null, which
     * getPreferredSize treats as having no value.
     */
    static FrameSpec getSizeExtension(HasSizedItem hasSizedItem) {
        if (hasSizedItem.isFixed()) {
            UpbBaseMessage parent = hasSizedItem.getUnit();
            ExtensionField field = FrameSpec.EXTENSION_FIELD;
            int fieldNumber = field.fieldNumber;
            UpbMessage message = parent.message;
            boolean hasExtension;
            
            try {
                // A NullPointerException from the native presence check is rethrown as
                // IllegalStateException, with the original exception kept as its cause.
                hasExtension = UpbMessage.jniHasExtension(message.a, fieldNumber);
            } catch (NullPointerException exception){
                throw new IllegalStateException("jniHasExtension returned null: ".concat(String.valueOf(exception.getMessage())), exception);
            }

            if (hasExtension)
                return (FrameSpec)parent.getExtension(field);
        }

        return null;
    }

    /**
     * Resolves the item's source to a drawable resource id and returns null when there is no
     * source or the id is 0. The drawable is loaded, tinted and handed to Glide only when tinting
     * is requested, the color from getPreferredSize is nonzero and shouldUseDrawable agrees. Every
     * other case loads the plain resource id untinted, including a missing resource.
     */
    static ImageRequest buildDrawableRequest(RequestManager glide, Context context, HasSizedItem hasSizedItem,
     boolean tint) {

        ImageRequest request;
        HasLabeledText source = ImageSourceHelper.findSource(hasSizedItem);
        if (source != null) {
            int resourceId = ImageSourceHelper.getResourceId(context, source);
            if (resourceId != 0) {
                if (tint ) {
                    int color = getPreferredSize(hasSizedItem);
                    if (color != 0) {
                        if (ImageSourceHelper.shouldUseDrawable(context, hasSizedItem)) {
                            try {
                                Drawable drawable = context.getDrawable(resourceId);
                                if (drawable != null) {
                                    // mutate gives this drawable its own state, so the tint does
                                    // not spill onto other drawables loaded from the same
                                    // resource.
                                    drawable.mutate().setTint(color);
                                    // Unlike the untinted path, this request is built from
                                    // Glide.with(context) and not from the glide manager argument.
                                    RequestBuilder requestBuilder = Glide.with(context).load(drawable);
                                    return new GlideLoadResult(requestBuilder, source);
                                }
                            } catch (Resources.NotFoundException notFoundException) {}
                        }
                    }
                }

                // Reached when tinting is off, the color is 0, shouldUseDrawable refuses, the
                // drawable is null or the resource is not found.
                RequestBuilder requestBuilder = glide.load(resourceId);
                request = new GlideLoadResult(requestBuilder, source);
            } else
                request = null;

        } else
            request = null;

        return request;
    }

    /**
     * Walks the ContextWrapper chain until it meets an Activity and reports whether that Activity
     * is destroyed. A chain ending in a null base or in a non-Activity context gives false.
     * Example: a ContextWrapper around a destroyed Activity returns true after one recursive step.
     * Activity is tested first because an Activity is itself a ContextWrapper.
     */
    static boolean isContextDestroyed(Context context) {
        Context baseContext;
        boolean ret = false;
        
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            if (activity.isDestroyed())
                ret = true;
            else
                ret = false;
        } else if (context instanceof ContextWrapper) {
            baseContext = ((ContextWrapper)context).getBaseContext();
            if (baseContext != null && isContextDestroyed(baseContext))
                ret = true;
            else
                ret = false;
        }

        return ret;
    }

    /**
     * Returns null when the context is destroyed, or when every strategy fails and no error image
     * is given. Otherwise it returns the request after applying options to it. width and height
     * are used only by the nearest-size stage. isCallback enables tinting with the color from
     * getPreferredSize.
     */
    public static ImageRequest buildRequest(RequestManager glide, Context context, HasSizedItem imageSources,
     HasSizedItem placeholderImage, HasSizedItem errorImage, EventSource2 mapping,
      int width, int height, boolean skipDownsample, boolean isCallback, boolean centerOutside) {

        ImageRequest finalRequest = null;
        if (isContextDestroyed(context))
            finalRequest = null;
        else {
            int i = 0;
            int color = 0;
            if (isCallback)
                color = getPreferredSize(imageSources);

            ParentMessage2 parent = (ParentMessage2)imageSources;
            parent.loadList();
            AtomicReference listCache = parent.listCache;
            int size = ((ArrayList)((AtomicReference)listCache).get()).size();
            ImageRequest result;

            // Scans entries in order and stops at the first whose custom extension converts to a
            // non-null source. Entries without such an extension, or whose converter returns null,
            // are skipped. When i reaches the list size, result is null and the later stages take
            // over.
            while (true) {
                ChildMessageA imageSourceExtension;
                int identifier, identifiers[];

                if (i < size) {
                    parent.loadList();
                    ListItemMessage2 listItemMessage = (ListItemMessage2)((ArrayList)((AtomicReference)listCache).get()).get(i);
                    
                    // The wrapper is built only when the 16-bit value at offset 20 equals 6. It is
                    // then cached in cachedChild, so later passes skip the native reads.
                    if (listItemMessage.cachedChild == null) {
                        long fieldAddress = listItemMessage.address;
                        byte firstByte = Memory.peekByte(fieldAddress + 20);
                        byte secondByte = Memory.peekByte(fieldAddress + 21);
                        boolean bigEndian = UnsafeMemory.a;
                        // 16-bit value at offset 20, read in the platform's byte order
                        if ((short)((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 6) {
                            UpbMiniTable field = ScalarMiniTables.miniTable;
                            fieldAddress = listItemMessage.address + 24;
                            
                            // The native pointer at offset 24 is read as 8 bytes when
                            // UnsafeMemory.c is set and as 4 bytes otherwise.
                            long peerAddress;
                            if (UnsafeMemory.c)
                                peerAddress = Memory.peekLong(fieldAddress, false);
                            else
                                peerAddress = Memory.peekInt(fieldAddress, false);
                            UpbArena arena = listItemMessage.message.c;
                            UpbMessage childMessage = new UpbMessage(peerAddress, field, arena);
                            imageSourceExtension = new ChildMessageA(childMessage);
                            listItemMessage.cachedChild = imageSourceExtension;
                        } else
                            imageSourceExtension = null;
                    } else
                        imageSourceExtension = listItemMessage.cachedChild;
                    
                    if (imageSourceExtension != null) {
                        identifiers = UpbExtensions.getExtensionNumbers(imageSourceExtension);
                        // Only the first extension number is used, and an empty list throws
                        // instead of moving on to the next entry.
                        if (identifiers.length == 0) {
                            throw new CacheIntegrityException("Failed to extract a custom image source extension from image. Make sure custom image source array is not empty in eml.");
                        }
                        identifier = identifiers[0];
                        // The converter is looked up by extension number in the mapping's
                        // entriesByKey. A missing converter throws instead of skipping the entry.
                        ImageSourceConverter converter = (ImageSourceConverter)((EntryMap)((EventSource2)mapping)).entriesByKey.get(identifier);
                        if (converter == null) {
                            throw new CacheIntegrityException("Failed to find a corresponding image source extension converter for the a provided image source with extension identifier " + identifier + ". Make sure your runtime has a registered image source converter for extension identifier " + identifier);
                        }
                        Object source;
                        try {
                            // The extension bytes are parsed with the converter prototype's parser
                            // and an empty extension registry. A parse failure is rethrown as
                            // CacheIntegrityException.
                            MessageLite extensionMessage = ProtoParser3.parseFrom(UpbExtensions.getExtensionValues(imageSourceExtension, identifier), converter.getPrototype().defaultInstance.getParserForType(), ExtensionRegistryLite.getEmptyRegistry());
                            source = converter.convert(extensionMessage);
                        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                            throw new CacheIntegrityException("Failed to parse custom image source extension in ImageSourcesExtensionResolverImpl. Make sure custom image source has a valid extension.", invalidProtocolBufferException);
                        }

                        if (source != null) {
                            // Tinting applies only when isCallback is set, the color is nonzero
                            // and the source is a VectorDrawable or CustomDrawable. Other
                            // drawables and non-drawable sources fall through to the untinted load
                            // below.
                            if (isCallback && color != 0) {
                                if (source instanceof Drawable) {
                                    Drawable drawable = (Drawable)source;
                                    if ((((drawable instanceof VectorDrawable) || (drawable instanceof CustomDrawable)))) {
                                        drawable.mutate().setTint(color);
                                        RequestBuilder requestBuilder = glide.load(source);
                                        result = new GlideLoadResult(requestBuilder, listItemMessage);
                                        break;
                                    }
                                }
                            }
                            RequestBuilder requestBuilder = glide.load(source);
                            result = new GlideLoadResult(requestBuilder, listItemMessage);
                            break;
                        }
                    }

                    i++;
                } else {
                    result = null;
                    break;
                }
            }

            BitmapDrawable emptyDrawable;
            // When the list is empty and isFixed is true, a new 1x1 ALPHA_8 bitmap with no visible
            // pixels is loaded with a null source. A non-empty list whose entries all failed
            // conversion leaves result null.
            if (result == null) {
                parent.loadList();
                if (((ArrayList)parent.listCache.get()).size() == 0) {
                    if (imageSources.isFixed()) {
                        Bitmap transparentImage = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                        Resources resources = context.getResources();
                        emptyDrawable = new BitmapDrawable(resources, transparentImage);
                        RequestBuilder placeholderRequest = glide.load(emptyDrawable);
                        result = new GlideLoadResult(placeholderRequest, null);
                    } else
                        result = null;
                }
            }

            if (result == null) {
                // unnecessary checks
                int safeWidth = Math.max(width, 0);
                int safeHeight = Math.max(height, 0);
                if (safeWidth < 0)
                    throw new IllegalArgumentException();
                if (safeHeight < 0)
                    throw new IllegalArgumentException();

                // Picks the entry whose ints at offsets 12 and 16 are nearest to width and height
                // by squared distance, and a strict less-than keeps the earlier entry on ties.
                // Example: width 100 and height 50 against entries (96, 48) and (120, 60) give
                // 16+4=20 and 400+100=500, so the first entry wins. A negative width or height
                // counts as 0.
                HasLabeledText closestSource = null;
                if (imageSources != null) {
                    parent.loadList();
                    listCache = parent.listCache;

                    if (((ArrayList)((AtomicReference)listCache).get()).size() != 0) {
                        int minDistance = 0;
                        i = 0;
                        while (true) {
                            parent.loadList();
                            if (i >= ((ArrayList)((AtomicReference)listCache).get()).size())
                                break;
                            parent.loadList();
                            ListItemMessage2 listItemMessage = (ListItemMessage2)((ArrayList)((AtomicReference)listCache).get()).get(i);
                            if (listItemMessage != null) {
                                long address = listItemMessage.address;
                                int xDiff = safeWidth - Memory.peekInt(address + 12, false);
                                int yDiff = safeHeight - Memory.peekInt(address + 16, false);
                                int distance = xDiff * xDiff + yDiff * yDiff;
                                if (closestSource == null || distance < minDistance) {
                                    closestSource = listItemMessage;
                                    minDistance = distance;
                                }
                            }
                            i++;
                        }
                    }
                }

                // Only the nearest entry is tried: if its value is empty, this stage gives null
                // even when other entries have values. A value with no scheme, or an empty one, is
                // given https before loading.
                if (closestSource != null && !TextUtils.isEmpty(closestSource.getValue())) {
                    Uri source = Uri.parse(closestSource.getValue());
                    if (source.getScheme() == null || source.getScheme().isEmpty())
                        source = source.buildUpon().scheme("https").build();
                    RequestBuilder requestBuilder = glide.asDrawable().load(source);
                    result = new GlideLoadResult(requestBuilder, closestSource);
                } else
                    result = null;
            }

            if (result == null) {
                // Next stage: a drawable resource from the item's source, tinted when isCallback
                // is set.
                result = buildDrawableRequest(glide, context, imageSources, isCallback);
            }

            if (result == null) {
                // Last content stage: the raw bytes of the first read-only entry, loaded as a
                // byte-array model.
                HasLabeledText source = ImageSourceUtils.getFirstAvailableSource(imageSources);
                if (source != null) {
                    Optional bytes = ImageSourceUtils.readSourceBytes(source);
                    if (bytes.isPresent()) {
                        RequestBuilder requestBuilder = glide.load((byte[])bytes.get());
                        result = new GlideLoadResult(requestBuilder, source);
                    } else
                        result = null;
                } else
                    result = null;
            }

            if (result == null) {
                // With an error image, a null model is loaded; Glide treats a null model as a
                // failed load, so the error image set below is what appears. Without an error
                // image, null is returned before any options are applied.
                if (errorImage != null) {
                    RequestBuilder errorRequest = glide.load((Object)null);
                    result = new GlideLoadResult(errorRequest, null);
                    finalRequest = result;
                } else
                    return null;
            } else
                finalRequest = result;

            // Type 5 loads at original size and caches only the fetched data, unless
            // shouldUseDrawable is true or the source's cachedChildA is set or its 16-bit value at
            // offset 20 is 6. Type 4 with centerOutside downsamples with CENTER_OUTSIDE.
            // Otherwise, unless skipDownsample is set, type 3 uses CENTER_INSIDE and every other
            // type uses CENTER_OUTSIDE.
            int type = imageSources.getType();
            GlideLoadResult loadResult = (GlideLoadResult)finalRequest;
            BaseRequestOptions request = loadResult.requestBuilder;
            if (type == 5) {
                boolean isUpb = false;
                
                HasLabeledText source = loadResult.source;
                if (source != null) {
                    NameMessage3 message = (NameMessage3)source;
                    if (message.cachedChildA == null) {
                        long fieldAddress = ((UpbBaseMessage)source).address;
                        byte firstByte = Memory.peekByte(fieldAddress + 20);
                        byte secondByte = Memory.peekByte(fieldAddress + 21);
                        boolean bigEndian = UnsafeMemory.a;
                        if ((short)((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) != 6)
                            isUpb = false;
                        else
                            isUpb = true;

                    } else
                        isUpb = true;
                }

                if (!ImageSourceHelper.shouldUseDrawable(context, imageSources) && !isUpb)
                    request = (RequestBuilder)request.diskCacheStrategy(DiskCacheStrategy.DATA);
                
                // Integer.MIN_VALUE in both dimensions is Glide's Target.SIZE_ORIGINAL, so the
                // image keeps its own size.
                request = (RequestBuilder)request.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            } else if (centerOutside && imageSources.getType() == 4) {

                request = (RequestBuilder)request.downsample(DownsampleStrategy.CENTER_OUTSIDE);

            } else if (!skipDownsample) {

                // getType() - 1 == 2 means type 3, which fits the whole image inside the target.
                // Every other type fills the target and may exceed it on one side.
                request = (RequestBuilder)((imageSources.getType() - 1 == 2) ? request.downsample(DownsampleStrategy.CENTER_INSIDE) :
                 request.downsample(DownsampleStrategy.CENTER_OUTSIDE));

            }

            // The placeholder comes from a resource id when one resolves. Otherwise it comes from
            // the decoded bytes of the placeholder's first read-only entry. If neither exists, no
            // placeholder is set.
            if (placeholderImage != null) {
                HasLabeledText source = ImageSourceHelper.findSource(placeholderImage);

                int resourceId;
                if (source != null)
                    resourceId = ImageSourceHelper.getResourceId(context, source);
                else
                    resourceId = 0;

                if (resourceId != 0)
                    request.placeholder(resourceId);
                else {
                    source = ImageSourceUtils.getFirstAvailableSource(placeholderImage);
                    Optional placeholderBytes;
                    if (source == null)
                        placeholderBytes = Optional.absent();
                    else
                        placeholderBytes = ImageSourceUtils.readSourceBytes(source);
                    
                    if (placeholderBytes.isPresent()) {
                        byte bytes[] = (byte[])placeholderBytes.get();
                        Resources resources = context.getResources();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                        request.placeholder(bitmapDrawable);
                    }
                }
            }

            // The error image follows the same order as the placeholder: a resource id first, then
            // decoded bytes.
            if (errorImage != null) {
                HasLabeledText source = ImageSourceHelper.findSource(errorImage);
                int resourceId;
                if (source != null)
                    resourceId = ImageSourceHelper.getResourceId(context, source);
                else
                    resourceId = 0;

                if (resourceId != 0)
                    request.error(resourceId);
                else {
                    source = ImageSourceUtils.getFirstAvailableSource(errorImage);
                    Optional errorBytes;
                    if (source == null)
                        errorBytes = Optional.absent();
                    else
                        errorBytes = ImageSourceUtils.readSourceBytes(source);

                    if (errorBytes.isPresent()) {
                        byte bytes[] = (byte[])errorBytes.get();
                        Resources resources = context.getResources();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                        request.error(bitmapDrawable);
                    }
                }
            }
            
        }

        return finalRequest;
    }

    /**
     * For type 1, value is used as an ordinal into ImageView.ScaleType.values() when valid is
     * true, and an invalid, negative or too-large value gives FIT_XY. Types 3, 4 and 5 map to
     * FIT_CENTER, CENTER_CROP and CENTER. Any other type, including 2, gives FIT_XY. Example: type
     * 4 selects switch case 3, which is CENTER_CROP.
     */
    public static ImageView.ScaleType toScaleType(int type, boolean valid, int value) {
        ImageView.ScaleType ret;

        switch (type - 1) {
            case 0:
                if (valid && value >= 0) {
                    ImageView.ScaleType types[] = ImageView.ScaleType.values();
                    if (value < types.length)
                        ret = types[value];
                    else
                        ret = ImageView.ScaleType.FIT_XY;
                } else
                    ret = ImageView.ScaleType.FIT_XY;
                break;
            case 2:
                ret = ImageView.ScaleType.FIT_CENTER;
                break;
            case 3:
                ret = ImageView.ScaleType.CENTER_CROP;
                break;
            case 4:
                ret = ImageView.ScaleType.CENTER;
                break;
            default:
                ret = ImageView.ScaleType.FIT_XY;
                break;
        }
        
        return ret;
    }
}
