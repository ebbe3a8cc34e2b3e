package unnamed;

/** A team as shown in a score table: its id and its 1-based column. */
public final class DisplayTeam {
    public final String id;
    public final int columnIndex;

    public DisplayTeam(String id, int columnIndex) {
        this.id = id;
        this.columnIndex = columnIndex;
    }
}
