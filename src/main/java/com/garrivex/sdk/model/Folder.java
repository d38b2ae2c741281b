/*
 * Groups child entries under a key and a display name, with key and name defaulting to empty
 * strings. addChild appends to children, which keeps the order in which entries are added.
 */
package com.garrivex.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    private String key = "";
    private String name = "";
    /**
     * getChildren returns this same list, so edits through it change the folder. After
     * setChildren(null), addChild throws NullPointerException.
     */
    private List<Child> children = new ArrayList<>();

    public void addChild(Child child) {
        children.add(child);
    }

    public List<Child> getChildren() {
        return children;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Holds an id and a type, both fixed at construction; TYPE_ROOM is the only type value defined
     * here.
     */
    public static class Child {
        public static final String TYPE_ROOM = "room";
        private String id;
        private String type;

        public Child(String id, String type) {
            this.id = id;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
