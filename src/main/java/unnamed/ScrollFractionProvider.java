/*
 * Reads an integer from the pager state's metrics on every compute() call and returns it as a
 * Float: index 0 reads current, any other index reads limit.
 */
package unnamed;

public final class ScrollFractionProvider implements Producer {
  public final int index;
  public final PagerScrollState source;

  public ScrollFractionProvider(PagerScrollState pagerState, int n) {
    this.index = n;
    this.source = pagerState;
  }

  @Override
  public final Object compute() {
    PagerScrollState pagerState = this.source;
    int value;
    switch (this.index) {
      case 0:
        value = pagerState.metrics.current.getIntValue();
        break;
      default:
        value = pagerState.metrics.limit.getIntValue();
        break;
    }
    return Float.valueOf((float) value);
  }
}
