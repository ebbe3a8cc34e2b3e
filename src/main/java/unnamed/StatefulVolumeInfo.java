/*
 * Immutable pairing of a cpn string with a PlayerResponseModel, compared by value. equals and
 * hashCode both accept null in either field, and EMPTY holds null in both.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * cpn 和对应的 playerResponse
 */
public final class StatefulVolumeInfo {
    public final String cpn;
    public final PlayerResponseModel playerResponse;
    /**
     * EMPTY equals any other instance built with two nulls, and it hashes to 0, since 0 * 31 + 0 =
     * 0.
     */
    public static final StatefulVolumeInfo EMPTY = new StatefulVolumeInfo(null, null);

    public StatefulVolumeInfo(String cpn, PlayerResponseModel playerResponse) {
        this.cpn = cpn;
        this.playerResponse = playerResponse;
    }

    @Override
    public final boolean equals(Object thatObject) {
        if (this == thatObject) return true;
        if (!(thatObject instanceof StatefulVolumeInfo)) return false;
        StatefulVolumeInfo that = (StatefulVolumeInfo) thatObject;
        boolean eq1 = this.cpn == null ? that.cpn == null : this.cpn.equals(that.cpn);
        boolean eq2 = this.playerResponse == null ? that.playerResponse == null : this.playerResponse.equals(that.playerResponse);
        return eq1 && eq2;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31: the cpn hash times 31 plus the response
        // hash, each taken as 0 when null.
        int result = this.cpn == null ? 0 : this.cpn.hashCode();
        result = result * 31;
        return result + (this.playerResponse != null ? this.playerResponse.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StatefulVolumeInfo(cpn=" + this.cpn + ", playerResponse=" + this.playerResponse + ")";
    }
}
