package com.brarefen.modulenet;

/**
 * Resource id for the app theme; the private constructor keeps this a constants-only holder.
 */
public final class R$style {
    public static final int Theme_PayTest = 0x7f10024a;

    private R$style() {}
}
