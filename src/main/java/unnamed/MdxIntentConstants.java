/*
 * Builds the intent specifications that the providers read, once, when the class loads: a two-key
 * extras map, a thirteen-key extras map, the SEARCH and VIEW action list, and a one-component
 * filter set. An extras map ties each extra name to the set of classes its value may have.
 * createIntentSpec combines an action list with an extras map into a map from each action to that
 * extras map.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import android.content.ComponentName;
import android.os.Parcelable;

public final class MdxIntentConstants {
    /**
     * Holds SEARCH and VIEW, in that order; createIntentSpec keys its result by them.
     */
    public static final ImmutableList actionFilter;
    public static final ImmutableMap extrasSpec;
    public static final ImmutableMap intentExtrasSpec;
    static final ImmutableSet componentFilter;

    static {

        // Each value is an ImmutableSet of allowed classes: Parcelable for the playback start
        // descriptor and String for the query.
        ImmutableMap extras = ImmutableMap.of("watch_playback_start_descriptor", ImmutableSet.of(Parcelable.class), "query", ImmutableSet.of(String.class));
        intentExtrasSpec = extras;

        // The expected size of 4 is only a capacity hint; the builder grows to hold all thirteen
        // entries.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAuthCode", ImmutableSet.of(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyScreenId", ImmutableSet.of(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAppStatusUri", ImmutableSet.of(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyAccountEmail", ImmutableSet.of(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyExitType", ImmutableSet.of(Integer.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.requestType", ImmutableSet.of(Integer.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyError", ImmutableSet.of(String.class));
        builder.put("com.google.android.libraries.youtube.mdx.tvsignin.keyLoungeDeviceId", ImmutableSet.of(String.class));
        builder.put("com.google.android.library.youtube.mdx.tvsignin.signInProtocol", ImmutableSet.of(Integer.class));
        builder.put("familyChanged", ImmutableSet.of(Boolean.class));
        builder.put("com.google.android.gms.wallet.firstparty.EXTRA_CLIENT_CALLBACK_DATA_TOKEN", ImmutableSet.of(byte[].class));
        builder.put("com.google.android.gms.wallet.firstparty.EXTRA_INTEGRATOR_CALLBACK_DATA_TOKEN", ImmutableSet.of(byte[].class));
        builder.put("com.google.android.gms.wallet.firstparty.EXTRA_SERVER_ANALYTICS_TOKEN", ImmutableSet.of(byte[].class));
        // A duplicate key throws IllegalArgumentException when the map is built.
        ImmutableMap extras2 = builder.buildOrThrow();
        extrasSpec = extras2;
        Object[] actions = {"android.intent.action.SEARCH", "android.intent.action.VIEW"};
        // Each action must be non-null; a null throws NullPointerException.
        actionFilter = ImmutableList.copyOf(actions);
        // Both main activity components are built, but only the internal one is kept.
        (new Object[]{new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.MainActivity"),
                new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity")})[0].getClass();
        componentFilter = ImmutableSet.of(new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity"));
    }

    /**
     * Only the first extras map in the varargs is read; calling with none throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ImmutableMap createIntentSpec(ImmutableList indexedList, ImmutableMap... adBreakObjectArr) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);

        builder.putAll(adBreakObjectArr[0].entrySet());
        // A duplicate key in either builder throws IllegalArgumentException instead of returning
        // a map.
        ImmutableMap build = builder.buildOrThrow();
        ImmutableMap.Builder builder1 = ImmutableMap.builderWithExpectedSize(4);

        int i = indexedList.size();
        // Every action maps to the same built extras map; for example, SEARCH and VIEW with the
        // two-key spec give {SEARCH: spec, VIEW: spec}.
        for (int i2 = 0; i2 < i; i2++) {
            // A list element that is not a String throws ClassCastException.
            builder1.put((String) indexedList.get(i2), build);
        }
        return builder1.buildOrThrow();
    }
}
