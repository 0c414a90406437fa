package com.ralvotro.anxinbang.modules.address.model

/** A contact's sex as the server stores it: 0 man (先生), 1 woman (女士). */
enum class Sex(val value: Int) {
    man(0), woman(1)
}
