/*
 * Adapter that shows a List of Poem objects in a RecyclerView, one poem_raw row per item.
 * onCreateViewHolder inflates a row and MyViewHolder looks up its text views once.
 * onBindViewHolder then copies the Poem at each position into those cached views. The list is kept
 * by reference, so whoever changes it must notify the adapter.
 */
package talnedex.verbscollection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PoemAdapter extends RecyclerView.Adapter<PoemAdapter.MyViewHolder> {
    DataStorage storage;
    private Context ctx;
    private List<Poem> PoemList;
    public PoemAdapter(Context ctx, List<Poem> PoemList)
    {
        this.ctx=ctx;
        this.PoemList=PoemList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view= LayoutInflater.from(ctx).inflate(R.layout.poem_raw,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        Poem poem=PoemList.get(i);

        myViewHolder.txtpoemname.setText(poem.getPoemname());
        // The id is turned into a String because setText(int) would treat it as a resource id.
        myViewHolder.poemcount.setText(String.valueOf(poem.getId()));
        // String.valueOf turns a null field into the text "null".
        myViewHolder.txtmeaning.setText(String.valueOf(poem.getTxtmeaning()));
        myViewHolder.firstform.setText(String.valueOf(poem.getFirstform()));
        myViewHolder.secondform.setText(String.valueOf(poem.getSecondform()));
        myViewHolder.thirdform.setText(String.valueOf(poem.getThirdform()));
    }

    @Override
    public int getItemCount() {
        // Must match the list's current size, since RecyclerView asks for positions 0 up to this
        // count minus one.
        return PoemList.size();
    }
    /**
     * Holds the row's views so that binding does not repeat findViewById on every scroll.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView txtpoemname,poemcount;
        TextView txtmeaning;
        TextView firstform,secondform,thirdform;
        CardView crdpoem;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            crdpoem=itemView.findViewById(R.id.crdpoem);
            txtpoemname=itemView.findViewById(R.id.txtpoemname);
            poemcount=itemView.findViewById(R.id.poemcount);
            txtmeaning=itemView.findViewById(R.id.txtmeaning);
            firstform=itemView.findViewById(R.id.firstform);
            secondform=itemView.findViewById(R.id.secondform);
            thirdform=itemView.findViewById(R.id.thirdform);
        }
    }
}
