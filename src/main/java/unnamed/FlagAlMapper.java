package unnamed;

public final class FlagAlMapper implements Mapper {
        @Override // Mapper
        public final Object apply(Object obj) {
            // Throws ClassCastException unless the input is a PlayerSettingsSource.
            return ((PlayerSettingsSource) obj).getFlagAl();
        }
    }
