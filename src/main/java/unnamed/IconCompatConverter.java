package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import java.io.InputStream;
import java.util.Objects;

/**
 * Converts between IconCompat and the platform Icon. On the way out, it copies the tint list and
 * any non-default tint mode.
 */
public final class IconCompatConverter {
    public static Icon toIcon(IconCompat compat, Context context) {
        Icon icon;
        switch (compat.mType) {
            case -1:
                // Type -1 already wraps a platform Icon, so it is returned as is and no tint is
                // applied.
                return (Icon) compat.mObj1;
            case 1:
                icon = Icon.createWithBitmap((Bitmap) compat.mObj1);
                break;
            case 2:
                icon = Icon.createWithResource(compat.getResPackage(), compat.mInt1);
                break;
            case 3:
                icon = Icon.createWithData((byte[]) compat.mObj1, compat.mInt1, compat.mInt2);
                break;
            case 4:
                icon = Icon.createWithContentUri((String) compat.mObj1);
                break;
            case 5:
                icon = Icon.createWithAdaptiveBitmap((Bitmap) compat.mObj1);
                break;
            case 6:
                // API 30 and up builds the adaptive icon straight from the uri. Older versions
                // must open the stream, which needs a context.
                if (Build.VERSION.SDK_INT >= 30) {
                    icon = Icon.createWithAdaptiveBitmapContentUri(compat.getUri());
                } else if (context == null) {
                    Uri uri = compat.getUri();
                    Objects.toString(uri);
                    throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + String.valueOf(uri));
                } else {
                    InputStream openInputStream = compat.getUriInputStream(context);
                    // A null stream means the uri could not be opened, so the icon cannot be
                    // built.
                    if (openInputStream == null) {
                        Uri uri = compat.getUri();
                        Objects.toString(uri);
                        throw new IllegalStateException("Cannot load adaptive icon from uri: " + String.valueOf(uri));
                    }
                    icon = Icon.createWithAdaptiveBitmap(BitmapFactory.decodeStream(openInputStream));
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown type");
        }
        ColorStateList colorStateList = compat.mTintList;
        if (colorStateList != null) {
            icon.setTintList(colorStateList);
        }
        PorterDuff.Mode mode = compat.mTintMode;
        // The mode is set only when it differs from the default, so an untouched icon keeps the
        // platform's own mode.
        if (mode != IconCompat.DEFAULT_TINT_MODE) {
            icon.setTintMode(mode);
        }
        return icon;
    }

    /**
     * Resource icons (type 2) become resource IconCompats. Types 4 and 6 keep only their uri
     * string. Every other type wraps the Icon itself as type -1.
     */
    public static IconCompat fromIcon(Object obj) {
        Objects.requireNonNull(obj);
        Icon icon = (Icon) obj;
        int type = icon.getType();
        if (type == 2) {
            return IconCompat.createWithResource(null, icon.getResPackage(), icon.getResId());
        }
        switch (type) {
            case 4:
                Uri uri = icon.getUri();
                // getClass() serves as a null check and throws NullPointerException on a null uri.
                uri.getClass();
                obj = uri.toString();
                obj.getClass();
                IconCompat iconCompat = new IconCompat(4);
                iconCompat.mObj1 = obj;
                return iconCompat;
            case 6:
                Uri uri2 = icon.getUri();
                uri2.getClass();
                obj = uri2.toString();
                obj.getClass();
                IconCompat iconCompat2 = new IconCompat(6);
                iconCompat2.mObj1 = obj;
                return iconCompat2;
            default:
                IconCompat iconCompat3 = new IconCompat(-1);
                iconCompat3.mObj1 = obj;
                return iconCompat3;
        }
    }
}
