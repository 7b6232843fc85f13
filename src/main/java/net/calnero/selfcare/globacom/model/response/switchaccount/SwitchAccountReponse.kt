package net.calnero.selfcare.globacom.model.response.switchaccount

/**
 * Response model class used to parse response json for Switch Account API
 */
data class SwitchAccountReponse (
    var ads_banner: List<AdsBanner>?,
    var altphone: String?,
    var balance: String?,       /*"balance":"15.000000*/
    var balance_display: String?, /*"balance_display":"N15.00*/
    var balance_display_na_msg: String?, /*"balance_display_na_msg":"NA*/
    var buttonAction: String?, /*"buttonAction":"ud_pass_"*/
    var buttonTitle: String?, /*"buttonTitle":"Create userid & pin*/
    var catId: String?, /*"catId":"2*/
    var cat_change_date: String?, /*"cat_change_date":"2017/10/19*/
    var code: String?,/*"code":"0*/
    var cust_profile: String?, /*"cust_profile":"NORMAL*/
    var custstatus: String?,
    var custtype: String?, /*"custtype":"PREPAID*/
    var data_balance: String?,
    var data_balance_2g: String?, /*"data_balance_2g":"1*/
    var data_balance_3g: String?, /*"data_balance_3g":"1*/
    var data_balance_4g: String?, /*"data_balance_4g":"1*/
    var data_plan: List<DataPlan>?,
    var emailaddr: String?,
    var mobile: String?,
    var msg: String?,          /*"msg":"Success"*/
    var name: String?,         /*"name":"Account Holder Name*/
    var networktype: String?,  /*"networktype":"pyg"*/
    var pageTitle: String?,    /*"pageTitle":"Account Summary*/
    var productname: String?,   /*"productname":"value_plan"*/
    var status: String?,      /*"status":"Active*/
    var txnid: String?,       /*"txnid":"1508305471020*/
    var userEmailId: String?,
    var view: String? /*"view":"VIEW_UDP"*/
)
