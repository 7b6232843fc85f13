package net.calnero.selfcare.globacom.data.remote

/**
 * Send key, not the constant name: Add sends "add", and DataGift keeps its capitals.
 */
enum class OperationType(val key:String){
    DataGift("DataGift"),
    Add("add"),
    list("list"),
    remove("remove"),
}
