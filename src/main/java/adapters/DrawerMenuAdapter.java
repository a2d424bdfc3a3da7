/*
 * Shows the navigation drawer menu as title-and-icon rows, one per entry in the list given at
 * construction. Each row is tagged with its position when bound. A tap reads that tag back and
 * hands it to the hosting activity's menu handler, so the context must be a MainActivity.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.digitalsofts.apps.kotalgas.MainActivity;
import com.digitalsofts.apps.kotalgas.R;

import java.util.ArrayList;

import model.MenuSubChildModel;

public class DrawerMenuAdapter extends RecyclerView.Adapter<DrawerMenuAdapter.MyViewHolder> {

    private ArrayList<MenuSubChildModel> menuSubChildModelArrayList;
    public MenuSubChildModel clickedItemModel = null, itemModel = null;
    private Context context ;
    public int clickedPosition ;


    public DrawerMenuAdapter(Context context, ArrayList<MenuSubChildModel> menuSubChildModelArrayList) {
        this.context = context;
        this.menuSubChildModelArrayList = menuSubChildModelArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lv_drawer_menu, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        itemModel = menuSubChildModelArrayList.get(position);
        holder.tvTitle.setText(itemModel.getCatTitle());
        // The icon string is parsed to an Integer, which Glide loads as a drawable resource id; a
        // non-numeric value throws NumberFormatException here.
        Glide.with(context).load(Integer.valueOf(itemModel.getCatIcon())).into(holder.ivIcon);
        // The tag is rewritten on every rebind, so a recycled row reports its current position
        // when tapped.
        holder.row.setTag(position);
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast that follows throws ClassCastException for any context other than
                // MainActivity.
                clickedPosition = (Integer) v.getTag();
                ((MainActivity)context).processMenuClickEvent(clickedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuSubChildModelArrayList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private View row ;
        private TextView tvTitle ;
        private ImageView ivIcon ;

        MyViewHolder(View itemView) {
            super(itemView);
            row = itemView ;
            tvTitle = row.findViewById(R.id.tvTitle);
            ivIcon = row.findViewById(R.id.ivIcon);
        }
    }
}
