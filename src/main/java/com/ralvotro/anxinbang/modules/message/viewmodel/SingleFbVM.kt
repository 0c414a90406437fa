/*
 * Wraps one FeedBack entry; model stays null when built with the no-argument constructor.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.modules.message.model.FeedBack

class SingleFbVM : ViewModel {
    constructor()

    var model: FeedBack? = null

    constructor(model: FeedBack) {
        this.model = model
    }
}
