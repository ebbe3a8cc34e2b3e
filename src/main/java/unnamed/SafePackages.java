/*
 * Builds one immutable set of 42 name strings when the class first initializes and publishes it
 * through a static Set field. The entries are gathered in a Guava builder and frozen by build(),
 * so the contents stay fixed for as long as the class is loaded.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class SafePackages {
    /**
     * The field is typed as a raw Set but holds an ImmutableSet, so any add, remove or clear call
     * on it throws UnsupportedOperationException.
     */
    public static final Set safePackages;

    static {
        // The expected size of 42 matches the number of add calls below, so the builder can size
        // its storage up front. A different count would still work, only with resizing along the
        // way.
        ImmutableSet.Builder hostAllowList = ImmutableSet.builderWithExpectedSize(42);
        // The entries are listed in ascending string order, which keeps a missing or duplicated
        // name easy to spot. The builder silently drops a duplicate add, and iteration follows
        // this insertion order.
        hostAllowList.add("cast2class_android");
        hostAllowList.add("com.google.android.apps.safetyhub");
        hostAllowList.add("com.google.android.apps.safetyhub.uidevice");
        hostAllowList.add("com.google.android.apps.scone");
        hostAllowList.add("com.google.android.apps.stargate");
        hostAllowList.add("com.google.android.apps.wellbeing.device");
        hostAllowList.add("com.google.android.calculator.device");
        hostAllowList.add("com.google.android.callcore_app.directboot");
        hostAllowList.add("com.google.android.callcoreshared.directboot");
        hostAllowList.add("com.google.android.callingshared.directboot");
        hostAllowList.add("com.google.android.carrier");
        hostAllowList.add("com.google.android.deskclock.device");
        hostAllowList.add("com.google.android.dialer.directboot");
        hostAllowList.add("com.google.android.dialershared.directboot");
        hostAllowList.add("com.google.android.gms");
        hostAllowList.add("com.google.android.gms.clearcut.public");
        hostAllowList.add("com.google.android.gms.gcm");
        hostAllowList.add("com.google.android.gms.httpflags");
        hostAllowList.add("com.google.android.gms.permissions");
        hostAllowList.add("com.google.android.gms.phenotype");
        hostAllowList.add("com.google.android.gms.playlog.uploader");
        hostAllowList.add("com.google.android.gms.security.fmd");
        hostAllowList.add("com.google.android.gms.time.device");
        hostAllowList.add("com.google.android.gms.usagereporting");
        hostAllowList.add("com.google.android.libraries.performance.primes");
        hostAllowList.add("com.google.android.marvin.talkback.directboot");
        hostAllowList.add("com.google.android.nova.tycho.device.ims");
        hostAllowList.add("com.google.android.nova.tycho.device.main");
        hostAllowList.add("com.google.android.nova.tycho.device.persistent");
        hostAllowList.add("com.google.android.tts");
        hostAllowList.add("com.google.android.wearable.deskclock.directboot");
        hostAllowList.add("com.google.android.wearable.healthservices.directboot");
        hostAllowList.add("com.google.process.stable.pds");
        hostAllowList.add("com.google.tiktok.test");
        hostAllowList.add("com.tiktok.test.device_direct_boot");
        hostAllowList.add("demo.android_device_encrypted");
        hostAllowList.add("dialer_wear.directboot");
        hostAllowList.add("p11.watch.sysui");
        hostAllowList.add("tiktok.directboot");
        hostAllowList.add("wear_safety");
        hostAllowList.add("wear_sysui");
        hostAllowList.add("wear_watchfaces");
        // build() produces the final set. After this the builder is not used again.
        safePackages = hostAllowList.build();
    }
}
