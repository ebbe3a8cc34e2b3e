/*
 * Shows a used-bytes figure read from usageModel against a free-space figure, as a progress bar
 * and two megabyte labels, for the external or internal side chosen by a styled boolean attribute.
 * The constructor reads that attribute and then draws once. enable() redraws only when usageModel,
 * given the side and the cached usedBytes, returns true from exceedsStorageThreshold.
 */
package com.google.android.apps.youtube.unplugged.offline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.DownloadButtonAttrs;
import unnamed.FileSizeFormatter;
import unnamed.StorageSpaceUtil;
import unnamed.StorageUsageChecker;
import unnamed.StorageUsageDisplay;
import unnamed.StorageUsageViewBase;

public class StorageUsageView extends StorageUsageViewBase implements StorageUsageDisplay {
    private final boolean external;
    public StorageUsageChecker usageModel;
    /**
     * Used bytes from the last update, passed back to usageModel in enable() to decide whether a
     * refresh is due.
     */
    private long usedBytes;

    public StorageUsageView(Context context) {
        this(context, null);
    }

    public StorageUsageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StorageUsageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inflate(context, R.layout.storage_usage_layout, this);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, DownloadButtonAttrs.ATTRIBUTES);
        // Index 0 of DownloadButtonAttrs.ATTRIBUTES selects the side and defaults to internal. It
        // must be read before updateStorageUsage, which branches on it.
        this.external = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        updateStorageUsage();
    }

    @Override
    public final void enable() {
        if (this.usageModel.exceedsStorageThreshold(this.external, this.usedBytes)) {
            updateStorageUsage();
        }
    }

    @Override
    public final boolean isExternal() {
        return this.external;
    }

    private final void updateStorageUsage() {
        StorageUsageChecker storageUsageChecker = this.usageModel;
        boolean external = this.external;
        this.usedBytes = external ? storageUsageChecker.storageStats.externalUsedBytes() : storageUsageChecker.storageStats.internalUsedBytes();
        StorageUsageChecker storageUsageChecker2 = this.usageModel;
        // Stays 0 when the external storage state is not "mounted", which the progress formula
        // below shows as a full bar.
        long freeBytes = 0;
        if (external) {
            freeBytes = storageUsageChecker2.settings.availableBytes();
        } else {
            StorageSpaceUtil storageSpaceUtil = storageUsageChecker2.flags;
            if ("mounted".equals(Environment.getExternalStorageState())) {
                freeBytes = StorageSpaceUtil.availableBytes(Environment.getExternalStorageDirectory());
            }
        }
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.storage_usage_progress_bar);
        progressBar.setMax(1000);
        // Progress is the used share of used plus free space, on a scale of 1000.
        progressBar.setProgress(freeBytes == 0 ? 1000 : (int) ((1000.0f * this.usedBytes) / (this.usedBytes + (float) freeBytes)));
        ((TextView) findViewById(R.id.used_storage)).setText(getContext().getResources().getString(R.string.mobile_download_settings_used, FileSizeFormatter.formatMegabytes(getContext().getResources(), this.usedBytes / 1048576)));
        ((TextView) findViewById(R.id.free_storage)).setText(getContext().getResources().getString(R.string.mobile_download_settings_remaining, FileSizeFormatter.formatMegabytes(getContext().getResources(), freeBytes / 1048576)));
    }
}
