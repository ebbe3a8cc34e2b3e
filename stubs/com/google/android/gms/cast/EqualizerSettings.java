// Stand-in for the Cast SDK's EqualizerSettings: a receiver's equalizer state; only passed along
// here.
package com.google.android.gms.cast;

public final class EqualizerSettings {
}
