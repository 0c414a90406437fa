package com.ralvotro.anxinbang.modules.pre

import androidx.fragment.app.Fragment
import com.ralvotro.anxinbang.R

/** Guide page 3 of 3. */
class FragmentGuideThird : Fragment(R.layout.fragment_guide_third)
