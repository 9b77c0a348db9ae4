package com.soltebex.almighty.utils;

public class VTBTimeUtils {

    /**
     * The current time in milliseconds.
     */
    public static long currentDateParserLong() {
        // Wall-clock milliseconds since the epoch. They jump if the device clock is changed.
        return System.currentTimeMillis();
    }
}
