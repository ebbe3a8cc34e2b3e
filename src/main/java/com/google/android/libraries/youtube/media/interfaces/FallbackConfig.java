package com.google.android.libraries.youtube.media.interfaces;

/**
 * How a fallback runs: the request number to resume from, and whether retry and SSDAI are disabled.
 */
public final class FallbackConfig {
    final int firstRequestNumber;
    final boolean disableRetry;
    final boolean disableSsdai;
    final boolean otherFlag;

    public FallbackConfig(int firstRequestNumber, boolean disableRetry, boolean disableSsdai, boolean otherFlag) {
        this.firstRequestNumber = firstRequestNumber;
        this.disableRetry = disableRetry;
        this.disableSsdai = disableSsdai;
        this.otherFlag = otherFlag;
    }

    public int getFirstRequestNumber() {
        return firstRequestNumber;
    }

    public boolean getDisableRetry() {
        return disableRetry;
    }

    public boolean getDisableSsdai() {
        return disableSsdai;
    }
}
