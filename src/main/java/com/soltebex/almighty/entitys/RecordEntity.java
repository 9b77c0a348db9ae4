/*
 * Mutable bean for one record. RecordAdapter maps its type string to a label, formats createTime
 * and shows path unchanged.
 */
package com.soltebex.almighty.entitys;

/**
 * A print record: type "1" picture, "2" PDF, "3" web page; createTime in milliseconds.
 */
public class RecordEntity {
    /**
     * Compared as a string, not a number, so "1" matches but "01" or null falls to the third label
     * in RecordAdapter.
     */
    private String type;
    private long createTime;
    private String path;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
