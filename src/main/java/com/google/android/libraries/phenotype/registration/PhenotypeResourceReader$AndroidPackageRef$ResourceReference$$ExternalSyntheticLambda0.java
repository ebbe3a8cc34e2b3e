/*
 * Builds a RegistrationInfo message for one registration resource of a package, or returns null
 * when the package's resources or the binary cannot be read. The resource is parsed into a
 * builder, stamped with the package's baseline CL, then checked against the expected package name.
 * The config package may gain an automatic subpackage, and the version is filled from the
 * installed package when the resource lacks one. Package name and source type are then set. An
 * optional heterodyne resource is validated, stripped of its package name and embedded as bytes.
 */
package com.google.android.libraries.phenotype.registration;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.common.base.Supplier;

import java.io.IOException;

import unnamed.HeterodyneInfo;
import unnamed.HeterodyneInfoBuilder;
import com.google.common.base.Strings;
import unnamed.PackageRef;
import com.google.protobuf.ByteString;
import unnamed.RegistrationInfo;
import unnamed.RegistrationInfoBuilder;
import unnamed.ResourceReference;
import unnamed.StringConcat;

public final /* synthetic */ class PhenotypeResourceReader$AndroidPackageRef$ResourceReference$$ExternalSyntheticLambda0
        implements Supplier {
    public final ResourceReference reference;
    public final int resourceId;
    public final int heterodyneResourceId;

    public PhenotypeResourceReader$AndroidPackageRef$ResourceReference$$ExternalSyntheticLambda0(ResourceReference reference, int i, int i2) {
        this.reference =
                reference;
        this.resourceId =
                i;
        this.heterodyneResourceId =
                i2;
    }

    @Override
    public final Object get() {
        ResourceReference reference = this.reference;
        int i = this.resourceId;
        int i2 = this.heterodyneResourceId;
        RegistrationInfoBuilder builder = (RegistrationInfoBuilder) RegistrationInfo.DEFAULT_INSTANCE.createBuilder();
        Resources resources;
        try {
            PackageRef packageRef = reference.packageRef;
            // Resources are cached on the shared PackageRef, so a later reference to the same
            // package skips the PackageManager lookup.
            resources = packageRef.resources;
            if (resources == null) {
                resources = packageRef.reader.packageManager.getResourcesForApplication(packageRef.packageName);
                reference.packageRef.resources = resources;
            }
            if (resources == null) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException unused3) {
            // A package that is no longer installed yields null rather than an exception.
            return null;
        }
        try {
            reference.readResource(builder, resources, i);
            long longValue = ((Long) reference.packageRef.baselineClSupplier.get()).longValue();
            // Each field write on the builder is preceded by copyOnWrite, so a message already
            // built from it is not changed; the 128 bit marks baselineCl as set.
            builder.copyOnWrite();
            RegistrationInfo info = (RegistrationInfo) builder.instance;
            info.bitField0 |= 128;
            info.baselineCl = longValue;
        } catch (IOException unused2) {
            return null;
        } catch (NullPointerException unused4) {
            return null;
        }
        String str = ((RegistrationInfo) builder.instance).configurationPackage;
        // 35 is the '#' subpackage separator. Only the part before it is compared, so config
        // package a.b#x matches expected package a.b.
        int indexOf = str.indexOf(35);
        if (indexOf >= 0) {
            str = str.substring(0, indexOf);
        }
        String str2 = reference.packageName;
        if (str.equals(str2)) {
            String str3 = ((RegistrationInfo) builder.instance).configurationPackage;
            String str4 = reference.packageRef.packageName;
            boolean z = ((RegistrationInfo) builder.instance).autoSubpackage;
            // An empty config package is rejected with IllegalArgumentException below.
            if (!str3.isEmpty()) {
                // With auto-subpackage, the owning package name is joined on with the '#'
                // separator, so a config package that already holds '#' is rejected.
                if (z) {
                    if (str3.indexOf(35) < 0) {
                        str3 = StringConcat.concatCharMiddle(str3, (byte) 35, str4);
                    } else {
                        throw new IllegalArgumentException(String.format("When %s is present, %s should not contain subpackage separator %s (config package=%s)", "auto-subpackage", "configuration-package", '#', str3));
                    }
                }
                // A version already set in the resource (case 2) is kept; otherwise the installed
                // version code is used.
                if (((RegistrationInfo) builder.instance).versionCase != 2) {
                    Integer num = (Integer) reference.packageRef.versionCodeSupplier.get();
                    num.intValue();
                    builder.copyOnWrite();
                    RegistrationInfo info2 = (RegistrationInfo) builder.instance;
                    info2.versionCase = 2;
                    info2.version = num;
                }
                builder.copyOnWrite();
                RegistrationInfo info3 = (RegistrationInfo) builder.instance;
                str3.getClass();
                info3.bitField0 |= 1;
                info3.configurationPackage = str3;
                builder.copyOnWrite();
                RegistrationInfo info4 = (RegistrationInfo) builder.instance;
                str4.getClass();
                // packageName is stored under case 7 of its oneof, and sourceType 3 is stored with
                // its presence bit.
                info4.packageCase = 7;
                info4.packageName = str4;
                builder.copyOnWrite();
                RegistrationInfo info5 = (RegistrationInfo) builder.instance;
                info5.sourceType = 3;
                info5.bitField0 |= 32;
                // A heterodyne id of 0 means the package declared none, so no heterodyne bytes are
                // set.
                if (i2 != 0) {
                    HeterodyneInfoBuilder heterodyneBuilder = (HeterodyneInfoBuilder) HeterodyneInfo.DEFAULT_INSTANCE.createBuilder();
                    try {
                        reference.readResource(heterodyneBuilder, resources, i2);
                        // The heterodyne binary must name the same package as the lookup;
                        // otherwise an IllegalStateException is thrown and not caught here.
                        if (!((HeterodyneInfo) heterodyneBuilder.instance).packageName.equals(reference.packageName)) {
                            throw new IllegalStateException(Strings.lenientFormat("Package in HeterodyneInfo binary %s does not match resource lookup for %s", ((HeterodyneInfo) heterodyneBuilder.instance).packageName, reference.packageName));
                        }
                        // The package name is dropped before the info is embedded.
                        heterodyneBuilder.copyOnWrite();
                        HeterodyneInfo heterodyneInfo = (HeterodyneInfo) heterodyneBuilder.instance;
                        heterodyneInfo.bitField0 &= -2;
                        heterodyneInfo.packageName = HeterodyneInfo.DEFAULT_INSTANCE.packageName;
                        // The stripped message is serialized and stored as raw bytes with presence
                        // bit 256.
                        ByteString bytes = ((HeterodyneInfo) heterodyneBuilder.build()).toByteString();
                        builder.copyOnWrite();
                        RegistrationInfo info6 = (RegistrationInfo) builder.instance;
                        info6.bitField0 |= 256;
                        info6.heterodyneInfo = bytes;
                    } catch (IOException unused) {
                        // An unreadable heterodyne resource discards the whole registration, not
                        // just the heterodyne part.
                        return null;
                    }
                }
                return (RegistrationInfo) builder.build();
            }
            throw new IllegalArgumentException("Empty configuration package");
        }
        // Reached when the config package's prefix before '#' differs from the package the
        // resource was looked up for.
        throw new IllegalStateException(Strings.lenientFormat("Resource package does not match expected package, expected package: %s", str2));
    }
}
