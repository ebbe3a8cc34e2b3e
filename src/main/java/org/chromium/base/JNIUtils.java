/*
 * Chooses the class loader used to look up classes for a named split, returning a shared
 * FallbackClassLoader when the name is empty or the split is not installed. For an installed
 * split, the loader comes from BundleUtils.sCachedClassLoaders, a map shared across threads and
 * read or written only while synchronized on the map itself. On a cache miss the split's Context
 * is created. If that Context's parent loader matches neither BundleUtils's loader nor the
 * application's, a PathClassLoader over the split APK, parented by the application loader, is
 * cached and installed into that Context. Each such build records a 0 or 1 histogram sample saying
 * whether replacement applied.
 */
package org.chromium.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.ArrayMap;

import dalvik.system.PathClassLoader;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ApplicationContextHolder;
import unnamed.FallbackClassLoader;
import unnamed.HistogramRecorder;
import unnamed.ScopeGuard;

/** This class provides JNI related utility functions. */
public class JNIUtils {
    /**
     * One instance, returned by every call that does not resolve to a split-specific loader.
     */
    private static final FallbackClassLoader sFallbackLoader = new FallbackClassLoader();

    private static ClassLoader getSplitClassLoader(String splitName)
            throws PackageManager.NameNotFoundException, IllegalAccessException,
                    NoSuchFieldException {
        // An empty name returns the fallback before any package metadata is read.
        if (splitName.isEmpty()) return sFallbackLoader;
        boolean isInstalled = false;
        if (BundleUtils.hasAnyInstalledSplits()) {
            ApplicationInfo appInfo = ApplicationContextHolder.sApplicationContext.getApplicationInfo();
            String[] splitNames = appInfo.splitNames;
            String splitPath = null;
            int index;
            // Arrays.binarySearch needs splitNames sorted; a non-negative result indexes the
            // parallel splitSourceDirs array, and a negative one means the split is absent.
            if (splitNames != null && (index = Arrays.binarySearch(splitNames, splitName)) >= 0) {
                splitPath = appInfo.splitSourceDirs[index];
            }
            isInstalled = splitPath != null;
        }
        // The message is formatted but not logged.
        String.format(Locale.US, "Init JNI Classloader for %s. isInstalled=%b", splitName, isInstalled);
        // isInstalled stays false when the app has no installed splits at all, so that case also
        // ends here.
        if (!isInstalled) return sFallbackLoader;

        // The same name-to-path lookup runs again; if it finds no path this time, control drops to
        // the BundleUtils loader at the end.
        if (BundleUtils.hasAnyInstalledSplits()) {
            ApplicationInfo appInfo = ApplicationContextHolder.sApplicationContext.getApplicationInfo();
            String[] splitNames = appInfo.splitNames;
            String splitPath = null;
            int index;
            if (splitNames != null && (index = Arrays.binarySearch(splitNames, splitName)) >= 0) {
                splitPath = appInfo.splitSourceDirs[index];
            }
            if (splitPath != null) {
                ClassLoader loader;
                ArrayMap cachedLoaders = BundleUtils.sCachedClassLoaders;
                // The lock is held only for the get, and the loader is built outside it, so two
                // threads may both miss and both reach the build below.
                synchronized (cachedLoaders) {
                    loader = (ClassLoader) cachedLoaders.get(splitName);
                }
                if (loader == null) {
                    if (BundleUtils.hasAnyInstalledSplits()) {
                        ApplicationInfo splitInfo =
                                ApplicationContextHolder.sApplicationContext.getApplicationInfo();
                        String[] installedSplits = splitInfo.splitNames;
                        String splitApkPath = null;
                        int splitIndex;
                        if (installedSplits != null
                                && (splitIndex = Arrays.binarySearch(installedSplits, splitName)) >= 0) {
                            splitApkPath = splitInfo.splitSourceDirs[splitIndex];
                        }
                        if (splitApkPath != null) {
                            Context splitContext;
                            // The ScopeGuard is closed as soon as createContextForSplit returns,
                            // so only context creation runs inside it.
                            try (ScopeGuard guard = ScopeGuard.acquire()) {
                                splitContext = ApplicationContextHolder.sApplicationContext
                                        .createContextForSplit(splitName);
                            }
                            ClassLoader parent = splitContext.getClassLoader().getParent();
                            Context appContext = ApplicationContextHolder.sApplicationContext;
                            // A separate loader is needed when the split's parent is neither this
                            // class's loader nor the application's loader.
                            boolean shouldReplace = !parent.equals(BundleUtils.class.getClassLoader())
                                    && appContext != null
                                    && !parent.equals(appContext.getClassLoader());
                            // Histogram value, left at 1 unless a branch below finds the context's
                            // loader already matches the cache.
                            int classLoaderReplaced = 1;
                            ArrayMap splitLoaders = BundleUtils.sCachedClassLoaders;
                            synchronized (splitLoaders) {
                                // Checking containsKey under the same lock means only the first
                                // thread to get here creates a PathClassLoader; later ones reuse
                                // the cached one.
                                if (shouldReplace && !splitLoaders.containsKey(splitName)) {
                                    String apkPath = null;
                                    ApplicationInfo info =
                                            ApplicationContextHolder.sApplicationContext.getApplicationInfo();
                                    String[] names = info.splitNames;
                                    if (names != null) {
                                        int position = Arrays.binarySearch(names, splitName);
                                        if (position >= 0) {
                                            apkPath = info.splitSourceDirs[position];
                                        }
                                    }
                                    splitLoaders.put(splitName,
                                            new PathClassLoader(apkPath, appContext.getClassLoader()));
                                }
                                ClassLoader cachedLoader = (ClassLoader) splitLoaders.get(splitName);
                                if (cachedLoader != null) {
                                    // A cached loader that differs from the context's own is
                                    // installed into the split context and the sample stays 1;
                                    // e.g. with shouldReplace true on a first build, the new
                                    // PathClassLoader differs, so replaceClassLoader runs and 1 is
                                    // recorded.
                                    if (!cachedLoader.equals(splitContext.getClassLoader())) {
                                        BundleUtils.replaceClassLoader(splitContext, cachedLoader);
                                    } else {
                                        // The context already uses the cached loader, so the
                                        // sample reflects only whether a replacement was wanted.
                                        classLoaderReplaced = shouldReplace ? 1 : 0;
                                    }
                                } else {
                                    // Nothing cached and no replacement wanted: the split
                                    // context's own loader becomes the cached one and 0 is
                                    // recorded.
                                    splitLoaders.put(splitName, splitContext.getClassLoader());
                                    classLoaderReplaced = shouldReplace ? 1 : 0;
                                }
                            }
                            // One histogram per split, named by suffixing the split name; e.g.
                            // split "foo" records under
                            // "Android.IsolatedSplits.ClassLoaderReplaced.foo".
                            HistogramRecorder.sInstance.recordSample(
                                    "Android.IsolatedSplits.ClassLoaderReplaced.".concat(splitName),
                                    classLoaderReplaced);
                        }
                    }
                    // Returns whatever the cache holds after the build step, read under the lock;
                    // this is null when nothing was stored for the name.
                    ArrayMap loaders = BundleUtils.sCachedClassLoaders;
                    synchronized (loaders) {
                        return (ClassLoader) loaders.get(splitName);
                    }
                }
                return loader;
            }
        }
        // Reached when the second lookup finds no installed splits or no path for the name.
        return BundleUtils.class.getClassLoader();
    }
}
