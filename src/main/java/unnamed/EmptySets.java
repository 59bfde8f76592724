package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The shared empty set of package names.
 */
public final class EmptySets {
    public static final Set<String> INSTANCE = Collections.emptySet();
}
