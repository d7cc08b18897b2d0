package meltaTor;

import java.util.Collections;
import java.util.Set;

/**
 * The record endpoints of each event level ({@link EventUploader#classifyRecord}); endpoints in none of
 * them get level 6. The endpoint names are hidden, so every set is empty.
 */
public class EventLevels {

    public static final Set<String> LEVEL_ZERO = Collections.emptySet();
    public static final Set<String> LEVEL_ONE = Collections.emptySet();
    public static final Set<String> LEVEL_TWO = Collections.emptySet();
    public static final Set<String> LEVEL_THREE = Collections.emptySet();
    public static final Set<String> LEVEL_FOUR = Collections.emptySet();
    public static final Set<String> LEVEL_FIVE = Collections.emptySet();
    public static final Set<String> LEVEL_SIX = Collections.emptySet();
}
