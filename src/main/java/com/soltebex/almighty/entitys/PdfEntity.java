/*
 * Immutable pair of a file's display name and path, both fixed by the constructor; PdfFileAdapter
 * shows only the name.
 */
package com.soltebex.almighty.entitys;

/**
 * A PDF file on the device.
 */
public class PdfEntity {
    private final String name;
    private final String path;

    public PdfEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
