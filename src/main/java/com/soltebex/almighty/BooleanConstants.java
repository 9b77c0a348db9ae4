/*
 * Exposes one shared boxed Boolean constant holding true.
 */
package com.soltebex.almighty;

public final class BooleanConstants {

    public static final Boolean trueValue = true;
}
