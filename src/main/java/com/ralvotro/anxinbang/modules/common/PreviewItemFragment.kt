package com.ralvotro.anxinbang.modules.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralvotro.anxinbang.R
import com.ralvotro.anxinbang.base.extension.loadFromUrl

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

import kotlinx.android.synthetic.main.item_preview.*

/**
 * A simple [Fragment] subclass.
 * Use the [PreviewItemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PreviewItemFragment : Fragment() {

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PreviewItemFragment.
         */
        @JvmStatic
        fun newInstance(url: String) =
                PreviewItemFragment().apply {
                    // The "url" key must match the one read in onViewCreated.
                    arguments = Bundle().apply {
                        putString("url", url)
                    }
                }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.item_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was built without arguments instead of through newInstance.
        val string = requireArguments().getString("url")
        // A null url skips all setup, including both close-on-tap listeners.
        string?.let {
            iv_zoom.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
            iv_zoom.loadFromUrl(it)
            iv_zoom.GestureListener()
            iv_zoom.setSingleTapListener {
                // Finishes the whole host activity, not just this page.
                activity?.finish()
            }
            // A tap on the surrounding frame also closes the activity.
            fl_zoom.setOnClickListener {
                activity?.finish()
            }
        }
    }


}
