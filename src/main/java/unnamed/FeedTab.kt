package unnamed

/*
 * The feeds screen's pages, as FeedsMainActivity.FeedsViewModel keeps them in its tabs list (a
 * back stack): the list of feeds, then the items of the selected feed on top of it.
 */

sealed interface FeedTab

/** The list of feeds, always at the bottom. */
object DefaultTab : FeedTab

/** The items of the selected feed. */
object SelectedTab : FeedTab
