/*
 * Shows each joke's text in one platform list row of a RecyclerView, reading straight from the
 * list it was given rather than a copy, so the owner's later changes to that list show once the
 * adapter is notified.
 */
package adapters;

import models.JokeItem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class JokeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<JokeItem> jokes;
    private final LayoutInflater inflater;

    public JokeAdapter(Context context, ArrayList<JokeItem> jokes, Activity activity) {
        this.jokes = jokes;
        // The inflater comes from the activity, so rows are inflated with the activity's theme.
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the root
        // of simple_list_item_1 is a TextView, which is why onBindViewHolder can cast itemView.
        return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(jokes.get(position).joke);
    }

    @Override
    public int getItemCount() {
        return jokes.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the jokes' database _id values.
        return jokes.get(position).id;
    }
}
