/*
 * Lists bus routes from the BusRoutesTable records submitted to this ListAdapter, showing each
 * route's description, from-to text and vehicle alias. One route held as the selection is
 * highlighted. Row clicks pass the clicked record to the listener, and setSelectedRoute stores a
 * new selection and redraws every row so that only the row with the matching id keeps the
 * highlight.
 */
package com.cyreno.studentexpressinsoft.b_ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreno.studentexpressinsoft.R;
import com.cyreno.studentexpressinsoft.Utils.database.tables.BusRoutesTable;

import me.grantland.widget.AutofitTextView;

public class BusRoutesAdapter extends ListAdapter<BusRoutesTable,BusRoutesAdapter.BusRoutesViewHolder> {


    /**
     * Rows are matched by route id and rebound only when the description or vehicle alias changes.
     * Changes to other fields, such as the from and to ends, do not trigger a rebind.
     */
    private static final DiffUtil.ItemCallback<BusRoutesTable> DIFF_CALLBACK=new DiffUtil.ItemCallback<BusRoutesTable>() {
        @Override
        public boolean areItemsTheSame(BusRoutesTable oldItem, BusRoutesTable newItem) {
            return oldItem.getBus_route_id().equals(newItem.getBus_route_id());
        }

        @Override
        public boolean areContentsTheSame(BusRoutesTable oldItem, BusRoutesTable newItem) {
            return oldItem.getBus_route_discription().equals(newItem.getBus_route_discription())&&
                    oldItem.getBus_route_vehicalalias().equals(newItem.getBus_route_vehicalalias());
        }
    };


    /**
     * Compared by route id, not by reference, so a selection taken from an older list still
     * matches the row with the same id in a new list.
     */
    private BusRoutesTable selectedRoute;

    public BusRoutesTable getSelectedRoute() {
        return selectedRoute;
    }

    public void setSelectedRoute(BusRoutesTable selectedRoute) {
        this.selectedRoute = selectedRoute;
        // Every row is redrawn because the previously highlighted row is not tracked and must also
        // lose its colour.
        notifyDataSetChanged();
    }

    public BusRoutesAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public BusRoutesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bus_routes_list_holder,parent,false);
        return new BusRoutesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusRoutesViewHolder holder, int position) {
        BusRoutesTable currentItem=getItem(position);
        holder.routeDiscription.setText(currentItem.getBus_route_discription());
        // The from-to line is set only when both ends are present. For example "A" and "B" give
        // "A-B".
        if(currentItem.getBus_route_discription_from()!=null&&currentItem.getBus_route_discription_to()!=null) {
            String fromTo = currentItem.getBus_route_discription_from() + "-" + currentItem.getBus_route_discription_to();
            holder.routeFromTo.setText(fromTo);
        }

        // Every branch sets a background, so a recycled row that was highlighted goes back to the
        // default colour.
        if(selectedRoute!=null){
            if(currentItem.getBus_route_id().equals(selectedRoute.getBus_route_id())){
                holder.itemView.setBackgroundColor(Color.parseColor("#9CEFA7"));
            }else {
                holder.itemView.setBackgroundColor(Color.parseColor("#E1E2E1"));
            }
        }else {
            holder.itemView.setBackgroundColor(Color.parseColor("#E1E2E1"));
        }

        holder.busNo.setText(currentItem.getBus_route_vehicalalias());
    }

    public class BusRoutesViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public AutofitTextView routeDiscription;
        public AutofitTextView routeFromTo;
        public AutofitTextView busNo;
        public BusRoutesViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView=itemView;
            routeDiscription=itemView.findViewById(R.id.activity_bus_drawer_list_item_route_discription);
            routeFromTo=itemView.findViewById(R.id.activity_bus_drawer_list_item_route_from_to);
            busNo=itemView.findViewById(R.id.activity_bus_drawer_list_item_route_bus_no);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives NO_POSITION while the row is being removed or the
                    // adapter is waiting for a layout pass, and such clicks are dropped.
                    int position=getAdapterPosition();
                    if(listener!=null&&position!=RecyclerView.NO_POSITION){
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public interface OnItemClickListener{
        void onItemClick(BusRoutesTable busRoutesTable);
    }
}
