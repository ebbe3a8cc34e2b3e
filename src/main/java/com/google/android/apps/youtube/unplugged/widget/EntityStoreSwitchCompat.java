package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ChimeSyncClient;
import unnamed.InjectedEntityStoreSwitch;

/**
 * A switch whose checked state follows entities in the sync client's store (see
 * EntityStoreSwitchBinder). Its chimeSyncClient is injected by InjectedEntityStoreSwitch.
 */
public class EntityStoreSwitchCompat extends InjectedEntityStoreSwitch {
    public ChimeSyncClient chimeSyncClient;

    public EntityStoreSwitchCompat(Context context) {
        super(context);
    }

    public EntityStoreSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EntityStoreSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
