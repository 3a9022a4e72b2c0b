/*
 * Ordered selection modes: each constant has a level and a primary flag, and covers and next
 * compare or advance modes by level. VALUES index equals level for every constant except
 * ON_SENARY, which sits at index 11 with level 10.
 */
package app.selection;

public class SelectionMode {
    public static final SelectionMode OFF = new SelectionMode(0, false);
    public static final SelectionMode ON_PRIMARY = new SelectionMode(1, true);
    public static final SelectionMode OFF_SECONDARY = new SelectionMode(2, false);
    public static final SelectionMode ON_SECONDARY = new SelectionMode(3, true);
    public static final SelectionMode OFF_TERTIARY = new SelectionMode(4, false);
    public static final SelectionMode ON_TERTIARY = new SelectionMode(5, true);
    public static final SelectionMode OFF_QUATERNARY = new SelectionMode(6, false);
    public static final SelectionMode ON_QUATERNARY = new SelectionMode(7, true);
    public static final SelectionMode OFF_QUINARY = new SelectionMode(8, false);
    public static final SelectionMode ON_QUINARY = new SelectionMode(9, true);
    public static final SelectionMode OFF_SENARY = new SelectionMode(10, false);
    public static final SelectionMode ON_SENARY = new SelectionMode(10, true);

    public static final SelectionMode[] VALUES = {
        OFF,
        ON_PRIMARY,
        OFF_SECONDARY,
        ON_SECONDARY,
        OFF_TERTIARY,
        ON_TERTIARY,
        OFF_QUATERNARY,
        ON_QUATERNARY,
        OFF_QUINARY,
        ON_QUINARY,
        OFF_SENARY,
        ON_SENARY,
    };

    public final int level;
    public final boolean primary;

    /**
     * Private, so the twelve constants above are the only instances.
     */
    private SelectionMode(int level, boolean primary) {
        this.level = level;
        this.primary = primary;
    }

    // Lower level always covers; on an equal level only a non-primary mode (or ON_QUINARY) does
    public boolean covers(SelectionMode mode) {
        // && binds tighter than ||, so this reads: lower level, or (non-primary or ON_QUINARY) and
        // equal level. E.g. OFF_SECONDARY (2) covers ON_SECONDARY (3); ON_SECONDARY covers neither
        // OFF_SECONDARY nor itself; ON_QUINARY covers itself.
        return level < mode.level || (!primary || ON_QUINARY == this) && level == mode.level;
    }

    public SelectionMode next() {
        // Primary modes return themselves; a non-primary mode steps to VALUES[level + 1]. E.g. OFF
        // (0) gives ON_PRIMARY, and OFF_SENARY (10) gives ON_SENARY at index 11.
        return primary ? this : SelectionMode.VALUES[level + 1];
    }
}
