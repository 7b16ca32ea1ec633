/*
 * Lets the user browse a torrent's file tree one folder at a time and mark files or whole folders
 * for download by setting a priority of 1 or 0 on each FileNode. The layout is inflated
 * asynchronously; once it arrives, the views are wired up and two observers on the activity-scoped
 * view model start feeding torrent info and the root FileNode into the fragment. FileListAdapter
 * holds the folder currently shown, and a stack of saved positions records how deep the user has
 * gone. The title text and a back-press callback follow that depth, so pressing back moves up one
 * folder and only goes past this screen at the root.
 */
package com.welvano.flud.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.adapters.NpaLinearLayoutManager
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentInfo
import torrent.files.tree.model.FileNode
import java.util.BitSet
import java.util.Locale
import java.util.Stack

class AddTorrentFileSelectFragment : Fragment(), View.OnClickListener {
    /**
     * Pairs a total byte count with a BitSet of checked entries; the BitSet may be null.
     */
    data class CheckedFilesAndSize(val checkedTotalSize: Long, val checkedFiles: BitSet?)

    private lateinit var listHeader: View
    private var fileList: RecyclerView? = null
    private lateinit var layoutManager: NpaLinearLayoutManager
    private lateinit var selectHeader: View
    /**
     * Resolved from the theme in setupViews and reused for every row, including the ".." row.
     */
    private var folderIconRes: Int = 0
    private var fileIconRes: Int = 0
    private lateinit var viewModel: AddTorrentActivity.ViewModel
    private var files: FileNode? = null
    private var adapter: FileListAdapter? = null
    private var emptyView: TextView? = null
    private var headerTitle: TextView? = null
    private val backPressCallback = BackPressCallback()

    private fun setupViews(view: View) {

        val context = activity!!

        // Reads both icons from the current theme, falling back to the bundled drawables when an
        // attribute is not set; the TypedArray must be recycled after the reads.
        val ta = context.obtainStyledAttributes(intArrayOf(R.attr.folder_icon, R.attr.file_icon))
        folderIconRes = ta.getResourceId(0, R.drawable.ic_folder)
        fileIconRes = ta.getResourceId(1, R.drawable.ic_file)
        ta.recycle()

        // Inflated with no parent, so it has no layout params until HeaderViewHolder gives it
        // some; the same view instance serves as the list's header row.
        listHeader = View.inflate(activity, R.layout.file_status_list_header, null)
        selectHeader = listHeader.findViewById(R.id.select_all_bar)

        // the following listeners should be attached to elements inside selectHeader
        selectHeader.findViewById<View>(R.id.select_all_button).setOnClickListener(this)
        selectHeader.findViewById<View>(R.id.select_none_button).setOnClickListener(this)

        headerTitle = listHeader.findViewById(R.id.header_list)
        // Uppercases the title from the layout; navigateUp uppercases the root title the same way
        // when it restores it.
        headerTitle!!.text = headerTitle!!.text.toString().uppercase(Locale.getDefault())


        fileList = view.findViewById(R.id.file_list)
        layoutManager = NpaLinearLayoutManager(activity!!)
        fileList?.layoutManager = layoutManager

        emptyView = view.findViewById(R.id.files_list_empty_view)

        // The file tree may arrive before the views exist; in that case the adapter is built here,
        // and an existing adapter is kept so its folder position survives.
        if (files != null && adapter == null) {
            adapter = FileListAdapter(activity!!, files!!)
        }
        fileList?.adapter = adapter

        updateEmptyState()
    }

    /**
     * Shows the list once a file tree has been received and the empty view until then; this checks
     * only the tree's presence, not whether it has children.
     */
    fun updateEmptyState() {
        if (files == null) {
            // no files yet: show the empty view
            fileList?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        } else {
            fileList?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_all_button -> {
                // The list is refreshed only when updatePriority returns true.
                if (files!!.updatePriority(1.toByte())) {
                    adapter!!.notifyDataSetChanged()
                }
            }
            R.id.select_none_button -> {
                // select none
                if (files!!.priority != 0.toByte()) {
                    files!!.applyPriority(0.toByte())
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Maps list positions to rows: position 0 is the shared header, and inside a subfolder
     * position 1 is a ".." row. Children follow, so a child's index is the position minus 1 at the
     * root or minus 2 in a subfolder.
     */
    internal inner class FileListAdapter(
            context: Context,
            currentFile: FileNode?
    ) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var currentFile: FileNode?
        private val inflater: LayoutInflater
        /**
         * Always the children of currentFile; both are reassigned together when navigating.
         */
        private var currentFiles: ArrayList<FileNode>?
        private val positionStack = Stack<Int>()
        private val headerViewType = 0
        private val fileViewType = 1


        init {
            this.currentFile = currentFile
            inflater = LayoutInflater.from(context)
            currentFiles = this.currentFile?.children // list visible in fileList
        }

        /**
         * Also hides the select-all bar inside subfolders. For example, 3 children give 4 at the
         * root and 5 in a subfolder (header plus "..").
         */
        override fun getItemCount(): Int {
            val result = if (currentFile!!.parent != null) {
                /* we have a parent directory */
                selectHeader.visibility = View.GONE
                currentFiles!!.size + 1
            } else {
                selectHeader.visibility = View.VISIBLE
                currentFiles!!.size
            }
            return result + 1 // account for header
        }

        override fun getItemViewType(position: Int): Int {
            return when (position == 0) {
                true -> headerViewType
                false -> fileViewType
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == headerViewType) {
                return HeaderViewHolder(listHeader)
            } else {
                // Create a new view.
                val v = inflater.inflate(R.layout.check_list_row, parent, false)

                // Return a new holder instance
                return FileViewHolder(v)
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (position == 0) {
                // this is the header... don't handle this case
            } else {
                // Shifts past the header; in a subfolder a second shift skips the ".." row, so
                // position 2 binds child 0.
                var position = position - 1
                val holder = viewHolder as FileViewHolder
                var file: FileNode? = null
                if (currentFile!!.parent != null) {
                    /* position 0 is a special FileNode for ".." */
                    if (position == 0) {
                        holder.nameView.text = ".."
                        holder.icon.setImageResource(folderIconRes)
                        holder.sizeView.text = ""
                        // Rows are recycled, so the checkbox is hidden here and made visible again
                        // for real children below.
                        holder.checkBox.visibility = View.GONE
                        return
                    }
                    --position
                }
                file = currentFiles!![position]

                if (!file.isFile()) {
                    holder.icon.setImageResource(folderIconRes)
                } else {
                    holder.icon.setImageResource(fileIconRes)
                }
                // Any non-zero priority counts as checked.
                val isChecked = file.priority != 0.toByte()
                holder.checkBox.visibility = View.VISIBLE
                holder.checkBox.setChecked(isChecked)
                holder.nameView.text = file.name
                run {
                    holder.sizeView.text =
                            com.welvano.libtorrent.TorrentInfo.getNumBytes(activity!!, file.size)
                }
            }
        }

        inner class FileViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var icon: ImageView
            var nameView: TextView
            var sizeView: TextView
            var checkBox: CheckBox
            var itemClickListener: View.OnClickListener
            var checkClickListener: View.OnClickListener


            init {
                icon = v.findViewById(R.id.folder_icon)
                checkBox = v.findViewById(R.id.check_box)
                nameView = v.findViewById(R.id.name) as TextView
                sizeView = v.findViewById(R.id.size) as TextView

                // 0 means we were clicked on checkbox, 1 is entire row click
                itemClickListener = CheckBoxClickListener(1)
                checkClickListener = CheckBoxClickListener(0)

                checkBox.setOnClickListener(checkClickListener)
                v.setOnClickListener(itemClickListener)
            }

            inner class CheckBoxClickListener internal constructor(private val mode: Int) : View.OnClickListener {

                override fun onClick(view: View) {
                    if (mode != 0) {
                        onItemClick(adapterPosition)
                    } else {
                        // checkbox was clicked
                        val position: Int = adapterPosition
                        // -1 is RecyclerView.NO_POSITION, the value seen when the holder is no
                        // longer bound to an adapter position.
                        if (position == -1) {
                            return
                        }
                        if (position == 0) {
                            // header row
                            return
                        }
                        var pos = position - 1
                        val file: FileNode
                        if (currentFile!!.parent != null) {
                            /* ".." is the first item in list */
                            if (pos == 0) {
                                // user clicked on ".."
                                return
                            }
                            pos--
                        }
                        file = currentFiles!![pos]
                        // The CheckBox has already toggled itself before this listener runs, so
                        // its new state becomes the priority (1 or 0) and no rebind is needed.
                        file.applyPriority(if ((view as CheckBox).isChecked) 1.toByte() else 0.toByte())
                    }
                }
            }
        }

        /**
         * Gives the parentless header view full width and wrapping height so it lays out as a list
         * row.
         */
        inner class HeaderViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            init {
                val lp = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                itemView.layoutParams = lp
            }
        }


        @SuppressLint("SetTextI18n")
        fun onItemClick(pos: Int) {
            var position = pos
            // Skips taps on rows that no longer have an adapter position.
            if (position == -1) {
                // no adapter position
                return
            }


            val file: FileNode?
            if (currentFile?.parent != null) {
                // we have a parent directory
                when (position) {
                    // Position 1 is the ".." row only inside a subfolder.
                    1 -> {
                        navigateUp()
                        return
                    }
                    else -> {
                        --position
                    }
                }
            }
            // After the adjustment above, position minus 1 is the child index in both cases, for
            // example position 3 in a subfolder gives child 1.
            file = currentFiles?.get(position - 1)
            file?.apply {
                if (!this.isFile()) {
                    // this is a dir
                    currentFile = file
                    currentFiles = currentFile!!.children
                    // At the root the title is replaced by the folder name; deeper levels append
                    // to it, giving paths such as "A/B/".
                    if (positionStack.size == 0) {
                        headerTitle?.text = "${file.name}/"
                    } else {
                        headerTitle?.text = "${headerTitle?.text.toString()}${file.name}/"
                    }
                    // The value saved here is popped and passed to scrollToPosition when the user
                    // returns from this folder.
                    positionStack.push(layoutManager.P())
                    // Enabling the callback lets back presses walk up the tree before leaving the
                    // screen.
                    backPressCallback.isEnabled = true
                    notifyDataSetChanged()
                    // A new folder always opens scrolled to the top.
                    fileList?.scrollToPosition(0)

                } else {
                    // this is a file
                    if (file.priority != 0.toByte()) {
                        file.applyPriority(0.toByte())
                    } else {
                        file.applyPriority(1.toByte())
                    }
                    // Rebinding redraws the row's checkbox from the new priority.
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Returns false and changes nothing at the root; otherwise moves to the parent folder,
         * trims the title, and restores the scroll position saved when the folder was entered.
         */
        fun navigateUp(): Boolean {
            if (!hasParent()) {
                return false
            }
            currentFile = currentFile!!.parent// go up the tree
            currentFiles = currentFile!!.children
            val pos = positionStack.pop()

            // An empty stack after the pop means the root is shown again, so the title comes back
            // from the string resource.
            if (positionStack.size == 0) {
                // we've navigated to root node
                headerTitle?.let {
                    it.text =
                        resources.getString(R.string.select_files_to_dl).uppercase(Locale.getDefault())
                }
            } else {
                val header = (headerTitle?.text).toString()
                // Searches for '/' before the trailing one; for "A/B/" (length 4),
                // lastIndexOf('/', 2) is 1, endIndex is 2, and the title becomes "A/".
                val endIndex = header.lastIndexOf('/', header.length - 2) + 1
                headerTitle?.text = header.substring(0, endIndex)
            }

            // Back handling stays on only while another level remains above.
            backPressCallback.isEnabled = hasParent()
            notifyDataSetChanged()
            fileList?.scrollToPosition(pos)
            return true
        }

        fun hasParent(): Boolean {
            return currentFile?.parent != null
        }

    }

    /**
     * Mode 0 handles torrent-info updates and mode 1 handles file-tree updates, so one class
     * serves both observers.
     */
    internal class LiveDataObserver<T>(
            private val mode: Int,
            private val fragment: AddTorrentFileSelectFragment
    ) :
            Observer<T> {
        override fun onChanged(data: T) {
            if (mode == 0) {
                // Whatever the new info is, this branch only sets the empty-list message and turns
                // back handling off.
                val newTorrentInfo = data as TorrentInfo?
                fragment.apply {
                    emptyView?.setText(R.string.files_list_empty)
                    backPressCallback.isEnabled = false
                }
            } else {
                // mode == 1
                val newFiles = data as FileNode?
                fragment.apply {
                    // The tree is stored even without an attached activity, so setupViews can
                    // build the adapter from it later.
                    files = newFiles
                    if (activity != null) {
                        updateEmptyState()
                        // Each new tree replaces the adapter, which resets navigation to the root;
                        // newFiles must be non-null here because files!! is dereferenced.
                        adapter = FileListAdapter(activity!!, files!!)
                        fileList?.adapter = adapter
                        backPressCallback.isEnabled = false
                    }
                }
            }
        }
    }

    inner class BackPressCallback : OnBackPressedCallback(
            false // default to disabled
    ) {
        override fun handleOnBackPressed() {
            adapter?.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // the view model is shared at activity scope
        viewModel = ViewModelProvider(requireActivity()).get(AddTorrentActivity.ViewModel::class.java)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started; its enabled flag decides whether back goes to navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(
            R.layout.async_inflatable_framelayout,
            container,
            false
    ).apply {
        (this as ViewGroup).let {
            // the file list layout is inflated asynchronously into this container
            AsyncLayoutInflater(activity!!)
                    .inflate(
                            R.layout.add_torrent_activity_files, it,
                            object : AsyncLayoutInflater.OnInflateFinishedListener {
                                // The inflated view is not attached yet, so it is added to the
                                // container before the views are looked up.
                                override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                                    parent?.addView(view)

                                    // fragment may be detached from the activity
                                    if (activity != null) {
                                        // Views must be set up before observing, since LiveData
                                        // delivers its current value once the observer is active
                                        // and the handlers touch fileList and emptyView.
                                        setupViews(view)

                                        viewModel.torrentInfo.observe(viewLifecycleOwner, LiveDataObserver(0, this@AddTorrentFileSelectFragment))

                                        viewModel.files.observe(viewLifecycleOwner, LiveDataObserver(1, this@AddTorrentFileSelectFragment))

                                    }
                                }
                            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Keeps this screen from catching back presses while paused.
        backPressCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Back handling is restored only when the adapter is inside a subfolder, and stays off if
        // no adapter has been built yet.
        backPressCallback.isEnabled = adapter?.hasParent() ?: false
    }
    companion object {
        fun newInstance() = AddTorrentFileSelectFragment()
    }


}
