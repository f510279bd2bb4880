/*
 * Binds a list of dictionary entries to one text row each, showing the English word. Tapping a row
 * starts MalayalamDetailActivity with the whole entry as the serializable extra "word". The
 * constructor keeps the caller's list reference, so the rows read that same list.
 */
package com.zentavan.englishtomalayalamdictionary.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentavan.englishtomalayalamdictionary.R;
import com.zentavan.englishtomalayalamdictionary.model.ListItem;
import com.zentavan.englishtomalayalamdictionary.ui.MalayalamDetailActivity;

import java.util.List;

/** Lists words; a tap opens the word's detail screen. */
public class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ListItem> words;
    private final Context context;

    public WordListAdapter(List<ListItem> words, Context context) {
        this.words = words;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The root
        // of item_word must be a TextView, or the cast in onBindViewHolder throws.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_word, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ListItem word = words.get(position);
        ((TextView) holder.itemView).setText(word.EnglishWord);
        // Each bind sets a new listener that captures this position's entry, so a recycled row
        // opens the word it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                context.startActivity(new Intent(context, MalayalamDetailActivity.class).putExtra("word", word));
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
