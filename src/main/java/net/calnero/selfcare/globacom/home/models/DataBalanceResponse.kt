/*
 * Carries one balance response as a data class that adds voice and data balances, per-network data
 * balances, data plans, recharge details, ad banners, billing amounts and app-update flags to the
 * status fields shared through BaseResponseModel.
 */
package net.calnero.selfcare.globacom.home.models

import net.calnero.selfcare.globacom.data.remote.BaseResponseModel

/**
 * Only apiRequestCode and balance_display are var, so only they can be reassigned after
 * construction. The two app-update flags default to 0 when a constructor call omits them. The
 * generated equals, hashCode and copy cover every constructor parameter, including the three
 * lists.
 */
data class DataBalanceResponse(
        override var apiRequestCode: Int,
        override val status: String,
        override val msg: String,
        override val code: Int,
        val ads_banner: List<AdsBanner>,
        val android_app_force_update: Int = 0,
        val android_app_new_update: Int = 0,
        val balance: String,
        var balance_display: String,
        val balance_display_na_msg: String,
        val buttonAction: String,
        val buttonTitle: String,
        val catId: String,
        val cat_change_date: String,
        val profileName: String,
        val data_balance: String,
        val data_balance_2g: String,
        val data_balance_3g: String,
        val data_balance_4g: String,
        val data_plan: List<DataPlan>,
        val recharge_details: List<RechargePlan>,
        val notification_status: String,
        val pageTitle: String,
        val txnid: String,
        val unreadCount: Int,
        val view: String,
        val available_credit: String,
        val due_date: String,
        val lastbilled_amount: String,
        val lastbilled_amount_display: String,
        val os_amount: String,
        val unbilled_amount: String) : BaseResponseModel()
