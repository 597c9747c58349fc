/*
 * A mutable tree node with a name, a code and child nodes of the same type, so one class serves
 * every level, and a node's level is known only from its place in the tree.
 */
package com.ixlerex.owner.bean;

import java.util.List;

/** A node of the region tree (province, city or district) of /common/fullareas. */
public class ProvinceBean {

    public String Name;
    public String Code;
    /**
     * Same type as the parent, so walking the tree is plain recursion; check for null before
     * descending.
     */
    public List<ProvinceBean> Children;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public List<ProvinceBean> getChildren() {
        return Children;
    }

    public void setChildren(List<ProvinceBean> Children) {
        this.Children = Children;
    }
}
