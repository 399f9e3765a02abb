/*
 * Declares a case list driven by a SelectCaseBean filter, with refresh and load-more, community
 * search by name and a room lookup by community id. Results reach the view as a BaseCaseEntity
 * page, CommunityBean and PersonEntity lists, or empty and error states.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.model.beans.PersonEntity;
import com.spark.zwanandroid.model.beans.SelectCaseBean;

import java.util.List;

public class CommunityContract {

    public interface View extends BaseView {
        void getListByName(List<CommunityBean> data);

        void showListData(BaseCaseEntity data, boolean isRefresh);

        /**
         * The room lookup delivers PersonEntity items, not a room type.
         */
        void showRoomList(List<PersonEntity> data);

        void showEmpty();

        void showError();
    }

    public interface Presenter extends AbstractPresenter<View> {
        /**
         * Takes an isClose flag, while the view's showListData reports isRefresh instead.
         */
        void refreshLayout(SelectCaseBean situations, boolean isClose);

        void getListData(boolean isRefresh);

        void loadMore();

        void getListByName(String situationName);

        void getRoomList(String communityId);
    }
}
