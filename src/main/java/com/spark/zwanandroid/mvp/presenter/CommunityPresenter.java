/*
 * Holds paging criteria for the community list and turns a room hierarchy into a flat list for the
 * view. refreshLayout stores a SelectCaseBean and resets paging. getListData and loadMore then
 * write page number, page size and department into that same bean, so refreshLayout must run
 * before either of them. Name searches pass results straight to the view, while getRoomList walks
 * the returned FloorListEntity tree into personEntityList.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.model.beans.FloorListEntity;
import com.spark.zwanandroid.model.beans.PersonEntity;
import com.spark.zwanandroid.model.beans.SelectCaseBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.CommunityContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommunityPresenter extends BasePresenter<CommunityContract.View> implements CommunityContract.Presenter {
    /**
     * Current page number, counted from 1. refreshLayout resets it and loadMore advances it.
     */
    private int currentPage = 1;
    private boolean isRefresh = true;
    private SelectCaseBean selectCaseBean;
    /**
     * Reused across responses: it is cleared before each flattening, and this same list instance
     * is handed to showRoomList.
     */
    private final List<PersonEntity> personEntityList=new ArrayList<>();

    /**
     * Instantiates a new Base presenter.
     *
     * @param dataManager DataManager
     */
    @Inject
    public CommunityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void refreshLayout(SelectCaseBean selectCaseBean, boolean isShowStatusView) {
        isRefresh = true;
        currentPage = 1;
        this.selectCaseBean = selectCaseBean;
        getListData(isShowStatusView);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // selectCaseBean is the one stored by refreshLayout and is null until then, so calling
        // this first throws. Page size is fixed at 10, and the department comes from the logged-in
        // account's bean.
        selectCaseBean.setPageNum(currentPage);
        selectCaseBean.setPageSize(10);
        selectCaseBean.setDepartmentId(getDataManager().getLoginBean().getDepartmentNum() );
    }

    @Override
    public void loadMore() {
        isRefresh = false;
        // The page is incremented before it is written, so the first loadMore after a refresh
        // requests page 2.
        currentPage++;
        getListData(false);
    }

    @Override
    public void getListByName(String name) {

        addSubscribe(mDataManager.getCommunityListByName(name)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<CommunityBean>>(mView) {
                    @Override
                    public void onNext(List<CommunityBean> dataList) {
                        mView.getListByName(dataList);
                    }
                }));
    }


    @Override
    public  void getRoomList(String id){
        addSubscribe(mDataManager.getRoomListById(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<FloorListEntity>>(mView) {
                    @Override
                    public void onNext(List<FloorListEntity> dataList) {
                        personEntityList.clear();
                        setDate(dataList, "");
                        mView.showRoomList(personEntityList);
                    }
                }));

    }

    /**
     * Works depth-first, parent before children. Each node becomes a PersonEntity whose parentId
     * is pid, then its children are flattened with the node's value as their pid, and top-level
     * nodes get "" as parent. Example: floor F with rooms R1 and R2 yields F (parent ""), then R1
     * (parent F), then R2 (parent F).
     */
    private void setDate(List<FloorListEntity> floorListEntityList, String pid) {

        for (FloorListEntity floorListEntity : floorListEntityList) {

            PersonEntity personEntity = new PersonEntity();
            personEntity.setParentId(pid);
            personEntity.setId(floorListEntity.getValue());
            personEntity.setName(floorListEntity.getLabel());
            personEntity.setCode(floorListEntity.getType());
            personEntityList.add(personEntity);
            setDate(floorListEntity.getChildren(), floorListEntity.getValue());
        }

    }
}
