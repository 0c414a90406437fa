package com.ralvotro.anxinbang.modules.order.model
