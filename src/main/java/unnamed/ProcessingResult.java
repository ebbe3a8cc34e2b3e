/*
 * Holds a parsed TrafficResponse together with two lists and an ignored flag, with value equality
 * over all four fields.
 */
package unnamed;

import java.util.List;

/**
 * Result of processing a network response.
 */
public final class ProcessingResult {

    public final TrafficResponse response;
    public final List inlined;
    public final List promises;
    public final boolean ignored;

    public ProcessingResult(TrafficResponse response, List inlined, List promises, boolean isIgnored) {
        this.response = response;
        this.inlined = inlined;
        this.promises = promises;
        this.ignored = isIgnored;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProcessingResult)) return false;
        ProcessingResult other = (ProcessingResult) obj;
        // The fields are dereferenced directly, so response, inlined and promises must be non-null
        // for equals and hashCode to work.
        return this.response.equals(other.response)
                && this.inlined.equals(other.inlined)
                && this.promises.equals(other.promises)
                && (this.ignored == other.ignored);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based combination; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false, so two results that differ only in ignored have hashes 6
        // apart.
        int result = response.hashCode();
        result = 31 * result + inlined.hashCode();
        result = 31 * result + promises.hashCode();
        result = 31 * result + (ignored ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // The flag is printed under the label isIgnored rather than under its field name.
        return "ProcessingResult(response="
                + response
                + ", inlined="
                + inlined
                + ", promises="
                + promises
                + ", isIgnored="
                + ignored
                + ")";
    }
}
