/*
 * Shows a scrolling list of verbs for one card. onCreate turns the "number" extra into an int,
 * loadpoems parses the bundled verbs JSON and fills PoemList, and only then is the adapter built
 * on that list. The id window is filtered in file order, so rows keep the file's order.
 */
package talnedex.verbscollection;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Verb list for one card. The String extra "number" starts the hundred shown: ids number+1 to
 * number+100, in file order.
 */
public class PoemContainer extends AppCompatActivity {
    Context ctx = this;
    RecyclerView recyclerview;
    List<Poem> PoemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_container);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        // Loading must run before the adapter is set so that the adapter is handed the filled
        // list; a missing or non-numeric extra makes parseInt throw here.
        loadpoems(Integer.parseInt(getIntent().getStringExtra("number")));
        recyclerview.setAdapter(new PoemAdapter(ctx, PoemList));
    }

    private void loadpoems(int number) {
        try {
            JSONArray verbs = new JSONArray(new DataStorage(ctx).ReadFileFromApp(R.raw.verbs));
            for (int i = 0; i < verbs.length(); i++) {
                JSONObject verb = verbs.getJSONObject(i);
                int id = verb.getInt("id");
                // The window is open below and closed above: number 100 keeps ids 101 through 200,
                // and id 100 itself falls to the card before.
                if (id > number && id <= number + 100) {
                    PoemList.add(new Poem(id, verb.getString("poemname"), verb.getString("txtmeaning"),
                            verb.getString("firstform"), verb.getString("secondform"), verb.getString("thirdform")));
                }
            }
        } catch (JSONException e) {
            // A malformed file or a missing key ends the loop early, and verbs added before the
            // failure stay in PoemList.
            e.printStackTrace();
        }
    }
}
