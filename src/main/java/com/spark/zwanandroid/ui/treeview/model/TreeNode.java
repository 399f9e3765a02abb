package com.spark.zwanandroid.ui.treeview.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree shown by SingleLayoutTreeAdapter. A node without children is a leaf. Nodes
 * start collapsed; level 0 is a root.
 */
public class TreeNode<T> {
    private final T data;
    private final int level;
    private final List<TreeNode<T>> children = new ArrayList<>();
    private boolean expand = false;

    public TreeNode(T data, int level) {
        this.data = data;
        this.level = level;
    }

    public T getData() {
        return data;
    }

    public int getLevel() {
        return level;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
