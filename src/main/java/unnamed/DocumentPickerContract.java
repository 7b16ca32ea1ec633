/*
 * An activity-result contract for picking a document. Method a builds an OPEN_DOCUMENT intent
 * limited to the given MIME types. Method b gives no immediate result. Method c returns the picked
 * document's Uri.
 */
package unnamed;

import android.content.Intent;

public final class DocumentPickerContract extends m4 {
    @Override
    public final Intent a(jk context, Object obj) {
        String[] input = (String[]) obj;
        input.getClass();
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input).setType("*/*");
        intent.getClass();
        return intent;
    }

    @Override
    public final TypedWrapper b(jk context, Object obj) {
        ((String[]) obj).getClass();
        return null;
    }

    @Override
    public final Object c(Intent intent, int i) {
        // Any result code other than -1 (RESULT_OK) yields null, even when an intent came back.
        if (i != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
