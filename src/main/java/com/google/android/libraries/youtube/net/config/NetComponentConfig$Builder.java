/*
 * Gathers the two required settings through setters that reject null, then build checks that both
 * were set and passes them to the package-private NetComponentConfig constructor.
 */
package com.google.android.libraries.youtube.net.config;

import j$.util.Optional;

/**
 * Builder for {@link NetComponentConfig}. Application keys and the software interface are
 * required; no API log config or model name override is set.
 */
public final class NetComponentConfig$Builder {
    private ApplicationKeys applicationKeys;
    private DeviceClassification$SoftwareInterface softwareInterface;

    public NetComponentConfig$Builder setApplicationKeys(ApplicationKeys applicationKeys) {
        // Rejecting null here means build's missing-property check only fires when a setter was
        // never called.
        if (applicationKeys == null) {
            throw new NullPointerException("Null applicationKeys");
        }
        this.applicationKeys = applicationKeys;
        return this;
    }

    public NetComponentConfig$Builder setSoftwareInterface(
            DeviceClassification$SoftwareInterface softwareInterface) {
        if (softwareInterface == null) {
            throw new NullPointerException("Null softwareInterface");
        }
        this.softwareInterface = softwareInterface;
        return this;
    }

    public NetComponentConfig build() {
        // Fails with IllegalStateException naming every missing property; with neither setter
        // called the message is "Missing required properties: applicationKeys softwareInterface".
        if (this.applicationKeys == null || this.softwareInterface == null) {
            StringBuilder missing = new StringBuilder();
            if (this.applicationKeys == null) {
                missing.append(" applicationKeys");
            }
            if (this.softwareInterface == null) {
                missing.append(" softwareInterface");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // The API log config goes in as null, which getApiLogConfig reports as none configured,
        // and the model name override as an empty Optional.
        return new NetComponentConfig(this.applicationKeys, this.softwareInterface, null,
                Optional.empty());
    }
}
