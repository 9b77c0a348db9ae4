package com.brarefen.modulenet;

/**
 * Resource ids for colors; each value must match the compiled resource table, so the constants are
 * never edited by hand.
 */
public final class R$color {
    public static final int black = 0x7f050025;
    public static final int purple_200 = 0x7f05012d;
    public static final int purple_500 = 0x7f05012e;
    public static final int purple_700 = 0x7f05012f;
    public static final int teal_200 = 0x7f05016a;
    public static final int teal_700 = 0x7f05016b;
    public static final int white = 0x7f0501c9;

    private R$color() {}
}
