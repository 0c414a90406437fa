/*
 * Wraps one SysMsg; the no-argument constructor leaves a new SysMsg() instead of null.
 */
package com.ralvotro.anxinbang.modules.message.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvotro.anxinbang.modules.message.model.SysMsg

class SingleSysMsgVM : ViewModel {
    constructor()

    var model: SysMsg = SysMsg()

    constructor(model: SysMsg) {
        this.model = model
    }
}
