/*
 * Reads the baseline CL recorded in one package's build data. The package's services for the
 * build-data properties intent are queried, and a single match points through its meta-data to a
 * raw resource holding a serialized BuildData. That message is parsed with the package's
 * Resources, which are loaded once and cached on the PackageRef. The result is the parsed
 * baselineCl, the empty build data's value when nothing is found, or -1 after a logged
 * IOException.
 */
package com.google.android.libraries.phenotype.registration;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.util.Log;

import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.BuildData;
import unnamed.BuildDataConstants;
import unnamed.PackageRef;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.ResourceReader;

public final /* synthetic */ class PhenotypeResourceReader$AndroidPackageRef$$ExternalSyntheticLambda1
        implements Supplier {
    public final PackageRef packageRef;
    public final ResourceReader reader;
    public final String packageName;

    public PhenotypeResourceReader$AndroidPackageRef$$ExternalSyntheticLambda1(PackageRef packageRef, ResourceReader reader, String str) {
        this.packageRef =
                packageRef;
        this.reader =
                reader;
        this.packageName =
                str;
    }

    @Override
    public final Object get() {
        Resources resources;
        PackageRef packageRef = this.packageRef;
        ResourceReader reader = this.reader;
        String str = this.packageName;
        try {
            PackageManager packageManager = reader.packageManager;
            BuildData emptyBuildData = BuildDataConstants.EMPTY;
            if (packageManager != null) {
                // A null PackageManager or package name ends in a NullPointerException from throw
                // null, which the IOException handler does not catch.
                if (str != null) {
                    BuildData buildData = BuildDataConstants.EMPTY;
                    Intent intent = new Intent("com.google.android.build.data.Properties");
                    intent.setPackage(str);
                    List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 787072);
                    // No matching service is not an error: the empty build data stays in place.
                    if (!queryIntentServices.isEmpty()) {
                        if (queryIntentServices.size() <= 1) {
                            // A meta-data value of 0 means there is no build-data resource id, so
                            // parsing is skipped.
                            int i = queryIntentServices.get(0).serviceInfo.metaData.getInt("com.google.android.build.data.properties");
                            if (i != 0) {
                                try {
                                    // Resources are fetched once and stored on the PackageRef,
                                    // where the registration reader also looks for them.
                                    Resources resources2 = packageRef.resources;
                                    if (resources2 != null) {
                                        resources = resources2;
                                    } else {
                                        Resources resourcesForApplication = packageRef.reader.packageManager.getResourcesForApplication(packageRef.packageName);
                                        packageRef.resources = resourcesForApplication;
                                        resources = resourcesForApplication;
                                    }
                                    // Try-with-resources closes the stream even when parsing
                                    // fails; a parse error is an IOException and falls through to
                                    // the -1 result.
                                    try (InputStream rawStream = resources.openRawResource(i)) {
                                        buildData = (BuildData) BuildData.DEFAULT_INSTANCE.getParserForType().parseFrom(rawStream, ExtensionRegistryLite.getEmptyRegistry());
                                    }
                                } catch (PackageManager.NameNotFoundException unused) {
                                    // Keeps the empty build data.
                                }
                            }
                        } else {
                            // Several matching services make the source ambiguous, so this case is
                            // treated as a read failure and reported as -1.
                            throw new IOException("Failed to resolve target AndroidBuildData");
                        }
                    }
                    return Long.valueOf(buildData.baselineCl);
                }
                throw null;
            } else {
                throw null;
            }
        } catch (IOException e) {
            Log.e("PhenotypeResourceReader", "Failed to read baseline CL for package ".concat(String.valueOf(str)), e);
            // The -1 is boxed to a Long, matching the type of the success result.
            return -1L;
        }
    }
}
