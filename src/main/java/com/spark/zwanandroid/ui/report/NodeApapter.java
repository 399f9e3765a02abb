/*
 * Fills one row of the room tree for SingleLayoutTreeAdapter. The adapter decides which nodes are
 * shown, and this class only draws a given node from its level, leaf state, expanded state and the
 * entity's select flag.
 */
package com.spark.zwanandroid.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.PersonEntity;
import com.spark.zwanandroid.ui.treeview.adapter.SingleLayoutTreeAdapter;
import com.spark.zwanandroid.ui.treeview.model.TreeNode;

import java.util.List;

/**
 * Room tree rows: the name indented by level, an arrow on nodes with children (down when
 * expanded) and a check mark on leaves that reflects PersonEntity.isSelect().
 */
public class NodeApapter extends SingleLayoutTreeAdapter<PersonEntity> {

    public NodeApapter(int layoutId, List<TreeNode<PersonEntity>> roots) {
        super(layoutId, roots);
    }

    @Override
    protected void onBindView(View itemView, TreeNode<PersonEntity> node, int position) {
        // Padding is given in dp and converted to pixels: 16dp plus 20dp per level. A level-2 node
        // on a density-3 screen gets (16 + 40) * 3 = 168 px of start padding. It is set on every
        // bind because rows are reused across levels.
        float density = itemView.getResources().getDisplayMetrics().density;
        itemView.setPaddingRelative((int) ((16 + 20 * node.getLevel()) * density), itemView.getPaddingTop(),
                itemView.getPaddingEnd(), itemView.getPaddingBottom());
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(node.getData().getName());
        ImageView levelIcon = itemView.findViewById(R.id.level_icon);
        ImageView ivSelect = itemView.findViewById(R.id.iv_select);
        if (node.isLeaf()) {
            // INVISIBLE rather than GONE keeps the arrow's space in the row.
            levelIcon.setVisibility(View.INVISIBLE);
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setImageResource(node.getData().isSelect() ? R.mipmap.login_check_box_sel : R.mipmap.login_checkbox);
        } else {
            levelIcon.setVisibility(View.VISIBLE);
            levelIcon.setImageResource(node.isExpand() ? R.mipmap.icon_down : R.mipmap.icon_up);
            ivSelect.setVisibility(View.GONE);
        }
    }
}
