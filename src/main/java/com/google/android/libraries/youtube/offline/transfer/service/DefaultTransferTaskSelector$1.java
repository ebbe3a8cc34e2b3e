/*
 * Supplies the cache for one transfer: null when the transfer's primary settings mark it as an
 * external media source, otherwise the value of the task host's cache provider.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import com.google.common.base.Supplier;

import unnamed.BackOffUtil;
import unnamed.Cache;
import unnamed.TransferKey;
import unnamed.TransferTaskHost;

public class DefaultTransferTaskSelector$1 implements Supplier {
    final TransferKey transferKey;
    final TransferTaskHost taskHost;

    public DefaultTransferTaskSelector$1(TransferTaskHost host, TransferKey key) {
        this.transferKey = key;
        this.taskHost = host;
    }

    @Override
    public final Object get() {
        long TIMEOUT_LONG_MS = BackOffUtil.HOUR_MILLIS;

        // A missing setting counts as false, so the cache is returned.
        if (this.transferKey.primarySettings.getBooleanOr("is_external_media_source", false)) {
            return null;
        }
        return (Cache) taskHost.cacheProvider.get();
    }
}
