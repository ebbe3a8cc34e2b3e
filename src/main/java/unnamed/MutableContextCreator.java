/*
 * Parcelable creator for PlayerResponseModelImpl$MutableContext. It reads, in a fixed order, three
 * maps (with Boolean, Long and String values) and then an ExtensionDataProto. It builds the
 * context around the extension data and copies the maps into its extras, flags and tokens. The
 * order must match the writer, since Parcel values carry no names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MutableContextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        HashMap hashMap = parcel.readHashMap(Boolean.class.getClassLoader());
        HashMap hashMap2 = parcel.readHashMap(Long.class.getClassLoader());
        HashMap hashMap3 = parcel.readHashMap(String.class.getClassLoader());
        ExtensionDataStore extensionDataStore = new ExtensionDataStore((ExtensionDataProto) InnerTubeResponseParser.parseFromParcel(parcel, ExtensionDataProto.DEFAULT_INSTANCE));
        PlayerResponseModelImpl$MutableContext mutableContext = new PlayerResponseModelImpl$MutableContext(extensionDataStore);
        // A null map leaves that part of the context as the constructor set it. Keys are cast to
        // String and values to the expected type, so an entry of another type throws
        // ClassCastException.
        if (hashMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                String key = (String)entry.getKey();
                // Unboxing a null Boolean value, here or the Long value below, throws
                // NullPointerException.
                boolean bl = (Boolean)entry.getValue();
                mutableContext.extras.put(key, Boolean.valueOf(bl));
            }
        }
        if (hashMap2 != null) {
            for (Object object : hashMap2.entrySet()) {
                long l = (Long)((Map.Entry)object).getValue();
                object = (String)((Map.Entry)object).getKey();
                mutableContext.flags.put((String)object, l);
            }
        }
        if (hashMap3 != null) {
            for (Map.Entry entry : (Set<Map.Entry>) hashMap3.entrySet()) {
                String key = (String)entry.getKey();
                String value = (String)entry.getValue();
                mutableContext.tokens.put(key, value);
            }
        }
        return mutableContext;
    }

    @Override
    public final Object[] newArray(int n) {
        return new PlayerResponseModelImpl$MutableContext[n];
    }
}
