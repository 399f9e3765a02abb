/*
 * Renders a department tree as nested lists. Each row shows a department name and an inner list.
 * That list holds a fresh DeptSelectAdapter for child departments, or a MemberSelectAdapter for
 * the employees when there are no children. Tapping the name toggles the inner list's visibility,
 * or shows a toast when the department has neither.
 */
package com.spark.zwanandroid.ui.property.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.DeptEntity;
import com.spark.zwanandroid.utils.ToastUtils;

public class DeptSelectAdapter extends BaseQuickAdapter<DeptEntity, BaseViewHolder> {
    public DeptSelectAdapter() {
        super(R.layout.adapter_select_dept);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeptEntity item) {
        TextView tvType = holder.getView(R.id.tv_type);
        tvType.setText(item.getName());
        RecyclerView rvItem = holder.getView(R.id.rvItem);
        // Each bind gives the inner list a new layout manager and adapter, so nesting depth
        // follows the data: a department three levels deep sits inside three nested lists.
        rvItem.setLayoutManager(new LinearLayoutManager(Utils.getApp()));

        // Children take precedence, so a department with both child departments and employees
        // lists only its children here.
        if(item.getChildren()!=null && item.getChildren().size()>0){
            DeptSelectAdapter adapter = new DeptSelectAdapter();
            rvItem.setAdapter(adapter);
            adapter.setList(item.getChildren());
        }else if(item.getEmployeeLists()!=null && item.getEmployeeLists().size()>0){
            MemberSelectAdapter adapter = new MemberSelectAdapter();
            rvItem.setAdapter(adapter);
            adapter.setList(item.getEmployeeLists());
        }else{
            // With nothing to show, the adapter is cleared and the list is hidden; the tap handler
            // below then shows a toast instead of toggling.
            rvItem.setAdapter(null);
            rvItem.setVisibility(View.GONE);
        }

        // The handler checks the same conditions as the bind above, so it only toggles a list that
        // was filled.
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getChildren()!=null && item.getChildren().size()>0){
                    if(rvItem.getVisibility() == View.GONE){
                        rvItem.setVisibility(View.VISIBLE);
                    }else{
                        rvItem.setVisibility(View.GONE);
                    }
                }else if(item.getEmployeeLists()!=null && item.getEmployeeLists().size()>0){
                    if(rvItem.getVisibility() == View.GONE){
                        rvItem.setVisibility(View.VISIBLE);
                    }else{
                        rvItem.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast("当前部门暂无人员");
                }
            }
        });
    }
}
