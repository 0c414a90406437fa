/*
 * Adds nothing to BaseOrderVM, so every member is inherited from it.
 */
package com.ralvotro.anxinbang.modules.order.viewmodel

import javax.inject.Inject

class OrderServiceVM @Inject constructor(): BaseOrderVM() {
}
