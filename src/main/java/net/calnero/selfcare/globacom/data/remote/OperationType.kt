/*
 * Lists operations, each with a key string; only DataGift's key keeps capitals.
 */
package net.calnero.selfcare.globacom.data.remote

enum class OperationType(val key:String){
    DataGift("DataGift"),
    Add("add"),
    list("list"),
    remove("remove"),
}
