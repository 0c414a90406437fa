/*
 * Mutable saved-address record combining house number, village and contact; id starts at -1.
 */
package com.ralvotro.anxinbang.modules.address.model

class AddressModel {
    var id: Int = -1
    var house_no: String = ""
    var address: String = ""
    var village: VillageModel = VillageModel()
    var contact: Contact = Contact()
    var is_default_address: Boolean = false
}
