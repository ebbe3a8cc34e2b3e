/*
 * Immutable EntityInfo2 value pairing a required table section with an optional score entry.
 * Equality and hashing compare against any EntityInfo2 through getInfo and getEntityKey.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LargeScoreTeamsTableConfig extends EntityInfo2 {
    /**
     * Must be non-null, since equals, hashCode and toString all dereference it without a check.
     */
    private final Capture tableSectionRenderer;
    /**
     * May be null. A null entry equals only a null key on the other object and hashes as 0.
     */
    private final ScoreEntry possessionNamedValue;

    public LargeScoreTeamsTableConfig(Capture tableSectionRenderer, ScoreEntry possessionNamedValue) {
        this.tableSectionRenderer = tableSectionRenderer;
        this.possessionNamedValue = possessionNamedValue;
    }

    @Override
    public final Capture getInfo() {
        return tableSectionRenderer;
    }

    @Override
    public final ScoreEntry getEntityKey() {
        return possessionNamedValue;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof EntityInfo2) {
                EntityInfo2 entityInfo2 = (EntityInfo2) o;
                // The table section is compared first; the score entry is checked only when the
                // sections match.
                if (this.tableSectionRenderer.equals(entityInfo2.getInfo())) {
                    GeneratedMessageLite possession = this.possessionNamedValue;
                    if (possession == null ? entityInfo2.getEntityKey() == null : possession.equals(entityInfo2.getEntityKey())) {
                        return result;
                    }
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tableSectionRenderer.hashCode() ^ 1000003;
        GeneratedMessageLite possession = this.possessionNamedValue;
        // The result is (sectionHash ^ 1000003) * 1000003 XOR entryHash. Because XOR is
        // commutative, the operand order here gives the same value as writing the entry hash last.
        return (possession == null ? 0 : possession.hashCode()) ^ (hashCode * 1000003);
    }

    @Override
    public final String toString() {
        ScoreEntry possession = this.possessionNamedValue;
        return "LargeScoreTeamsTableConfig{tableSectionRenderer=" + this.tableSectionRenderer.toString() + ", possessionNamedValue=" + possession + "}";
    }
}
