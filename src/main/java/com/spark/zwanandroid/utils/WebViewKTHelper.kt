/*
 * Builds URLs for embedded H5 pages by appending the session's token, tenant, user-type,
 * community, user and room identifiers as query parameters. The values come from
 * PreferencesHelper's head token, the UserInfoUtil singleton and SPUtils keys. Each builder reads
 * the head token's fields directly, so the head token has to be present before any call.
 * generateUrl also resolves an address label from the account type, and the mall URL builders
 * share generateCommonParam.
 */
package com.spark.zwanandroid.utils

import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.spark.zwanandroid.model.sp.PreferencesHelper

class WebViewKTHelper{
    companion object{
        /**
         * Passes a non-empty placeholder address. The placeholder only selects the account-type
         * branch below and never reaches the URL itself.
         */
        fun generateUrl(oriUrl: String): String {
            return generateUrl(oriUrl, "测试");
        }


        fun generateUrl(oriUrl: String, address: String?): String {
            // Shadows the parameter with a var so the branches below can replace it.
            var address = address;
            // For an empty or null address, uses the head token's community name, or an empty
            // string when the token or that name is missing.
            if (TextUtils.isEmpty(address)) {
                if (PreferencesHelper.getHeadToken() == null || TextUtils.isEmpty(PreferencesHelper.getHeadToken().communityName)) {
                    address = ""
                } else {
                    address = PreferencesHelper.getHeadToken().communityName
                }
            } else {
                // A non-empty address is discarded and replaced by a label from the account. For
                // user_type 5 it is the selected community when the community list is non-empty,
                // for 1 it is the selected community when one is bound, and for any other type it
                // is the selected room's name when a room is bound. Every fallback is an empty
                // string.
                if (SPUtils.getInstance().getString("user_type")=="5") {
                    //代表是登录的物业子账号
                    val communityList = UserInfoUtil.getInstance().communityList
                    var infoBean = if (communityList != null && communityList.size > 0) {
                        UserInfoUtil.getInstance().selectCommunity
                    } else {
                        null
                    }
                    address = if (infoBean != null) {
                        infoBean.name
                    } else ""
                } else if (SPUtils.getInstance().getString("user_type")=="1") {//代表是登录的物业主账号
                    address = if (UserInfoUtil.getInstance().isBindCommunity) {
                        UserInfoUtil.getInstance().selectCommunity.name
                    } else {
                        ""
                    }
                } else {
                    address = if (UserInfoUtil.getInstance().isBindRoom) {
                        UserInfoUtil.getInstance().selectRoom.name
                    } else {
                        ""
                    }
                }
            }

            // Each value is appended to the query, with address and userName URL-encoded.
            return (oriUrl + "?Authorization=" + PreferencesHelper.getHeadToken().token + "&TENANT-ID="
                    + PreferencesHelper.getHeadToken().tetantId + "&USER-TYPE=" + PreferencesHelper.getHeadToken().userType + "&USER-TENANT-USER-TYPE-ID="
                    + PreferencesHelper.getHeadToken().userTentId + "&CommunityId=" + UserInfoUtil.getInstance().communityId
                    + "&userId=" + SPUtils.getInstance().getString("owner_id") + "&address=" + Uri.encode(address)
                    + "&userName=" + Uri.encode(UserInfoUtil.getInstance().nickName) + "&roomId=" + UserInfoUtil.getInstance().roomId)
        }

        /**
         * Detail-page URL carrying only the four head-token parameters plus the given id.
         */
        fun generateDetailUrl(oriUrl: String, id: String): String {
            return (oriUrl + "?Authorization=" + PreferencesHelper.getHeadToken().token + "&TENANT-ID=" +
                    PreferencesHelper.getHeadToken().tetantId + "&USER-TYPE=" + PreferencesHelper.getHeadToken().userType + "&USER-TENANT-USER-TYPE-ID=" +
                    PreferencesHelper.getHeadToken().userTentId + "&id=" + id)
        }

        fun generateProductUrl(productID: String):String{
            // The hash route already carries GoodsId, so the common parameters are joined with &.
            return "https://mall.example/app-h5/#/goods-detail?GoodsId="+productID+"&"+generateCommonParam()
        }

        fun generateMyShopUrl():String{
            // The base ends with ?, so the common parameters form the whole query.
            return "https://mall.example/app-h5/#/good-shop?"+generateCommonParam()
        }

        fun generateShopUrl(shopID:String):String{
            // The shop id opens the query, and the common parameters follow after &.
            return "https://mall.example/app-h5/?id="+shopID+"&"+generateCommonParam()
        }

        /**
         * Holds the same parameters as generateUrl without address and with no leading separator,
         * so each caller supplies ? or &. Only userName is URL-encoded.
         */
        private fun generateCommonParam():String = ("Authorization=" +
                PreferencesHelper.getHeadToken().token + "&TENANT-ID=" + PreferencesHelper.getHeadToken().tetantId + "&USER-TYPE="
                + PreferencesHelper.getHeadToken().userType + "&USER-TENANT-USER-TYPE-ID="
                + PreferencesHelper.getHeadToken().userTentId + "&CommunityId="
                + UserInfoUtil.getInstance().communityId + "&userId="
                + SPUtils.getInstance().getString("owner_id") + "&userName="
                + Uri.encode(UserInfoUtil.getInstance().nickName) + "&roomId="
                + UserInfoUtil.getInstance().roomId);
    }
}
