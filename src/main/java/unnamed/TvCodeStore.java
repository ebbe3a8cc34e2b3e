package unnamed;

import java.util.List;

/** The saved TV codes. */
public interface TvCodeStore {
    List getAll();
}
