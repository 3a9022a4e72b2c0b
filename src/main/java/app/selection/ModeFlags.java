/*
 * Fixed set of mode constants, each pairing an id with enabled and legacy flags. VALUES lists them
 * in id order, so VALUES[id] gives the constant for ids 0 to 4. The protected constructor lets
 * subclasses define further flags.
 */
package app.selection;

public class ModeFlags {
    public static final ModeFlags DEFAULT = new ModeFlags(0, true, false);

    @Deprecated
    public static final ModeFlags DEPRECATED_PRIMARY = new ModeFlags(1, true, true);

    public static final ModeFlags LIMITED = new ModeFlags(2, false, false);
    public static final ModeFlags EXTENDED = new ModeFlags(3, true, false);
    public static final ModeFlags EXTENDED_ALT = new ModeFlags(4, true, false);

    public static final ModeFlags[] VALUES = {
        DEFAULT,
        DEPRECATED_PRIMARY,
        LIMITED,
        EXTENDED,
        EXTENDED_ALT,
    };

    public final int id;
    public final boolean enabled;
    public final boolean legacy;

    protected ModeFlags(int id, boolean enabled, boolean legacy) {
        this.id = id;
        this.enabled = enabled;
        this.legacy = legacy;
    }
}
