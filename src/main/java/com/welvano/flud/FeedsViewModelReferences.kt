package com.welvano.flud

import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The bound references to FeedsMainActivity.FeedsViewModel's members (viewModel::member) that the
 * feeds screen's composables hand on as actions: FeedMenuContent (the top bars' actions) and
 * SettingsComposable 1 (the feed list). Written from those callers, one class per reference, the
 * arguments those of kotlin's FunctionReferenceImpl (the last one is not kept). The view model
 * holds setSelectedFeedIndex as setSelectedIndex and showEditFeedDialog as showFeedDetail.
 */

private typealias FeedsViewModel = FeedsMainActivity.FeedsViewModel

class UpdateSelectedFeedRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any = (boundReceiver as FeedsViewModel).updateSelectedFeed()
}

class EditSelectedFeedRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any = (boundReceiver as FeedsViewModel).showEditFeedDialogForSelectedFeed()
}

class CleanSelectedFeedRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any = (boundReceiver as FeedsViewModel).cleanSelectedFeed()
}

class ShowAddFeedDialogReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any = (boundReceiver as FeedsViewModel).showAddFeedDialog()
}

class UpdateAllFeedsReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any = (boundReceiver as FeedsViewModel).updateAllFeeds()
}

class UpdateFeedReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any = (boundReceiver as FeedsViewModel).updateFeed(argument as Int)
}

class SetSelectedFeedIndexReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any = (boundReceiver as FeedsViewModel).setSelectedIndex(argument as Int)
}

class ShowEditFeedDialogReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any = (boundReceiver as FeedsViewModel).showFeedDetail(argument as Int)
}

class CleanFeedReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any = (boundReceiver as FeedsViewModel).cleanFeed(argument as Int)
}

class RemoveFeedReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any = (boundReceiver as FeedsViewModel).removeFeed(argument as Int)
}
