package com.telvotor.shiptracker;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prof.rssparser.Article;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

/**
 * Shows RSS articles as cards. The date, the description and the image are all derived from the
 * Article at bind time.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.MyViewHolder> {

    Context context;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder. It is always filled before use,
     * because a holder is created before any bind.
     */
    String year;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title,date,description,source;
        public ImageView article_image;
        public MyViewHolder(CardView v) {
            super(v);
            date=v.findViewById(R.id.article_date);
            title=v.findViewById(R.id.article_title);
            description=v.findViewById(R.id.article_description);
            source=v.findViewById(R.id.article_source);
            article_image=v.findViewById(R.id.article_image);
        }
    }

    private List<Article> articleList;

    public ArticleAdapter(List<Article> myDataset) {
        articleList = myDataset;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardView v = (CardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_article, parent, false);
        Calendar calendar = Calendar.getInstance();
        year=String.valueOf(calendar.get(Calendar.YEAR));
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Keeps the part of the publication date before the current year. If the date string has
        // no current year, split returns the whole string and it is shown unchanged.
        holder.date.setText(articleList.get(position).getPubDate().split(year)[0]);
        // Drops everything from the feed's "The post" link footer onward. If the marker is absent,
        // split returns the full description.
        String description=articleList.get(position).getDescription().split("<p>The post <a rel=\"nofollow\" href=\"https://www.airlinereporter")[0];

        // Caps the text at 300 characters. Shorter descriptions are kept whole, and a tag cut in
        // half is dropped.
        description = description.substring(0, Math.min(description.length(), 300));
        if (description.lastIndexOf('<') > description.lastIndexOf('>')) {
            description = description.substring(0, description.lastIndexOf('<'));
        }
        // Adds the ellipsis marker only once, so feeds that already end with it don't show two.
        if(!description.contains("[...]")){
            description+=" [...]";
        }

        description+="<br><br><strong>";
        description+=holder.date.getContext().getString(R.string.read_more);
        description+="</strong>";
        // The mode flag needs API 24. Older versions fall back to the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.description.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.description.setText(Html.fromHtml(description));
        }

        holder.title.setText(articleList.get(position).getTitle());
        holder.source.setText(articleList.get(position).getLink());
        Picasso.get().load(articleList.get(position).getImage()).into(holder.article_image);
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

}
