/*
 * Ignores its input and builds a GlEsVersion from the device's required OpenGL ES version as
 * reported by ActivityManager. It returns the default instance when that service is unavailable.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class GlEsVersionOperator implements UnaryOperator {

    public final Context context;

    public GlEsVersionOperator(Context context) {
        this.context = context;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        GlEsVersion glEsVersion = (GlEsVersion) obj;
        ActivityManager activityManager = (ActivityManager) this.context.getSystemService("activity");
        if (activityManager == null) {
            return GlEsVersion.DEFAULT_INSTANCE;
        }
        // reqGlEsVersion packs the major version in the upper 16 bits and the minor version in the
        // lower 16.
        int i = activityManager.getDeviceConfigurationInfo().reqGlEsVersion;
        // Fall back to OpenGL ES 1.0 when no version is reported
        if (i == 0) {
            i = 65536;
        }
        GlEsVersionBuilder builder = (GlEsVersionBuilder) GlEsVersion.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite is called before each direct write to builder.instance. The OR into width
        // marks the field as present: 2 here, 4 below.
        builder.copyOnWrite();
        GlEsVersion glEsVersion2 = (GlEsVersion) builder.instance;
        glEsVersion2.width |= 2;
        // The upper 16 bits give the major version, so 0x30002 (ES 3.2) yields 3.
        glEsVersion2.height = i >> 16;
        builder.copyOnWrite();
        GlEsVersion glEsVersion3 = (GlEsVersion) builder.instance;
        glEsVersion3.width |= 4;
        // The char cast keeps the low 16 bits, the minor version, so 0x30002 yields 2.
        builder.setDepth((char) i);
        return (GlEsVersion) builder.build();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
