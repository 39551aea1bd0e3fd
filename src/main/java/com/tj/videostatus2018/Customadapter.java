package com.tj.videostatus2018;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Customadapter extends RecyclerView.Adapter<Customadapter.SingleItemRowHolder> {

    ArrayList<Model> list = new ArrayList<>();
    Context context;
    Model mi;
    String cat,catname;
    private LayoutInflater inflater = null;

    public Customadapter(Activity activity,
                         ArrayList<Model> list, CatAdapterbigCallback callback, String cat, String catname) {
        this.list = list;
        this.context = activity;
        this.cat = cat;
        this.catname = catname;
        this.callback = callback;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public interface CatAdapterbigCallback {
        void onItemClicked(int pos);
    }
    CatAdapterbigCallback callback;
    // Create new views
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, null);
        return new SingleItemRowHolder(v);
    }
    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {

        try {
            mi = list.get(position);
            if (mi.isIscurrentclick()) {
                holder.cardView.setVisibility(View.GONE);
            } else {
                holder.cardView.setVisibility(View.VISIBLE);
            }

            if(cat.equals("love")){
                holder.image.setImageResource(R.drawable.love);
            }else if(cat.equals("friendship")){
                holder.image.setImageResource(R.drawable.friend);
            }else if(cat.equals("funny")){
                holder.image.setImageResource(R.drawable.funny);
            }else if(cat.equals("cute")){
                holder.image.setImageResource(R.drawable.cute);
            }else if(cat.equals("hollywood")){
                holder.image.setImageResource(R.drawable.holly);
            }else if(cat.equals("tollywood")){
                holder.image.setImageResource(R.drawable.tolly);
            }else if(cat.equals("animated")){
                holder.image.setImageResource(R.drawable.anima);
            }else if(cat.equals("horror")){
                holder.image.setImageResource(R.drawable.horro);
            }else if(cat.equals("romantic")){
                holder.image.setImageResource(R.drawable.rom);
            }else if(cat.equals("gujrati")){
                holder.image.setImageResource(R.drawable.gujrati);
            }else if(cat.equals("punjabi")){
                holder.image.setImageResource(R.drawable.panjabi);
            }else if(cat.equals("marathi")){
                holder.image.setImageResource(R.drawable.marathi);
            }

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onItemClicked(position);
                }
            });

            holder.tvName.setText(mi.getName());
            holder.tv_cat.setText(catname);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {
        return (null != list ? list.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView image;
        protected TextView tvName,tv_cat;
        protected CardView cardView;

        public SingleItemRowHolder(View view) {
            super(view);
            this.tv_cat = view.findViewById(R.id.tv_cat);
            this.tvName = view.findViewById(R.id.tvName);
            this.cardView = view.findViewById(R.id.cardview);
            this.image = view.findViewById(R.id.image);
        }

    }
}
