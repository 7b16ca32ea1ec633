/*
 * Shows a dialog for editing a list of tracker strings, starting from the array passed under
 * "p_trackers". That array is copied into a mutable list, which the row adapter displays and
 * shrinks when a row's remove button is pressed. The neutral button opens a second dialog,
 * prefilled from clipboard text, whose OK appends one tracker per line. Because an AlertDialog
 * button click closes this dialog, that second dialog then shows a fresh instance built from the
 * current list. Apply hands the list to the listener given through setListener, and a long press
 * on a row's name copies it to the clipboard.
 */
package com.welvano.flud.fragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.welvano.flud.paid.R

class EditTrackerDialogFragment: DialogFragment() {
    private lateinit var trackers: ArrayList<String>
    private lateinit var adapter: EditTrackerAdapter
    private var listener: EditTrackerListener? = null
    private lateinit var clipboardManager: ClipboardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val trackers = arguments?.getStringArray("p_trackers")
        // A missing argument throws IllegalArgumentException here, so instances must come from
        // newInstance or carry the same key.
        requireNotNull(trackers) { "Initial tracker list should be provided." }
        // Copies into an ArrayList so rows can be removed and added without touching the argument
        // array.
        this.trackers = ArrayList(listOf(*trackers))
        clipboardManager =  activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.edit_trackers_layout, null)
        val listView = view.findViewById<ListView>(R.id.tracker_list_view)!!
        adapter = EditTrackerAdapter(activity!!)
        listView.adapter = adapter
        // The empty view appears whenever the adapter count drops to zero, for example after the
        // last row is removed.
        listView.emptyView = view.findViewById(R.id.trackers_empty)
        val buttonListener = DialogInterface.OnClickListener { dialog, which ->
            when(which) {
                AlertDialog.BUTTON_NEUTRAL -> {
                    val editTextView = View.inflate(activity, R.layout.add_tracker_editext, null)
                    val editText = editTextView.findViewById<EditText>(R.id.add_tracker_edittext)!!
                    val activity = activity!! as AppCompatActivity

                    if (clipboardManager.hasPrimaryClip()) {
                        val description = clipboardManager.primaryClipDescription!!
                        // Only plain-text or HTML clips are used, and only the text of the first
                        // item is read.
                        if (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) || description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
                            val item = clipboardManager.primaryClip!!.getItemAt(0)

                            // Gets the clipboard as text.
                            val trackerText = item.text

                            // If the string contains data, then the paste operation is done
                            if (trackerText != null) {
                                editText.setText(trackerText)
                            }
                        }
                    }
                    val listener = DialogInterface.OnClickListener { dialog, which ->
                        if (which == AlertDialog.BUTTON_POSITIVE) {
                            val trackerList = editText
                                .text
                                .toString()
                                .trim { it <= ' ' }
                                .split("\\r?\\n".toRegex())
                                .dropLastWhile { it.isEmpty() }

                            for (tracker in trackerList) {
                                val finalTracker = tracker.trim { it <= ' ' }
                                if (finalTracker.isNotEmpty()) trackers.add(finalTracker)
                            }
                        }
                        // Runs for both OK and Cancel, so Cancel also reopens the editor, with the
                        // list unchanged.
                        dialog.dismiss()
                        // The new instance receives the current list as its arguments, so
                        // additions and earlier removals carry over into it.
                        val dialog = newInstance(trackers.toTypedArray())
                        // The host activity must implement EditTrackerListener or this cast
                        // throws; a listener set on this instance through setListener is not
                        // passed along.
                        dialog.setListener(activity as EditTrackerListener)
                        dialog.show(
                            activity.supportFragmentManager,
                            "EditTracker"
                        )
                    }
                    val builder = AlertDialog.Builder(activity)
                    val addTrackers = builder.setMessage(R.string.add_trackers_one_per_line)
                        .setView(editTextView)
                        .setPositiveButton(android.R.string.ok, listener)
                        .setNegativeButton(android.R.string.cancel, listener)
                        .create()
                    addTrackers.show()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                // Sends an array copy of the current list, and does nothing when no listener was
                // set.
                AlertDialog.BUTTON_POSITIVE -> if (listener != null) listener!!.onTrackersChanged(
                    trackers.toTypedArray()
                )
            }
        }
        val dialogBuilder = AlertDialog.Builder(activity!!)
            .setTitle(R.string.edit_trackers)
            .setPositiveButton(R.string.apply, buttonListener)
            .setNegativeButton(android.R.string.cancel, buttonListener)
            .setNeutralButton(R.string.add_trackers, buttonListener)
            .setView(view)
        return dialogBuilder.create()
    }

    /**
     * The listener is held only in this field and is not part of the arguments bundle.
     */
    fun setListener(listener: EditTrackerListener?) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads and changes the enclosing fragment's trackers list directly, so removals show up in
     * whatever Apply later sends.
     */
    private inner class EditTrackerAdapter(context: Context): BaseAdapter(), View.OnClickListener, View.OnLongClickListener {

        override fun getCount(): Int {
            return trackers.size
        }

        override fun getItem(i: Int): Any {
            return trackers[i]
        }

        override fun getItemId(i: Int): Long {
            return 0
        }

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        private inner class ViewHolder {
            lateinit var remove: ImageButton
            lateinit var name: TextView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val convertView1: View
            val holder: ViewHolder
            // A new row is inflated and given its click listeners once, while a recycled row
            // reuses the holder stored in its tag.
            if (convertView == null) {
                convertView1 = inflater.inflate(R.layout.edit_tracker_row, parent, false)
                holder = ViewHolder()
                holder.remove = convertView1.findViewById<ImageButton>(R.id.remove_tracker)!!
                holder.name = convertView1.findViewById<TextView>(R.id.tracker_name)!!
                holder.remove.setOnClickListener(this)
                holder.name.setOnLongClickListener(this)
                convertView1.tag = holder
            } else {
                convertView1 = convertView
                holder = convertView.tag as ViewHolder
            }
            // Reset on every bind because a recycled row may now show another position, and
            // onClick relies on this tag.
            holder.remove.tag = position
            val tracker = trackers[position]
            holder.name.text = tracker
            return convertView1
        }

        override fun getViewTypeCount(): Int {
            return 3
        }

        override fun onClick(which: View) {
            val index = which.tag as Int
            // With [a, b, c], pressing row 1 removes b, and the refresh rebinds the remaining rows
            // with tags 0 and 1.
            trackers.removeAt(index)
            notifyDataSetChanged()
        }

        override fun onLongClick(srcView: View): Boolean {
            val name = srcView as TextView
            // The clip is labelled "tracker" and holds the row's displayed text.
            val clipData = ClipData.newPlainText("tracker", name.text)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            // Returning true consumes the long press so no ordinary click follows it.
            return true
        }

    }

    interface EditTrackerListener {
        fun onTrackersChanged(trackers: Array<String>)
    }

    companion object {
        /**
         * Stores the trackers under the same "p_trackers" key that onCreate requires.
         */
        fun newInstance(trackers: Array<String>): EditTrackerDialogFragment {
            val fragment = EditTrackerDialogFragment()
            val args = Bundle()
            args.putStringArray("p_trackers", trackers)
            fragment.arguments = args
            return fragment
        }
    }

}
