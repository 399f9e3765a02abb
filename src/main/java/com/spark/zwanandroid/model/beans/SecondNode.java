/*
 * Builds one expandable tree node for the library's node adapter from a child list, a title and an
 * id, starting collapsed; getChildNode hands back the given list, and getId turns a null id into
 * an empty string.
 */
package com.spark.zwanandroid.model.beans;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SecondNode extends BaseExpandNode {
    public SecondNode(List<BaseNode> childNode, String title,String id) {
        this.childNode = childNode;
        this.title = title;
        this.id = id;
        setExpanded(false);
    }

    private List<BaseNode> childNode;
    private String title;
    private String id;

    public String getId() {
        return id==null?"":id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
