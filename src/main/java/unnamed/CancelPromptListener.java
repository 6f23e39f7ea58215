/*
 * Dialog click listener that cancels the wrapped WebView JavaScript prompt, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class CancelPromptListener implements DialogInterface.OnClickListener {

    public final JsPromptResult promptResult;

    public CancelPromptListener(JsPromptResult promptResult) {
        this.promptResult = promptResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancelling makes the page's prompt() call return null; dialog and which are not used.
        this.promptResult.cancel();
    }
}
