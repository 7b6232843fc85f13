/*
 * Base class for requests that supplies a fixed channel and device type, the device name, and a
 * transaction id that becomes empty when getTXNid returns null.
 */
package net.calnero.selfcare.globacom.aboutus

import net.calnero.selfcare.globacom.getDeviceName
import net.calnero.selfcare.globacom.getTXNid

open class BaseRequest {

    val channel = "1"
    val devicename = getDeviceName()
    val devicetype = "1"
    val txnid = getTXNid()?:""

}
