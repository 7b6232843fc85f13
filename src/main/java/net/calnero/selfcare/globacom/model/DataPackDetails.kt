/*
 * Mutable data pack description whose toString builds a readable summary from name, limit and
 * validity.
 */
package net.calnero.selfcare.globacom.model

data class DataPackDetails(

    var id: String? = null,

    var contentid: String? = null,

    var type: String? = null,

    var name: String? = null,

    var price: String? = null,

    var validity: String? = null,

    var validityType: String? = null,

    var limitValue: String? = null
) {

    /**
     * Joins only the non-empty name, limitValue and validity with ", ", so name "Daily", limit
     * "1GB", validity "1" and type "Day" give "Daily, 1GB, 1 Day"; if all are empty the result is
     * "".
     */
    override fun toString(): String {
        val stringBuffer = StringBuilder()
        if (!name.isNullOrEmpty()) {
            stringBuffer.append(name)
        }

        if (!limitValue.isNullOrEmpty()) {
            if (stringBuffer.isNotEmpty()) stringBuffer.append(", ")
            stringBuffer.append(limitValue)
        }

        if (!validity.isNullOrEmpty())
        {
            if (stringBuffer.isNotEmpty()) stringBuffer.append(", ")
            // trim drops the trailing space when validityType is null, so "7 " becomes "7".
            stringBuffer.append("$validity ${validityType.orEmpty()}".trim())
        }

        return stringBuffer.toString()
    }
}
