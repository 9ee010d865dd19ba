/*
 * Lists installed apps, given by package name, as rows of icon and title, and passes the tapped
 * row's position to the listener set by setMclickListner. onCreateViewHolder inflates
 * list_whatsapp, the holder looks up its three views, and onBindViewHolder fills them from the
 * WhatsappShareModel at that position. Clicks are ignored while no listener is set.
 */
package com.lanlevio.wholesaletextile.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.wholesaletextile.R;
import com.lanlevio.wholesaletextile.model.WhatsappShareModel;

import java.util.ArrayList;

public class WhatsappChoiceAdapter extends RecyclerView.Adapter<WhatsappChoiceAdapter.BindViewHolder> {

    Context productDetailsActivity;
    ArrayList<WhatsappShareModel> whatsappShareModels;
    private clickListner mclickListner;

    public WhatsappChoiceAdapter(Context productDetailsActivity, ArrayList<WhatsappShareModel> whatsappShareModels) {
        this.productDetailsActivity = productDetailsActivity;
        this.whatsappShareModels = whatsappShareModels;
    }



    @Override
    public int getItemCount() {
        return whatsappShareModels.size();
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {
        WhatsappShareModel whatsappShareModel = whatsappShareModels.get(position);


        PackageManager packageManager = productDetailsActivity.getPackageManager();

        // getApplicationIcon throws NameNotFoundException when the package isn't installed. The
        // exception is only logged, so the row gets no new icon but still gets its title.
        try {
            Drawable icon = productDetailsActivity.getApplicationContext().getPackageManager().getApplicationIcon(whatsappShareModel.getPackagename());
            holder.img.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The business package gets a fixed title. Any other name has every "com." removed, so
        // "com.whatsapp" shows as "whatsapp".
        if (whatsappShareModel.getPackagename().equalsIgnoreCase("com.whatsapp.w4b")) {
            holder.txt_title.setText("Business Whatsapp");
        } else {
            holder.txt_title.setText(whatsappShareModel.getPackagename().replace("com.",""));
        }


        holder.linear_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mclickListner != null) {
                    mclickListner.open(position);
                }
            }
        });
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(productDetailsActivity).inflate(R.layout.list_whatsapp, parent, false);
        return new BindViewHolder(view);
    }

    /**
     * Looks the views up once per inflated row with findViewById, so each bind only sets their
     * content.
     */
    public class BindViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        ImageView img;
        LinearLayout linear_main;

        public BindViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            txt_title = itemView.findViewById(R.id.txt_title);
            linear_main = itemView.findViewById(R.id.linear_main);

        }
    }

    public clickListner getMclickListner() {
        return mclickListner;
    }

    public void setMclickListner(clickListner mclickListner) {
        this.mclickListner = mclickListner;
    }

    /**
     * open receives only the row position, which is an index into the list given to the
     * constructor.
     */
    public interface clickListner {
        void open(int pos);
    }
}
