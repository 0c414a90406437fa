/*
 * Order-cancel screen model that adds nothing to BaseOrderVM and is constructor-injected.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel

import javax.inject.Inject

class OrderCancelVM @Inject constructor() : BaseOrderVM() {
}
