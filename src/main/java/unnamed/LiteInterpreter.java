/*
 * Owns a TensorFlow Lite native interpreter wrapper built from a model buffer and options. close
 * releases the wrapper and nulls the field, so repeated close calls and later finalization do
 * nothing more.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.tensorflow.lite.NativeInterpreterWrapper;

public final class LiteInterpreter implements AutoCloseable {
    public NativeInterpreterWrapper interpreter;
    public static class Options {
        /**
         * Starts empty; the constructor hands the whole options object to the native wrapper.
         */
        public final List<InterpreterDelegate> delegates = new ArrayList<>();
    }

    public LiteInterpreter(ByteBuffer bufferOfModelBuffer, Options options) {
        this.interpreter = new NativeInterpreterWrapper(bufferOfModelBuffer, options);
    }


    @Override
    public final void close() {
        NativeInterpreterWrapper nativeInterpreterWrapper = this.interpreter;
        if (nativeInterpreterWrapper != null) {
            nativeInterpreterWrapper.close();
            this.interpreter = null;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            this.close();
        } finally {
            // Runs even if close throws.
            super.finalize();
        }
    }
}
