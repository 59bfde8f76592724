/*
 * Lookup table from EntryType ordinal to switch case, mapping ordinal 2 to case 1 and all others
 * to 0.
 */
package unnamed;

public abstract class SwitchMaps
{
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] map = new int[EntryType.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryType = map;
    }
}
