/*
 * Checks DataStorage against Robolectric's application. Each value written with write comes back
 * from read under the matching type constant, and it lands in the private SharedPreferences file
 * "easylearn". Absent keys give each type's default, and an unrecognised type constant gives a
 * bare Object. The reading-time estimate divides words by two hundred, rounding down.
 */
package talnedex.verbscollection;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStorageTest {

    @Test
    public void writesEachTypeToEasylearnAndReadsItBack() {
        DataStorage storage = new DataStorage(RuntimeEnvironment.getApplication());
        storage.write("i", 7);
        storage.write("f", 1.5f);
        // 9000000000 is beyond int range, so it would not come back intact if LONG were stored or
        // read through an int.
        storage.write("l", 9000000000L);
        storage.write("b", true);
        storage.write("s", "go");
        assertEquals(7, storage.read("i", DataStorage.INTEGER));
        assertEquals(1.5f, storage.read("f", DataStorage.FLOAT));
        assertEquals(9000000000L, storage.read("l", DataStorage.LONG));
        assertEquals(true, storage.read("b", DataStorage.BOOLEAN));
        assertEquals("go", storage.read("s", DataStorage.STRING));

        // Reading the preferences file directly proves that DataStorage writes to "easylearn" and
        // not to some other store.
        SharedPreferences file = RuntimeEnvironment.getApplication()
                .getSharedPreferences("easylearn", Context.MODE_PRIVATE);
        assertEquals(7, file.getInt("i", 0));
        assertEquals("go", file.getString("s", null));
    }

    @Test
    public void missingKeysAndUnknownTypesGiveDefaults() {
        DataStorage storage = new DataStorage(RuntimeEnvironment.getApplication());
        assertEquals(0, storage.read("none", DataStorage.INTEGER));
        assertEquals(0f, storage.read("none", DataStorage.FLOAT));
        assertEquals(0L, storage.read("none", DataStorage.LONG));
        assertEquals(false, storage.read("none", DataStorage.BOOLEAN));
        assertEquals("", storage.read("none", DataStorage.STRING));
        storage.write("i", 7);
        // Type 99 matches none of the constants, so read returns a plain new Object even though
        // key "i" holds 7.
        assertEquals(Object.class, storage.read("i", 99).getClass());
    }

    @Test
    public void readingTimeIsWordsOverTwoHundredRoundedDown() {
        DataStorage storage = new DataStorage(RuntimeEnvironment.getApplication());
        // 450 words: 450 / 200 = 2.25, which rounds down to 2.
        assertEquals(2, storage.getReadtingTimeEstimate("word ".repeat(449) + "word"));
        // 199 newline-separated words give 0, so newlines separate words and anything under 200
        // words is 0 minutes.
        assertEquals(0, storage.getReadtingTimeEstimate("word\n".repeat(199)));
    }
}
