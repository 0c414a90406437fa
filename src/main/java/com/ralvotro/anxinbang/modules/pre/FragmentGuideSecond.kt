package com.ralvotro.anxinbang.modules.pre

import androidx.fragment.app.Fragment
import com.ralvotro.anxinbang.R

/** Guide page 2 of 3. */
class FragmentGuideSecond : Fragment(R.layout.fragment_guide_second)
