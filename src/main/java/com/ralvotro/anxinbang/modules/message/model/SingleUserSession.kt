/*
 * One-to-one session whose target is a user, empty by default.
 */
package com.ralvotro.anxinbang.modules.message.model

class SingleUserSession(override var target: Target.User = Target.User()) : SingleSession () {
}
