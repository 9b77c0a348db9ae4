package com.brarefen.common.entitys;

/**
 * One choice of a SingleSelectedPop: key tells the code which it is, name is what the user sees.
 */
public class SingleSelectedEntity {
    private final String key;
    private final String name;

    /**
     * Both fields are final, so an entity never changes after it is created.
     */
    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
