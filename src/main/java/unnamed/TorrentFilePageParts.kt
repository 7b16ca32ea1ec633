@file:JvmName("TorrentFilePageParts")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R

/*
 * The parts of the add screen's files page (TorrentFilePage) whose bodies exist nowhere in the
 * tree, written from their callers: the list's content (TorrentStatusHandler: the header,
 * ComposableSlot 1, then the folder's way up and its entries), the search field
 * (PreferenceSectionLambda: da1.d with the keyboard's search action, me1/ke1, and its trailing
 * buttons SearchFieldTrailing), the file-kind chips (oy.b with their icons, FileKindChipIcon; a tap
 * turns the kind's filter, SwitchLambda3), the search chip that opens the field (SwitchFunction2)
 * and the field's focus when it opens (SwitchLambda2).
 */

/**
 * The files page's list content (TorrentFilePage.TorrentCard): the header (ComposableSlot 1: the
 * search and file-kind chips, the folder's path, select all and unselect all), the way up while the
 * folder is not the top one, then the folder's entries as the search and filters leave them. A tap
 * on an entry goes to onItemClick with the list's state, a long press to onItemLongClick (the
 * priority dialog), an entry's box to onPriority (in or out).
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
class TorrentStatusHandler(
    private val settings: TorrentSettings,
    private val onFilter: Function2<*, *, *>,
    private val query: String?,
    private val onQuery: Function1<*, *>,
    private val onSearchAll: Function1<*, *>,
    private val onSelectAll: Function0<*>,
    private val onUnselectAll: Function0<*>,
    private val onUp: Function0<*>,
    private val onItemClick: Function2<*, *, *>,
    private val listState: LazyListState,
    private val onItemLongClick: Function1<*, *>,
    private val onPriority: Function2<*, *, *>,
) : BlockFunction {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        list.item(content = ComposableSlot(settings, onFilter, query, onQuery, onSearchAll, onSelectAll, onUnselectAll, 1)
            as @Composable LazyItemScope.() -> Unit)
        if (settings.content?.parent != null) {
            list.item {
                Text("..", Modifier.fillMaxWidth().clickable { onUp.invoke() }.padding(16.dp))
            }
        }
        list.itemsIndexed(settings.items) { index, node ->
            Box(Modifier.combinedClickable(onLongClick = { (onItemLongClick as Function1<Any?, Any?>).invoke(index) }) {
                (onItemClick as Function2<Any?, Any?, Any?>).invoke(index, listState)
            }) {
                val toggle = { (onPriority as Function2<Any?, Any?, Any?>).invoke(index, (if (node.type.toInt() == 0) 4 else 0).toByte()) }
                TorrentItemContent(node, false, toggle, false, true).invoke(currentComposer, 0)
            }
        }
        return UnitResult.INSTANCE
    }
}

/** LazyColumn(modifier, state, contentPadding, content), for TorrentFilePage.TorrentCard (LifecycleScopes.a). */
@Suppress("UNCHECKED_CAST")
@Composable
fun lazyColumn(state: LazyListState, modifier: Modifier, contentPadding: PaddingValues?, content: Function1<*, *>) =
    LazyColumn(modifier, state, contentPadding ?: PaddingValues(0.dp), content = content as LazyListScope.() -> Unit)

/** FlowRow(modifier, horizontalArrangement, content), for FileTypeChooser's chips (EffectUtils.h). */
@Suppress("UNCHECKED_CAST")
@Composable
fun flowRow(modifier: Modifier, arrangement: Any, content: Function3<*, *, *, *>) =
    FlowRow(modifier, horizontalArrangement = (arrangement as ChainConfig).horizontal,
        content = content as @Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit)

/** The file search's field: the query, the search icon before it, its buttons after it (da1.d). */
@Suppress("UNCHECKED_CAST")
@Composable
fun searchField(value: String, onValueChange: Function1<*, *>, modifier: Modifier, leadingIcon: Any?, trailingIcon: Any?,
    options: me1, actions: ke1) =
    OutlinedTextField(value, onValueChange as (String) -> Unit, modifier,
        leadingIcon = leadingIcon as (@Composable () -> Unit)?, trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        keyboardOptions = options.options, keyboardActions = actions.actions, singleLine = true)

/** A chip of the file search: the search one and each file kind's (oy.b). */
@Suppress("UNCHECKED_CAST")
@Composable
fun chip(selected: Boolean, onClick: Function0<*>, label: Any?, leadingIcon: Any?) =
    FilterChip(selected, { onClick.invoke() }, label as @Composable () -> Unit, leadingIcon = leadingIcon as (@Composable () -> Unit)?)

/**
 * The search field's buttons (SearchFieldTrailing): whether the search looks in every folder
 * (onSearchAll, with the choice's text shown) and the close of the search (onQuery with null).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun searchFieldTrailing(context: Context, onSearchAll: Function1<*, *>, searchAll: Boolean, onQuery: Function1<*, *>) =
    Row {
        IconToggleButton(searchAll, {
            (onSearchAll as Function1<Any?, Any?>).invoke(it)
            if (it) Toast.makeText(context, R.string.search_all_folders, Toast.LENGTH_SHORT).show()
        }) {
            Icon(painterResource(if (searchAll) R.drawable.ic_folder_open_24dp else R.drawable.ic_folder), stringResource(R.string.search_all_folders),
                Modifier.size(24.dp))
        }
        IconButton({ (onQuery as Function1<Any?, Any?>).invoke(null) }) { Icon(Icons.Filled.Close, null) }
    }

/** A file kind chip's icon (FileKindChipIcon): the kind's drawable from the chooser's map. */
@Composable
fun kindIcon(icons: Map<*, *>, kind: Any?) =
    Icon(painterResource(icons[kind] as Int), null, Modifier.size(18.dp))

/** The search field's keyboard: its action key is Search (me1(0, 3, mask): ImeAction 3). */
class me1(capitalization: Int, imeAction: Int, mask: Int) {
    @JvmField
    val options = KeyboardOptions(imeAction = if (imeAction == 3) ImeAction.Search else ImeAction.Default)
}

/** The search field's keyboard action: Search runs onSearch (ke1(onSearch, mask)). */
@Suppress("UNCHECKED_CAST")
class ke1(onSearch: Function1<*, *>, mask: Int) {
    @JvmField
    val actions = KeyboardActions(onSearch = { (onSearch as Function1<Any?, Any?>).invoke(this) })
}

/** The keyboard's search: the field lets the focus go, which hides the keyboard. */
class SearchActions(private val focusManager: FocusManager) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        focusManager.clearFocus()
        return UnitResult.INSTANCE
    }
}

/** The search chip: opens the search with an empty query. */
@Suppress("UNCHECKED_CAST")
class SwitchFunction2(private val onQuery: Function1<*, *>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = (onQuery as Function1<Any?, Any?>).invoke("")
}

/** A file kind's chip: turns its filter (onFilter(kind, on)). */
@Suppress("UNCHECKED_CAST")
class SwitchLambda3(private val onFilter: Function2<*, *, *>, private val kind: Any?, private val enabled: Boolean) : () -> Any? {
    override fun invoke(): Any? = (onFilter as Function2<Any?, Any?, Any?>).invoke(kind, !enabled)
}

/** The search field's opening: it takes the focus and the keyboard shows (a LaunchedEffect's body). */
class SwitchLambda2(private val keyboard: SoftwareKeyboardController?, private val requester: FocusRequester, completion: Any?, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        TorrentSelection.finish(requester)
        keyboard?.show()
        return UnitResult.INSTANCE
    }
}

/** The search chip's label and icon, and the field's search icon (ec0.m, ec0.n, ec0.k). */
object FilePageIcons {
    @JvmField
    val fieldIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }

    @JvmField
    val searchLabel: @Composable () -> Unit = { Text(stringResource(R.string.search_files)) }

    @JvmField
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null, Modifier.size(18.dp)) }

    /** The list header's two buttons (ComposableSlot 1): select all, unselect all. */
    @JvmField
    val LEFT_BUTTON_CONTENT: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.select_all)) }

    @JvmField
    val RIGHT_BUTTON_CONTENT: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.unselect_all)) }
}

/** rememberSaveable(inputs, saver, init) (ButtonHelper.I). */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSaved(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>, init: Function0<*>): Any =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as androidx.compose.runtime.saveable.Saver<Any, Any>,
        init = { init.invoke()!! })
