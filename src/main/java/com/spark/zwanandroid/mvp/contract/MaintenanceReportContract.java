/*
 * Declares a maintenance report: set a WorkBean, upload images one path at a time, then commit
 * remarks with a photo list, answered by success or failure.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.WorkBean;

import java.util.List;

public class MaintenanceReportContract {
    public interface Presenter extends AbstractPresenter<View> {
        void setTaskData(WorkBean task);
        /**
         * Takes one file path, and showImaPath answers with one path string.
         */
        void uploadImg(String filePath);
        /**
         * Photos are passed as a list of strings, after the remarks.
         */
        void commit(String remarks, List<String> fileList);
    }
    public interface View extends BaseView {
        void showImaPath(String path);
        void showCommitSuccess();
        void showCommitFailed();
    }
}
