/*
 * Keeps a label and two Metrics named from it: one by the label itself and one by the label plus "
 * maximum".
 */
package unnamed;

public final class LabeledPair implements Labeled {
  public final String label;
  public final Metric minSize;
  public final Metric maxSize;

  public LabeledPair(String label) {
    this.label = label;
    this.minSize = new Metric(label);
    String max = label.concat(" maximum");
    this.maxSize = new Metric(max);
  }

  @Override
  public final String toString() {
    return this.label;
  }
}
