package com.spark.zwanandroid.ui.treeview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.spark.zwanandroid.ui.treeview.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree in a RecyclerView, every row from the same layout. The rows are the roots plus the
 * children of every expanded node, depth first. The roots list is read again on each change, so
 * the owner may refill it and call notifyDataSetChanged.
 *
 * Tapping a node with children flips its expanded state and reports onNodeClicked; tapping a leaf
 * reports onLeafClicked.
 */
public abstract class SingleLayoutTreeAdapter<T> extends RecyclerView.Adapter<SingleLayoutTreeAdapter.TreeViewHolder> {
    private final int layoutId;
    private final List<TreeNode<T>> roots;
    private final List<TreeNode<T>> shownNodes = new ArrayList<>();
    private OnTreeClickedListener<T> onTreeClickedListener;

    public SingleLayoutTreeAdapter(int layoutId, List<TreeNode<T>> roots) {
        this.layoutId = layoutId;
        this.roots = roots;
    }

    public void setOnTreeClickedListener(OnTreeClickedListener<T> onTreeClickedListener) {
        this.onTreeClickedListener = onTreeClickedListener;
    }

    /**
     * Fills one row for the node.
     */
    protected abstract void onBindView(View itemView, TreeNode<T> node, int position);

    @NonNull
    @Override
    public TreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TreeViewHolder holder, int position) {
        TreeNode<T> node = shownNodes.get(position);
        onBindView(holder.itemView, node, position);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            TreeNode<T> clicked = shownNodes.get(pos);
            if (clicked.isLeaf()) {
                if (onTreeClickedListener != null) {
                    onTreeClickedListener.onLeafClicked(v, clicked, pos);
                }
            } else {
                clicked.setExpand(!clicked.isExpand());
                if (onTreeClickedListener != null) {
                    onTreeClickedListener.onNodeClicked(v, clicked, pos);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rebuilt on every count, so expanding, collapsing or a refilled roots list shows after
        // the next notifyDataSetChanged.
        shownNodes.clear();
        addShown(roots);
        return shownNodes.size();
    }

    private void addShown(List<TreeNode<T>> nodes) {
        for (TreeNode<T> node : nodes) {
            shownNodes.add(node);
            if (node.isExpand()) {
                addShown(node.getChildren());
            }
        }
    }

    public static class TreeViewHolder extends RecyclerView.ViewHolder {
        public TreeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTreeClickedListener<T> {
        void onNodeClicked(View view, TreeNode<T> node, int position);

        void onLeafClicked(View view, TreeNode<T> node, int position);
    }
}
