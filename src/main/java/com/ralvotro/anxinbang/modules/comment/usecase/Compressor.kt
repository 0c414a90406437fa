/*
 * Declares Compressor, an empty class with no members.
 */
package com.ralvotro.anxinbang.modules.comment.usecase

class Compressor ()
