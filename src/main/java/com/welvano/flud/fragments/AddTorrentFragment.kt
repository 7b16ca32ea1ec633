/*
 * Hosts a two-tab pager for adding a torrent, with page 0 showing torrent info and page 1 file
 * selection. The tab strip is linked to the pager and labels each tab with an upper-cased string
 * taken by position from the companion titles array. The inner adapter creates the page fragments
 * on demand. It also keeps the live ones in a sparse array keyed by position, adding each when it
 * is instantiated and removing it when it is destroyed.
 */
package com.welvano.flud.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvano.flud.paid.R
import com.google.android.material.tabs.TabLayout

class AddTorrentFragment : Fragment() {
    private lateinit var pager: ViewPager
    private lateinit var adapter: AddTorrentAdapter
    private lateinit var tabLayout: TabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_torrent, container, false)
        pager = view.findViewById<View>(R.id.add_torrent_pager) as ViewPager
        // Uses the child fragment manager so the page fragments are nested inside this fragment
        // and live within its lifecycle.
        adapter = AddTorrentAdapter(childFragmentManager)
        pager.adapter =adapter
        tabLayout = view.findViewById<View>(R.id.indicator_add_torrent) as TabLayout
        // The adapter is set first because the tabs are built from the adapter's count and page
        // titles.
        tabLayout.setupWithViewPager(pager)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class AddTorrentAdapter(fm: FragmentManager): FragmentPagerAdapter(fm, 1) {
        /**
         * Must stay equal to the titles array length and the branches in getItem, since any other
         * position throws.
         */
        override fun getCount(): Int = 2
        override fun getItem(position: Int): Fragment {
            return when(position) {
                0 -> AddTorrentInfoFragment.newInstance()
                1 -> AddTorrentFileSelectFragment.newInstance()
                else -> throw IllegalArgumentException("Invalid adapter position")
            }
        }

        @SuppressLint("DefaultLocale")
        override fun getPageTitle(position: Int): CharSequence? {
            // Position maps straight into the titles array, so position 1 gives R.string.files.
            val key = titles[position]
            return resources.getString(key).toUpperCase()
        }

        private val registeredFragments: SparseArray<Fragment> = SparseArray()
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The superclass either returns a fragment the manager already holds or one made by
            // getItem, so the map records whichever is actually attached.
            val fragment = super.instantiateItem(container, position) as Fragment
            registeredFragments.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, obj)
        }
    }

    companion object {
        private val titles = intArrayOf(R.string.info, R.string.files)
    }

}
