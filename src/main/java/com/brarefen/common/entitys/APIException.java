package com.brarefen.common.entitys;

/**
 * A failed request, with the reason in message.
 */
public class APIException extends Exception {
    /**
     * Holds the same text as getMessage(), kept as a field for direct access.
     */
    public final String message;

    public APIException(String message) {
        super(message);
        this.message = message;
    }
}
