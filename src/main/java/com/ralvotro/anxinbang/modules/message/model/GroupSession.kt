/*
 * Session whose target is a group, defaulting to an empty Target.Group.
 */
package com.ralvotro.anxinbang.modules.message.model

class GroupSession(override var target: Target.Group = Target.Group()): Session()
