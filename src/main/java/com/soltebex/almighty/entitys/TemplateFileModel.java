package com.soltebex.almighty.entitys;

/**
 * One template of the template server's list: its name, file address, picture and class.
 */
public class TemplateFileModel {
    private String name;
    private String url;
    private String img;
    private String classes;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getClasses() {
        return classes;
    }
}
