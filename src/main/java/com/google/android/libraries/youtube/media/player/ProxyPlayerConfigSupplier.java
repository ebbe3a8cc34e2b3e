/*
 * get returns the config stored through setCachedConfig when one is present, and otherwise asks
 * the wrapped supplier. Both methods lock the instance, so a value set on one thread is visible to
 * get on another.
 */
package com.google.android.libraries.youtube.media.player;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;
import com.google.common.base.Supplier;

public class ProxyPlayerConfigSupplier implements Supplier {
    private final PlayerConfigModel$PlayerConfigSupplier configSupplier;
    private PlayerConfigModel cachedConfig;
    
    public ProxyPlayerConfigSupplier(PlayerConfigModel$PlayerConfigSupplier configSupplier) {
        this.configSupplier = configSupplier;
    }

    @Override // com.google.common.base.Supplier
    public final synchronized PlayerConfigModel get() {
        PlayerConfigModel playerConfigModel = this.cachedConfig;
        if (playerConfigModel == null) {
            // The fallback result is not stored, so each get before setCachedConfig asks the
            // wrapped supplier again.
            return configSupplier.get();
        }
        return playerConfigModel;
    }

    /**
     * Passing null clears the override, and get then delegates again.
     */
    public final synchronized void setCachedConfig(PlayerConfigModel playerConfigModel) {
        this.cachedConfig = playerConfigModel;
    }
}
