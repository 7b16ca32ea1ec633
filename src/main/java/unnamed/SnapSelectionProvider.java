/*
 * Picks a snapped selection offset from the word around startIndex, limited to the line held in
 * snapState, and returns manager.resolve of either the word's end or its start.
 */
package unnamed;

public final class SnapSelectionProvider implements Producer {
  public final OffsetSnapper source;
  public final int startIndex;
  public final int endIndex;
  public final SelectionLayout bounds;
  public final kg1 snapState;

  public SnapSelectionProvider(OffsetSnapper manager, int n, int n2, SelectionLayout bounds, kg1 snapState) {
    this.source = manager;
    this.startIndex = n;
    this.endIndex = n2;
    this.bounds = bounds;
    this.snapState = snapState;
  }

  @Override
  public final Object compute() {
    OffsetSnapper manager = this.source;
    TextLayoutInfo state = (TextLayoutInfo) manager.layout;
    int line = ((Number) this.snapState.getValue()).intValue();
    SelectionLayout range = this.bounds;
    boolean reversed = range.isStartHandle;
    boolean crossed = range.crossStatus() == CrossStatus.CROSSED;
    int offset = this.startIndex;
    long boundary = state.wordBoundary(offset);
    LineMetrics lines = state.paragraphs;
    int defaultRange = RangeConstants.DEFAULT;
    // The packed boundary holds the start in the high and the end in the low 32 bits.
    int start = (int) (boundary >> 32);
    int startLine = lines.lineForOffset(start);
    int lineCount = lines.lineCount;
    // A word start on another line becomes the start of the target line, or of the last line when
    // the target is at or past lineCount; the end is clamped the same way with lineEnd.
    if (startLine != line) {
      if (line >= lineCount) {
        start = state.lineStart(lineCount - 1);
      } else {
        start = state.lineStart(line);
      }
    }
    int end = (int) (boundary & 0xFFFFFFFFL);
    if (lines.lineForOffset(end) != line) {
      if (line >= lineCount) {
        end = lines.lineEnd(lineCount - 1, false);
      } else {
        end = lines.lineEnd(line, false);
      }
    }
    int anchor = this.endIndex;
    // When one word edge already equals endIndex, the other edge is chosen.
    if (start == anchor) {
      return manager.resolve(end);
    }
    if (end == anchor) {
      return manager.resolve(start);
    }
    // Otherwise, if exactly one of isStartHandle and crossed is true, end is chosen only when the
    // offset lies past end; else end is chosen once the offset reaches start. E.g. word 4..9,
    // offset 6, neither flag: 6 >= 4 picks 9.
    return manager.resolve((reversed ^ crossed ? offset > end : offset >= start) ? end : start);
  }
}
