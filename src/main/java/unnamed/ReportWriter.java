/*
 * Interface for report output: a stream, a writer, text writing and flushing, a settable level and
 * an enabled flag.
 */
package unnamed;

import java.io.PrintWriter;

public interface ReportWriter {
    LocalizedOutputStream getStream();

    void flush();

    void write(String text);

    PrintWriter getWriter();

    void setLevel(int i);

    boolean isEnabled();
}
