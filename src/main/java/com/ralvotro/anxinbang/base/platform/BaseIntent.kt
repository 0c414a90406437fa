/*
 * Empty open base type that both completion-callback intent classes extend.
 */
package com.ralvotro.anxinbang.base.platform

open class BaseIntent
