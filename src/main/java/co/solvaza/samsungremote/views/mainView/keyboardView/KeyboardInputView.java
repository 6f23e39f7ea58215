/*
 * Shows a keyboard dialog that forwards typed text to a connected TV over the repository's web
 * socket. Each text change sends the whole field content, Base64-encoded from UTF-8, in an
 * ms.remote.control message of type SendInputString. A completed ripple on the send button sends
 * SendInputEnd. Both paths fetch the shared DeviceRepository lazily, and they send nothing unless
 * the connection state says connected and a socket exists. Views are looked up through an id-keyed
 * cache that is cleared when the view is destroyed.
 */
package co.solvaza.samsungremote.views.mainView.keyboardView;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import co.solvaza.samsungremote.R;

import com.andexert.library.RippleView;

import java.util.HashMap;

import unnamed.AppUtils;
import kotlin.text.Charsets;
import unnamed.ConnectionState;
import unnamed.DeviceRepository;
import kotlin.jvm.functions.Function0;
import unnamed.KeyboardOpenEvent;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import unnamed.RemoteConnectionManager;
import unnamed.SocketClient;
import kotlin.Lazy;
import unnamed.ViewIds;
import kotlin.LazyKt;

public final class KeyboardInputView extends Hilt_KeyboardInputView {

    /**
     * Created on first lookup. A null result is stored too, but since get then returns null, the
     * lookup is simply repeated next time.
     */
    public HashMap viewCache;
    /**
     * Resolved on the first getValue call, which must happen while the fragment is attached,
     * because requireActivity throws otherwise.
     */
    public final Lazy deviceRepository =
            LazyKt.lazy(new Function0() {
                @Override
                public final DeviceRepository invoke() {
                    Activity activity = KeyboardInputView.this.requireActivity();
                    Application application = activity.getApplication();
                    // Shared repository, created on first use from the application
                    if (DeviceRepository.instance == null && application != null) {
                        DeviceRepository.instance = new DeviceRepository(application);
                    }
                    return DeviceRepository.instance;
                }
            });

    // Finds a view in the fragment's layout, caching the result by id.
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View viewInCache = (View) this.viewCache.get(viewId);
        if (viewInCache == null) {
            View mainView = this.getView();
            // Before the view exists or after it is gone there is nothing to search, so null is
            // returned and nothing is cached.
            if (mainView == null) {
                return null;
            }

            View viewById = mainView.findViewById(viewId);
            this.viewCache.put(viewId, viewById);
            return viewById;
        }

        return viewInCache;
    }

    @Override
    public boolean isTranslucentThemeEnabled() {
        return false;
    }

    @Override()
    public int getLayoutId() {
        return R.layout.keyboard_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views, which belong to the layout just destroyed, so a recreated view
        // is looked up fresh.
        onViewDestroyed();
    }

    @Override
    public void setupView(ViewDataBinding dataBinding, Bundle bundle) {
        AppUtils.logEvent(new KeyboardOpenEvent());

        // The field and the send button come from the cache, so setupView needs the view to exist;
        // a null result would throw on the listener call.
        AppCompatEditText inputTextView1 = (AppCompatEditText) this.findViewCached(ViewIds.inputTextView);
        inputTextView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke sends the full current text, not only the
                // change; typing "h" then "i" sends "h" and then "hi".
                DeviceRepository repository = (DeviceRepository) KeyboardInputView.this.deviceRepository.getValue();
                if (repository != null) {
                    AppCompatEditText editText = (AppCompatEditText) KeyboardInputView.this.findViewCached(ViewIds.inputTextView);
                    String text = String.valueOf(editText.getText());
                    RemoteConnectionManager manager = repository.connectionManager;
                    ConnectionState state = manager.connectionState.getValue();
                    // A null or disconnected state drops the text silently; nothing is queued for
                    // later.
                    if (state != null && state.connected) {
                        SocketClient socket = manager.webSocket;
                        if (socket != null) {
                            // NO_WRAP: the encoding has no line breaks; for example "hi" becomes
                            // "aGk=".
                            String json = AppUtils.toJsonString(MapsKt.mapOf(new Pair[]{new Pair("method", "ms.remote.control"), new Pair("params", MapsKt.mapOf(new Pair[]{new Pair("Cmd", Base64.encodeToString(text.getBytes(Charsets.UTF_8), Base64.NO_WRAP)), new Pair("DataOfCmd", "base64"), new Pair("TypeOfRemote", "SendInputString")}))}));
                            AppUtils.showLog(json);
                            socket.send(json, null);
                        }
                    }
                }

            }
        });
        RippleView rippleView = (RippleView) this.findViewCached(ViewIds.sendButton);
        // Fires when the ripple animation completes, not on the initial touch.
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public final void onComplete(RippleView view) {
                DeviceRepository repository = (DeviceRepository) KeyboardInputView.this.deviceRepository.getValue();
                if (repository != null) {
                    RemoteConnectionManager manager = repository.connectionManager;
                    ConnectionState state = manager.connectionState.getValue();
                    if (state != null && state.connected) {
                        SocketClient socket = manager.webSocket;
                        if (socket != null) {
                            // This message carries no text: its params hold only TypeOfRemote, set
                            // to SendInputEnd, with no Cmd or DataOfCmd.
                            String json = AppUtils.toJsonString(MapsKt.mapOf(new Pair[]{new Pair("method", "ms.remote.control"), new Pair("params", MapsKt.mapOf(new Pair("TypeOfRemote", "SendInputEnd")))}));
                            AppUtils.showLog(json);
                            socket.send(json, null);
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onViewDestroyed() {
        // Called from onDestroyView; clearing keeps the map object but releases its references to
        // the old layout's views.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
