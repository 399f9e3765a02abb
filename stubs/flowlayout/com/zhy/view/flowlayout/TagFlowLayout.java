// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout.TagFlowLayout), which no registry
// serves. Shows one view per adapter item in rows. A tap reports the tag to the click listener and
// toggles its selection: a selected tag view is setSelected(true) (state_selected in drawables) and
// the adapter hears onSelected / unSelected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    void changeAdapter() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = view(this, adapter, i);
            final int position = i;
            tag.setOnClickListener(v -> {
                toggle(position, v);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
            if (adapter.getPreCheckedList().contains(i)) {
                toggle(i, tag);
            }
        }
    }

    private static <T> View view(FlowLayout parent, TagAdapter<T> adapter, int position) {
        return adapter.getView(parent, position, adapter.getItem(position));
    }

    private void toggle(int position, View view) {
        if (selected.remove(position)) {
            view.setSelected(false);
            adapter.unSelected(position, view);
        } else {
            selected.add(position);
            view.setSelected(true);
            adapter.onSelected(position, view);
        }
    }
}
