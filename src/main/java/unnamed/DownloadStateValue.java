/*
 * Immutable value form of a download state. Its equality, hash and text cover the key, status,
 * progress, byte total and deleted flag.
 */
package unnamed;

final class DownloadStateValue extends DownloadState2 {
	
	private final String entityKey;
	private final DownloadStatus rawState;
	private final float progress;
	private final long numTotalBytes;
	private final boolean deleted;

	public DownloadStateValue(final String string, final DownloadStatus downloadStatus, final float progress, final long numTotalBytes, final boolean deleted) {
		// Only the key is null-checked here.
		if (string == null) {
			throw new NullPointerException("Null getEntityKey");
		}
		this.entityKey = string;
		this.rawState = downloadStatus;
		this.progress = progress;
		this.numTotalBytes = numTotalBytes;
		this.deleted = deleted;
	}

    @Override
    public final String getEntityKey() {
        return this.entityKey;
    }

    @Override
    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final DownloadStatus getRawState() {
        return this.rawState;
    }

    @Override
    public final long getNumTotalBytes() {
        return this.numTotalBytes;
    }

    @Override
    public final boolean isDeleted() {
        return this.deleted;
    }

    @Override
    public final boolean equals(final Object o) {
		boolean result = true;
		if (o != this) {
			// Compares against any DownloadState2 through its getters, so another subclass holding
			// the same five values is equal.
			if (o instanceof DownloadState2) {
			DownloadState2 downloadState = (DownloadState2) o;
				// Progress is compared by bit pattern, matching hashCode. So NaN equals NaN, while
				// 0.0f and -0.0f differ.
				if (this.entityKey.equals(downloadState.getEntityKey()) && this.rawState.equals(downloadState.getRawState()) && Float.floatToIntBits(this.progress) == Float.floatToIntBits(downloadState.getProgress()) && this.numTotalBytes == downloadState.getNumTotalBytes() && this.deleted == downloadState.isDeleted()) {
					return result;
				}
			}
			result = false;
		}
		return result;
	}
	
	@Override
    public final int hashCode() {
        int n2 = 1000003;
		// Mixes the fields in order (key, status, progress bits, byte count, flag): multiply the
		// running value by 1000003, then XOR in the next field's hash.
		int bn = ((this.entityKey.hashCode() ^ n2) * n2 ^ this.rawState.hashCode()) * n2 ^ Float.floatToIntBits(this.progress);
        final long j = this.numTotalBytes;
        // Folds the 64-bit byte count into 32 bits by XOR-ing its high and low halves, the same
        // result Long.hashCode gives.
        bn = bn * n2 ^ (int)(j ^ j >>> 32);
        // The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        if (true != this.deleted) {
        	return bn * n2 ^ 1237;
        }
        return bn * n2 ^ 1231;
	}

    @Override
    public final String toString() {
        final String valueOf = String.valueOf(this.entityKey);
        final String valueOf2 = this.rawState.toString();
        final float progress = this.progress;
        final long numTotalBytes = this.numTotalBytes;
        final boolean deleted = this.deleted;
        // Presizes the builder for the key, the status name and the fixed text; longer output only
        // grows the buffer.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 95 + valueOf2.length());
        stringBuilder.append("DownloadState{getEntityKey=");
        stringBuilder.append(valueOf);
        stringBuilder.append(", getRawState=");
        stringBuilder.append(valueOf2);
        stringBuilder.append(", progress=");
        stringBuilder.append(progress);
        stringBuilder.append(", numTotalBytes=");
        stringBuilder.append(numTotalBytes);
        stringBuilder.append(", deleted=");
        stringBuilder.append(deleted);
        stringBuilder.append("}");
        return stringBuilder.toString();
	}
}
