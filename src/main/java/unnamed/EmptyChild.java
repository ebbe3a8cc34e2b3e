package unnamed;

final class EmptyChild {
    /**
     * The shared instance that ChildOptionBase.getChild returns when its flag bit is clear.
     */
    public static final ChildOption defaultInstance = new ChildOption();
}
