package com.spark.zwanandroid.ui.treeview.util;

import com.spark.zwanandroid.model.beans.PersonEntity;
import com.spark.zwanandroid.ui.treeview.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds trees from flat lists in which every entry names its parent's id.
 */
public class TreeDataUtils {

    /**
     * Returns the roots: entries whose parentId is empty or matches no entry. Each entry's
     * children are the entries whose parentId equals its id, in list order.
     */
    public static List<TreeNode<PersonEntity>> convertDataToTreeNode(List<PersonEntity> dataList) {
        List<TreeNode<PersonEntity>> roots = new ArrayList<>();
        for (PersonEntity entity : dataList) {
            if (!hasParent(dataList, entity)) {
                roots.add(build(dataList, entity, 0));
            }
        }
        return roots;
    }

    private static boolean hasParent(List<PersonEntity> dataList, PersonEntity entity) {
        String parentId = entity.getParentId();
        if (parentId == null || parentId.isEmpty()) {
            return false;
        }
        for (PersonEntity other : dataList) {
            if (parentId.equals(other.getId())) {
                return true;
            }
        }
        return false;
    }

    private static TreeNode<PersonEntity> build(List<PersonEntity> dataList, PersonEntity entity, int level) {
        TreeNode<PersonEntity> node = new TreeNode<>(entity, level);
        for (PersonEntity other : dataList) {
            if (entity.getId() != null && entity.getId().equals(other.getParentId())) {
                node.getChildren().add(build(dataList, other, level + 1));
            }
        }
        return node;
    }
}
