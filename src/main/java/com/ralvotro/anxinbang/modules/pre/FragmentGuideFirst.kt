package com.ralvotro.anxinbang.modules.pre

import androidx.fragment.app.Fragment
import com.ralvotro.anxinbang.R

/** Guide page 1 of 3. */
class FragmentGuideFirst : Fragment(R.layout.fragment_guide_first)
