package com.brarefen.modulenet;

/**
 * Resource ids of this module.
 */
public final class R {
    /**
     * Resource ids for colors; each value must match the compiled resource table, so the
     * constants are never edited by hand.
     */
    public static final class color {
        public static final int black = 0x7f050025;
        public static final int purple_200 = 0x7f05012d;
        public static final int purple_500 = 0x7f05012e;
        public static final int purple_700 = 0x7f05012f;
        public static final int teal_200 = 0x7f05016a;
        public static final int teal_700 = 0x7f05016b;
        public static final int white = 0x7f0501c9;

        private color() {}
    }

    /**
     * Resource id for the app theme; the private constructor keeps this a constants-only holder.
     */
    public static final class style {
        public static final int Theme_PayTest = 0x7f10024a;

        private style() {}
    }

    private R() {}
}
