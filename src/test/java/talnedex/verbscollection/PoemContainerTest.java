/*
 * Launches PoemContainer with start offset "100" and checks the rows bound from the bundled verbs
 * file: an id counter, the name, the meaning and three forms. It also checks that ReadFileFromApp
 * returns the raw file's lines joined with no separator.
 */
package talnedex.verbscollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PoemContainerTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void numberOneHundredListsThatHundredsVerbsInRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoemContainer.class)
                .putExtra("number", "100");
        PoemContainer activity = Robolectric.buildActivity(PoemContainer.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Idling runs pending main-looper work so that the RecyclerView has laid out child rows
        // before getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        // The bundled file yields three verbs whose ids fall in 101 to 200.
        assertEquals(3, list.getAdapter().getItemCount());

        View first = list.getChildAt(0);
        // poemcount shows the verb's id, 101, not its position in the list.
        assertEquals("101", text(first, R.id.poemcount));
        assertEquals("Bring", text(first, R.id.txtpoemname));
        assertEquals("To carry to a place", text(first, R.id.txtmeaning));
        assertEquals("bring", text(first, R.id.firstform));
        assertEquals("brought", text(first, R.id.secondform));
        assertEquals("brought", text(first, R.id.thirdform));
        RecyclerView.ViewHolder last = list.getAdapter().createViewHolder(list, 0);
        // Binding position 2 by hand reaches the third verb whether or not it was laid out as a
        // visible child.
        list.getAdapter().bindViewHolder(last, 2);
        assertEquals("103", text(last.itemView, R.id.poemcount));
    }

    @Test
    public void readFileFromAppJoinsTheRawFilesLines() throws Exception {
        // The path is relative to the module directory; joining with "" means ReadFileFromApp
        // drops line breaks, so the JSON is parsed without them.
        String joined = String.join("", Files.readAllLines(Paths.get("src/main/res/raw/verbs.json")));
        assertEquals(joined, new DataStorage(RuntimeEnvironment.getApplication()).ReadFileFromApp(R.raw.verbs));
    }
}
