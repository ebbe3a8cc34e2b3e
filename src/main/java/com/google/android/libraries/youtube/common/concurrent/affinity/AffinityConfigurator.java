/*
 * Passes thread ids to native add and remove routines, logging instead of throwing when a native
 * call returns false or has no linked implementation.
 */
package com.google.android.libraries.youtube.common.concurrent.affinity;

import android.util.Log;

import unnamed.LogTags;

public final class AffinityConfigurator {
    public final void addTid(int tid) {
        try {
            if (!addTidJNI(tid)) {
                Log.e(LogTags.defaultTag, "AffinityConfigurator.addTid failed", null);
            }
        } catch (UnsatisfiedLinkError e) {
            Log.e(LogTags.defaultTag, "AffinityConfigurator.addTid failed", e);
        }
    }

    public final void removeTid(int tid) {
        try {
            if (!removeTidJNI(tid)) {
                Log.e(LogTags.defaultTag, "AffinityConfigurator.removeTid failed", null);
            }
        } catch (UnsatisfiedLinkError e) {
            Log.e(LogTags.defaultTag, "AffinityConfigurator.removeTid failed", e);
        }
    }

    private native boolean addTidJNI(int i);

    private native boolean removeTidJNI(int i);
}
