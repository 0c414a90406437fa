/*
 * Declares BaseCommentActivity, an empty class with a no-argument constructor.
 */
package com.ralvotro.anxinbang.modules.comment.base

class BaseCommentActivity()
