/*
 * Unless the current selection is finished or the controller is paused, this can report a
 * notification and clear the mode. It then hands the selected file to the handler when both exist.
 */
package unnamed

class StatusUpdater(val model: ToggleController, val notify: Boolean) {
    suspend operator fun invoke() {
        val controller = model
        if (TorrentStatus.isFinished(controller.currentValue().selection)) return
        if (controller.state is PausedState) return
        val torrentFile = FileSelection.of(controller.currentValue())
        if (notify) {
            val id = TorrentStatus.id(controller.currentValue().selection)
            // The range starts and ends at the same id.
            val event = ToggleController.createValue(controller.currentValue().text, Ranges.of(id, id))
            controller.changeListener.onChange(event)
            controller.setMode(SelectionMode3.None)
        }
        if (torrentFile == null) {
            return
        }
        val handle = controller.handler ?: return
        val source = FileSource.from(torrentFile)

        handle.accept(source)
    }
}
