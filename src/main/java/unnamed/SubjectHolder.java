package unnamed;

public final class SubjectHolder {
    /**
     * Each holder creates and owns its own subject.
     */
    public final bwkf subject = new bwjx();
}
