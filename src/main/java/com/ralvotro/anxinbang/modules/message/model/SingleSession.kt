/*
 * Shared base of the user and guard one-to-one session classes.
 */
package com.ralvotro.anxinbang.modules.message.model

abstract class SingleSession : Session() {
}
