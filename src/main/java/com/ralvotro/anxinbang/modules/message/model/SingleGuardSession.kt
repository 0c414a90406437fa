/*
 * One-to-one session whose target is a guard, empty by default.
 */
package com.ralvotro.anxinbang.modules.message.model

class SingleGuardSession(override var target: Target.Guard = Target.Guard()) : SingleSession () {
}
