/*
 * Holds one dictionary entry as public fields with pass-through getters and setters, and nothing
 * is computed or checked.
 */
package com.ixlerex.owner.bean;

public class DictionaryData {

    public String Id;
    public int TypeId;
    /**
     * Code here is a String, unlike the int Code on the envelope beans, so comparisons need equals
     * rather than ==.
     */
    public String Code;
    public String Content;
    public int SortIndex;
    public String CreateTime;
    /**
     * type, TypeId and TypeName are three separate fields. getType and setType reach only the
     * lowercase type field, so setting it never changes TypeId or TypeName.
     */
    public int type;
    public String TypeName;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int SortIndex) {
        this.SortIndex = SortIndex;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }
}
