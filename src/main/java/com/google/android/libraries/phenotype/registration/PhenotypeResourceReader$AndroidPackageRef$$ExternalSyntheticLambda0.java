/*
 * Collects the registration resources that one package declares in the meta-data of its metadata
 * holder service, and returns them as a frozen map from config package name to ResourceReference.
 * The package's services matching the holder intent are queried, and the first one that has
 * meta-data and whose name equals the holder class is used. Each meta-data key with the
 * registration or heterodyne-info prefix and a non-zero int value is filed by its suffix into one
 * of two maps. The registration map then drives the result, and each entry is paired with any
 * heterodyne resource of the same name.
 */
package com.google.android.libraries.phenotype.registration;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.common.base.Supplier;

import java.util.List;
import java.util.NoSuchElementException;

import androidx.collection.SimpleArrayMap;
import unnamed.CharFilters;
import unnamed.CharSplitStrategy;
import unnamed.Checks;
import unnamed.ContainerEntryIterator;
import unnamed.FrozenMap;
import unnamed.FrozenMapBuilder;
import unnamed.IndexedMap;
import unnamed.IteratorUtil;
import unnamed.PackageRef;
import unnamed.ResourceReference;
import unnamed.SingleCharFilter;
import unnamed.SparseSetView;
import unnamed.SplitIterable;
import unnamed.TextSplitter;

public final /* synthetic */ class PhenotypeResourceReader$AndroidPackageRef$$ExternalSyntheticLambda0
        implements Supplier {
    public final PackageRef packageRef;

    public PhenotypeResourceReader$AndroidPackageRef$$ExternalSyntheticLambda0(PackageRef packageRef) {
        this.packageRef =
                packageRef;
    }

    @Override
    public final Object get() {
        PackageRef packageRef = this.packageRef;
        Intent package_ = new Intent("com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService").setPackage(packageRef.packageName);
        List<ResolveInfo> queryIntentServices = packageRef.reader.packageManager.queryIntentServices(package_, 787072);
        ServiceInfo serviceInfo = null;
        // Once a match is found, the remaining entries are skipped; entries without service info,
        // without meta-data or with another class name never match.
        for (ResolveInfo resolveInfo : queryIntentServices) {
            if (serviceInfo == null) {
                ServiceInfo serviceInfo2 = resolveInfo.serviceInfo;
                if (serviceInfo2 == null || serviceInfo2.metaData == null || !"com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService".equals(serviceInfo2.name)) {
                    serviceInfo = null;
                } else {
                    serviceInfo = serviceInfo2;
                }
            }
        }
        if (serviceInfo == null) {
            // No matching service, or an empty query result, gives the shared empty map rather
            // than null.
            return FrozenMap.EMPTY;
        }
        IndexedMap registrations = new IndexedMap();
        SimpleArrayMap heterodyneInfos = new IndexedMap();
        Bundle bundle = serviceInfo.metaData;
        for (String str : bundle.keySet()) {
            // The prefix test is kept so the same key can be routed to the right map below.
            boolean startsWith = str.startsWith("com.google.android.gms.phenotype.registration.binarypb:");
            if (startsWith || str.startsWith("com.google.android.gms.phenotype.heterodyne_info.binarypb:")) {
                int resourceId = bundle.getInt(str, 0);
                // Bundle.getInt returns the default 0 for a value that is not an int, so such keys
                // are skipped along with zero ids.
                if (resourceId != 0) {
                    // The part after the last ':' names the config package.
                    TextSplitter splitter = new TextSplitter(new CharSplitStrategy(new SingleCharFilter(':')), false, CharFilters.DEFAULT, Integer.MAX_VALUE);
                    str.getClass();
                    SplitIterable parts = new SplitIterable(splitter, str);
                    TextSplitter partsSplitter = parts.splitter;
                    // For a key prefix:a.b the name is a.b. If two keys under one prefix have the
                    // same suffix, only the id put last is kept.
                    String name = (String) IteratorUtil.last(partsSplitter.strategy.split(partsSplitter, parts.sequence));
                    if (startsWith) {
                        registrations.put(name, Integer.valueOf(resourceId));
                    } else {
                        heterodyneInfos.put(name, Integer.valueOf(resourceId));
                    }
                }
            }
        }
        int size = registrations.size();
        // The registration count sizes the builder; heterodyne entries do not add to the result.
        Checks.checkNonNegative(size, "expectedSize");
        FrozenMapBuilder builder = new FrozenMapBuilder(size);
        // Only registration names are walked, so a heterodyne resource whose name has no
        // registration is dropped.
        ContainerEntryIterator iterator = new ContainerEntryIterator(((SparseSetView) registrations.entrySet()).set);
        while (true) {
            int index = iterator.index;
            int lastIndex = iterator.lastIndex;
            // The walk ends when the index reaches lastIndex, and the collected entries are frozen
            // into the returned map.
            if (index >= lastIndex) {
                return FrozenMap.create(builder.size, builder.keysAndValues, builder);
            }
            if (index >= lastIndex) {
                throw new NoSuchElementException();
            }
            iterator.index = index + 1;
            iterator.entryValid = true;
            SimpleArrayMap container = iterator.container;
            String key = (String) container.keyAt(iterator.index);
            if (iterator.entryValid) {
                // A name with no heterodyne resource gets heterodyne id 0, which the registration
                // reader treats as none to read.
                builder.put(key, new ResourceReference(packageRef, key, ((Integer) container.valueAt(iterator.index)).intValue(), ((Integer) heterodyneInfos.getOrDefault(key, 0)).intValue()));
            } else {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
        }
    }
}
