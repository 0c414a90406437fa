package com.ralvotro.anxinbang.modules.account.model
