/*
 * Mutable item holding a display name, an int id and a selected flag; the id is fixed at
 * construction while name and selection can change.
 */
package com.torbelio.kh.business.OkAndSuggestion.data.bean;

public class TypeEntity {
    /**
     * Field name starts with a capital letter; the constructor and setter assign it without this.
     */
    private boolean Selected;
    private String name;
    private int id;

    public TypeEntity(boolean selected, String name,int id) {
        Selected = selected;
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
