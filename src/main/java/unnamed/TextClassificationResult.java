/*
 * Value type bundling a text, a selection held as a long, and a platform TextClassification. Its
 * equality, hash and string forms use all three fields, and the selection is compared and printed
 * through k93 helpers rather than as a raw long.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
   public final CharSequence text;
   public final long selection;
   public final TextClassification textClassification;

   public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
      this.text = text;
      this.selection = selection;
      this.textClassification = textClassification;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextClassificationResult)) {
         return false;
      } else {
         TextClassificationResult result = (TextClassificationResult)other;
         // Compares text first, then selection, then classification, and returns false at the
         // first field that differs.
         if (!CloseUtil.areEqual(this.text, result.text)) {
            return false;
         } else if (!k93.b(this.selection, result.selection)) {
            return false;
         } else {
            return CloseUtil.areEqual(this.textClassification, result.textClassification);
         }
      }
   }

   @Override
   public final int hashCode() {
      // text and textClassification are dereferenced here, so a null in either one throws
      // NullPointerException when hashing.
      int hash = this.text.hashCode() * 31;
      int ignored = k93.c;
      // The selection is mixed into the text hash by HashCodes.mixLong with multiplier 31, and the
      // classification hash is then added.
      return this.textClassification.hashCode() + HashCodes.mixLong(hash, 31, this.selection);
   }

   @Override
   public final String toString() {
      CharSequence text = this.text;
      // The selection is rendered by k93.h, so the printed form is that helper's text rather than
      // the raw long.
      String selection = k93.h(this.selection);
      TextClassification classification = this.textClassification;
      StringBuilder builder = new StringBuilder("TextClassificationResult(text=");
      builder.append(text);
      builder.append(", selection=");
      builder.append(selection);
      builder.append(", textClassification=");
      builder.append(classification);
      builder.append(")");
      return builder.toString();
   }
}
