/*
 * Shows picked pictures in a grid, backed by a list it shares with the caller. getItemCount
 * decides whether the trailing add cell exists. getItemViewType marks the position equal to the
 * list size as that cell, and onBindViewHolder fills either kind of cell from the same item
 * layout. setList keeps the caller's list and the delete badge removes entries from it directly,
 * so getData and the caller's list both reflect deletions. Picture taps go to OnItemClickListener
 * and add taps go to onAddPicClickListener.
 */
package com.spark.zwanandroid.ui.report;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures. When editable, each picture has a delete badge and, while fewer than
 * selectMax pictures are held, a last "add" cell that calls onAddPicClick. When not editable the
 * grid only shows the pictures.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final boolean isEditable;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default limit of 9: once 9 pictures are held, getItemCount stops adding the add cell.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener, boolean isEditable) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
        this.isEditable = isEditable;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the given list itself, so later changes to it show after notifyDataSetChanged.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 pictures this gives 4 rows, the fourth being the add
        // cell; with 9 pictures it gives 9. When not editable there is never an extra row.
        if (isEditable && list.size() < selectMax) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below list.size() always map to a picture; the add cell can only be reached
        // when getItemCount added the extra row.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused for both kinds of cell, so each branch sets the badge visibility and
        // the image click listener itself.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.tvDel.setVisibility(View.GONE);
            holder.fiv.setImageResource(R.mipmap.icon_add);
            holder.fiv.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.tvDel.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        holder.tvDel.setOnClickListener(v -> {
            // The position is read at click time rather than taken from position, because earlier
            // deletions shift rows without rebinding this holder.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Marks rows from the removed index onward as changed, so they are rebound and
                // their images and click handlers match their new positions.
                notifyItemRangeChanged(index, list.size());
            }
        });
        Glide.with(holder.itemView.getContext())
                .load(showPath(list.get(position)))
                .centerCrop()
                .placeholder(R.color.app_color_f6)
                .into(holder.fiv);
        holder.fiv.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Passes the holder's current position, which lines up with the index in getData()
                // after earlier deletions.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The compressed path when there is one, else the original. Paths that are neither a URL nor
     * a local file are server paths and get the image host in front.
     */
    private String showPath(LocalMedia media) {
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        // Example: an empty compress path with path group1/a.jpg gives BASE_URL_SHOW_IMG followed
        // by group1/a.jpg, while /storage/emulated/0/a.jpg or any text containing :// is returned
        // unchanged.
        if (TextUtils.isEmpty(path) || path.startsWith("/") || path.contains("://")) {
            return path;
        }
        return Constants.BASE_URL_SHOW_IMG + path;
    }

    /**
     * Holds the image and delete-badge views of item_grid_image, found once when the holder is
     * created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;
        final TextView tvDel;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
