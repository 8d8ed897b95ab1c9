/*
 * Holds one quote: its id, text, source and category number, which YuluEntityDao reads and writes
 * by column position. Identity rests on the id alone, so sets and lists compare quotes by id
 * whatever their text.
 */
package com.vallaria.classicyulutw.quote;

/**
 * One quote of the asset, and a favourite row of YuluEntityDao. Two entities are equal when their
 * ids are, so a favourite loaded from the database matches the same quote from the asset.
 */
public class YuluEntity {
    private Long id;
    private String message;
    private String source;
    private int categoryId;

    public YuluEntity(Long id, String message, String source, int categoryId) {
        this.id = id;
        this.message = message;
        this.source = source;
        this.categoryId = categoryId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The field is message but its accessors are getText and setText; YuluEntityDao uses them for
     * the MESSAGE column.
     */
    public String getText() {
        return message;
    }

    public void setText(String message) {
        this.message = message;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof YuluEntity)) return false;
        YuluEntity other = (YuluEntity) o;
        // Two entities whose ids are both null are equal, so quotes without ids collapse into one
        // entry in a HashSet.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
