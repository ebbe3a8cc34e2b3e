/*
 * Immutable value wrapping one non-null list of allowed formats, with toString, equality and
 * hashing all delegated to that list.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.common.collect.ImmutableList;

final class AutoValue_OnesieCompatibilityCheckerUtil_AllowedFormatsCompatibilityCheck extends OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck {
    private final ImmutableList allowedFormats;

    /**
     * A null list throws NullPointerException at construction, so the other methods call it
     * without checks.
     */
    public AutoValue_OnesieCompatibilityCheckerUtil_AllowedFormatsCompatibilityCheck(final ImmutableList allowedFormats) {
        if (allowedFormats != null) {
            this.allowedFormats = allowedFormats;
            return;
        }
        throw new NullPointerException("Null allowedFormats");
    }

    @Override
    public final ImmutableList getAllowedFormats() {
        return this.allowedFormats;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.allowedFormats.toString());
        final StringBuilder sb = new StringBuilder();
        sb.append("AllowedFormatsCompatibilityCheck{allowedFormats=");
        sb.append(value);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck) {
            // Compares element by element against any
            // AllowedFormatsCompatibilityCheck implementation, not just this class.
            return this.allowedFormats.equals(((OnesieCompatibilityCheckerUtil$AllowedFormatsCompatibilityCheck)o).getAllowedFormats());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, which matches equals delegating to the list. The XOR with
        // 1000003 (0xF4243) only offsets the list's hash.
        return this.allowedFormats.hashCode() ^ 0xF4243;
    }
}
