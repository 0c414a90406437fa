/*
 * Empty Fragment subclass that BaseDBFragment extends as its common parent.
 */
package com.ralvotro.anxinbang.base.platform

import androidx.fragment.app.Fragment

open class BaseFragment: Fragment(){}
