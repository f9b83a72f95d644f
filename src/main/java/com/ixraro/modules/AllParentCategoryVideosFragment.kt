/*
 * Shows a list of video entries in a vertical RecyclerView. onCreateView inflates the layout and
 * takes the list passed in the arguments under "parentcatdata". It hands that list to
 * ParentVideoScreenAdapter, logs an analytics screen name built from the host's language, and
 * dismisses the shared AppDialogRepository dialog.
 */
package com.ixraro.modules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixraro.Utilities
import com.ixraro.adapter.ParentVideoScreenAdapter
import com.ixraro.utility.AppDialogRepository
import com.garlero.activities.HomeActivity
import com.cyleren.alvanix.R

class AllParentCategoryVideosFragment : Fragment() {
    private lateinit var mActivity: HomeActivity
    private var mVideosRecylvw: RecyclerView? = null
    /**
     * Stays empty when the argument is missing, so the adapter then gets an empty list.
     */
    private var allVideos: ArrayList<Any> = ArrayList()
    private var language = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.videos_main_vp_item, container, false)
        mVideosRecylvw = view.findViewById(R.id.videos_screen_reclvw)
        // Runs before the try, so a host that is not a HomeActivity throws here uncaught.
        mActivity = getActivity() as HomeActivity
        language = mActivity.languageName
        val bundle: Bundle? = arguments
        // Any exception below skips the remaining steps, yet the inflated view is still returned.
        try {
            if (bundle?.getSerializable("parentcatdata") != null) {
                val cGVideoCategoryArrayList = bundle
                        .getSerializable("parentcatdata") as ArrayList<Any>
                allVideos = cGVideoCategoryArrayList
            }
            val linearLayoutManager = LinearLayoutManager(mActivity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mVideosRecylvw?.layoutManager = linearLayoutManager
            mVideosRecylvw?.adapter = ParentVideoScreenAdapter(allVideos, mActivity)
            // With language "English" this logs "English:VideoMain".
            Utilities().addGoogleAnalyticsDataLog(mActivity, "$language:VideoMain")
            AppDialogRepository.getInstance().dismiss()
        } catch (e: Exception) {
        }
        return view
    }
}
