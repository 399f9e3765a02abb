/*
 * Bundles a result for one report, keyed by the report id, with photo notes keyed by path,
 * remarks, several yes/no or source codes held as Integers, and a list of cost items. Only getId
 * and getRemarks turn null into an empty string; every other getter returns the stored value,
 * which may be null.
 */
package com.spark.zwanandroid.model.beans;

import com.spark.zwanandroid.model.beans.repair.RepairPayCostItemBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SaveResultReq  implements Serializable {

    /**
     * id : string:报事id，必传
     * photoPath : {"/storage/emulated/0/temp/capture/capture0324201905242053430654.jpg":"string:照片说明","/storage/emulated/0/temp/capture/capture0324201905242053430654.jpg":"string:照片说明"}，map格式
     * remarks : string
     * source : number:暂停类型来源，0-维修暂停，1-计划外报事
     * whetherAdopt : number:是否采纳建议（1-采纳，0-不采纳）
     * whetherPlaceOrder : number:是否下单（1-下单，0-不下单）
     */

    private String id;
    /**
     * Keys are photo paths and values their notes, so the same path put twice keeps a single entry
     * with the later note; two photos cannot share one key.
     */
    private Map<String,String> photoPath;
    private String remarks;
    /**
     * These codes are boxed, so an unset one is null and unboxing it to int throws
     * NullPointerException.
     */
    private Integer source;
    private Integer whetherAdopt;
    private Integer whetherPlaceOrder;
    private Integer whetherRepairable;  //是否小修
    /**
     * Java serialization of this object succeeds only when the list and each item in it are
     * serializable.
     */
    private List<RepairPayCostItemBean> costItemVOList;  //小修商品列表
    private String sourceId;  //来源id，暂停时传

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String,String> getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(Map<String,String> photoPath) {
        this.photoPath = photoPath;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getWhetherAdopt() {
        return whetherAdopt;
    }

    public void setWhetherAdopt(Integer whetherAdopt) {
        this.whetherAdopt = whetherAdopt;
    }

    public Integer getWhetherPlaceOrder() {
        return whetherPlaceOrder;
    }

    public void setWhetherPlaceOrder(Integer whetherPlaceOrder) {
        this.whetherPlaceOrder = whetherPlaceOrder;
    }

    public Integer getWhetherRepairable() {
        return whetherRepairable;
    }

    public void setWhetherRepairable(Integer whetherRepairable) {
        this.whetherRepairable = whetherRepairable;
    }

    public List<RepairPayCostItemBean> getCostItemVOList() {
        return costItemVOList;
    }

    public void setCostItemVOList(List<RepairPayCostItemBean> costItemVOList) {
        this.costItemVOList = costItemVOList;
    }
}
