package unnamed;

    public final class HeadMapper implements Mapper {
        @Override // Mapper
        public final Object apply(Object obj) {
            // Throws ClassCastException unless the input is a FeedBundle.
            return ((FeedBundle) obj).head();
        }
    }
