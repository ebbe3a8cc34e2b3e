package unnamed;

import android.content.ComponentName;
import android.os.Parcelable;

/**
 * The static initializer below runs the first time any of these fields is read.
 */
public final class MdxIntentConstants {
    public static final IndexedList actionFilter;
    public static final AdBreakDefault extrasSpec;
    public static final AdBreakDefault intentExtrasSpec;
    static final bajy componentFilter;

    static {

        // Extras accepted by the main activity, each key paired with its expected value type.
        AdBreakDefault extras = RegularImmutableMap.create(2, new Object[]{"watch_playback_start_descriptor", new FlagName(Parcelable.class), "query", new FlagName(String.class)}, null);
        intentExtrasSpec = extras;

        // Maps account-linking and payment extra keys to their expected value types.
        ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAuthCode", new FlagName(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyScreenId", new FlagName(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAppStatusUri", new FlagName(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAccountEmail", new FlagName(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyExitType", new FlagName(Integer.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.requestType", new FlagName(Integer.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyError", new FlagName(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyLoungeDeviceId", new FlagName(String.class));
        builder.put("com.google.android.library.youtube.mdx.tvsignin.signInProtocol", new FlagName(Integer.class));
        builder.put("familyChanged", new FlagName(Boolean.class));
        builder.put("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN", new FlagName(byte[].class));
        builder.put("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN", new FlagName(byte[].class));
        builder.put("com.google.android.gms.wallet.firstparty.EXTRA_SERVER_ANALYTICS_TOKEN", new FlagName(byte[].class));
        // Any error recorded while entries were added is thrown before the map is built.
        DeferredThrowable deferredThrowable = builder.error;
        if (deferredThrowable != null) {
            throw deferredThrowable.asException();
        }
        RegularImmutableMap extras2 = RegularImmutableMap.create(builder.size, builder.entries, builder);
        // create() receives the builder, so its error is checked again after building.
        DeferredThrowable deferredThrowable2 = builder.error;
        if (deferredThrowable2 != null) {
            throw deferredThrowable2.asException();
        }
        extrasSpec = extras2;
        Object[] actions = {"android.intent.action.SEARCH", "android.intent.action.VIEW"};
        // Each action must be non-null; a null throws NullPointerException with the failing index.
        for (int i = 0; i < 2; i++) {
            if (actions[i] == null) {
                throw new NullPointerException(StringConcat.of(i, "at index "));
            }
        }
        actionFilter = new ArrayIndexedList(actions, 2);
        // Both main activity components are built, but only the internal one is kept.
        (new Object[]{new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.MainActivity"),
                new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity")})[0].getClass();
        componentFilter = new FlagName(new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity"));
    }

    /**
     * Maps every action in indexedList to one shared copy of the first extras map.
     */
    public static AdBreakDefault createIntentSpec(IndexedList indexedList, AdBreakDefault... adBreakObjectArr) {
        ImmutableMapBuilder builder = new ImmutableMapBuilder(4);

        // Only the first varargs entry is read; any further maps are ignored, and an empty array
        // throws ArrayIndexOutOfBoundsException.
        builder.putAll(adBreakObjectArr[0].entrySet());
        DeferredThrowable deferredThrowable = builder.error;
        if (deferredThrowable != null) {
            throw deferredThrowable.asException();
        }
        RegularImmutableMap build = RegularImmutableMap.create(builder.size, builder.entries, builder);
        DeferredThrowable deferredThrowable2 = builder.error;
        if (deferredThrowable2 == null) {
            ImmutableMapBuilder builder1 = new ImmutableMapBuilder(4);

            // The list must be an ArrayIndexedList, because its size field is read directly.
            int i = ((ArrayIndexedList) indexedList).size;
            for (int i2 = 0; i2 < i; i2++) {
                builder1.put((String) indexedList.get(i2), build);
            }
            // Any error the second builder records is thrown instead of returning a map.
            DeferredThrowable deferredThrowable3 = builder1.error;
            if (deferredThrowable3 == null) {
                RegularImmutableMap build2 = RegularImmutableMap.create(builder1.size, builder1.entries, builder1);
                DeferredThrowable deferredThrowable4 = builder1.error;
                if (deferredThrowable4 == null) {
                    return build2;
                }
                throw deferredThrowable4.asException();
            }
            throw deferredThrowable3.asException();
        }
        throw deferredThrowable2.asException();
    }
}
