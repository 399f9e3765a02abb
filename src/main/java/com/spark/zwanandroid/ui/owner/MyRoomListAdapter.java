/*
 * Binds each room to a row of adapter_room_list, showing the room name, the owners' names joined
 * with "、" and a checkbox ticked for the selected room. The constructor registers the row's
 * buttons as child-click views so the hosting activity's child-click listener receives their taps.
 */
package com.spark.zwanandroid.ui.owner;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.Owner;

public class MyRoomListAdapter extends BaseQuickAdapter<InfoBean, BaseViewHolder>  {
    public MyRoomListAdapter() {
        super(R.layout.adapter_room_list);
        addChildClickViewIds(R.id.tv_cy,R.id.cb_moren,R.id.tv_jf,R.id.tv_xx,R.id.tv_bx,R.id.tv_bmxx,R.id.tv_fk,R.id.tv_hjgj,R.id.tv_fw);
    }

    @Override
    protected void convert(BaseViewHolder holder, InfoBean item) {
        String name ="";
        // Owner names are joined in list order; for example, owners A and B give "A、B", and an
        // empty owner list leaves the name blank.
        for(Owner owner:item.getOwnerList()){
            if(TextUtils.isEmpty(name)){
                name=owner.getName();
            }else{
                name=name+"、"+owner.getName();
            }
        }
        holder.setText(R.id.tv_room_name, item.getName())
                .setText(R.id.tv_owner_name, name);
        CheckBox checkBox = holder.getView(R.id.cb_moren);
        checkBox.setChecked(item.isSelect());

    }
}
