/*
 * Describes one account in a user's account list. Every field has a default, so the object can be
 * built with no arguments and filled in afterwards.
 */
package net.calnero.selfcare.globacom.model.response.addnewaccount

import java.io.Serializable

class OtherAccountsResponse : Serializable {
    var id: String = ""
    var userid: String = ""
    var mobile: String = ""
    var custtype: String = ""
    var name: String = ""
    var email: String? = ""
    var cust_profile: String? = ""
    var altphone: String? = ""
    var product_name: String = ""
    var cust_status: String = ""
    var network_type: String = ""
    var status: String = ""
    var createdAt: String = ""
    var primary: Boolean = false
    /**
     * Java serialization of this object throws NotSerializableException if the value held here is
     * not itself serializable.
     */
    var response: Any? = null
    var puk_number: String? = ""
    var serial_number: String? = ""
    var userEmailId: String? = ""
    var profile_pic: String? = ""
    var selected: Boolean = false
}
