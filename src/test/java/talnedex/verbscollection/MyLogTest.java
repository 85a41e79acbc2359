/*
 * Calls every MyLog.p overload and reads the results back through ShadowLog. Messages without a
 * tag go under "GUJARAT", and the one-argument form logs at debug. Each level constant maps to its
 * Log level, with WTF landing at ASSERT. Type 42 writes nothing, and the two-string form logs at
 * debug under the given tag.
 */
package talnedex.verbscollection;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyLogTest {

    @Test
    public void logsUnderGujaratAtTheLevelAskedAndNothingForUnknownTypes() {
        MyLog.p("plain");
        MyLog.p("OTHER", "tagged");
        MyLog.p(MyLog.DEBUG, "d");
        MyLog.p(MyLog.WARNING, "w");
        MyLog.p(MyLog.ERROR, "e");
        MyLog.p(MyLog.INFO, "i");
        MyLog.p(MyLog.WTF, "wtf");
        // 42 matches no level constant; the size check below proves that it produced no entry.
        MyLog.p(42, "unknown");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GUJARAT");
        // Expected in call order; "tagged" is absent here because it went under "OTHER".
        int[] levels = {Log.DEBUG, Log.DEBUG, Log.WARN, Log.ERROR, Log.INFO, Log.ASSERT};
        String[] messages = {"plain", "d", "w", "e", "i", "wtf"};
        assertEquals(levels.length, logs.size());
        for (int k = 0; k < levels.length; k++) {
            assertEquals(levels[k], logs.get(k).type);
            assertEquals(messages[k], logs.get(k).msg);
        }
        List<ShadowLog.LogItem> other = ShadowLog.getLogsForTag("OTHER");
        assertEquals(1, other.size());
        assertEquals(Log.DEBUG, other.get(0).type);
        assertEquals("tagged", other.get(0).msg);
    }
}
