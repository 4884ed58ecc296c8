// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lpappointmentscheduler.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.lpappointmentscheduler.R;
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot;
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.util.Date;

/** The day's slots: time, title, description and image (as the info says to show them); a tap chooses one. */
public class LPAppointmentListAdapter extends ListAdapter<AppointmentSlot, LPAppointmentListAdapter.SlotViewHolder> {
    private final LPAppointmentInfo mInfo;

    public LPAppointmentListAdapter(LPAppointmentInfo info) {
        super(new DiffUtil.ItemCallback<AppointmentSlot>() {
            @Override
            public boolean areItemsTheSame(@NonNull AppointmentSlot a, @NonNull AppointmentSlot b) {
                return a.getId().equals(b.getId()) && a.getStartTimeInMillis() == b.getStartTimeInMillis();
            }

            @Override
            public boolean areContentsTheSame(@NonNull AppointmentSlot a, @NonNull AppointmentSlot b) {
                return a == b;
            }
        });
        mInfo = info;
    }

    @NonNull
    @Override
    public SlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lp_appointment_slot_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SlotViewHolder holder, int position) {
        AppointmentSlot slot = getItem(position);
        DateFormat time = android.text.format.DateFormat.getTimeFormat(holder.itemView.getContext());
        String text = time.format(new Date(slot.getStartTimeInMillis()));
        if (slot.getEndTimeInMillis() > 0) {
            text += " \u2013 " + time.format(new Date(slot.getEndTimeInMillis()));
        }
        holder.time.setText(text);
        holder.title.setText(slot.getTitle());
        holder.description.setText(slot.getDescription());
        holder.title.setVisibility(mInfo.getShouldHideText() ? View.GONE : View.VISIBLE);
        holder.description.setVisibility(mInfo.getShouldHideText() ? View.GONE : View.VISIBLE);
        boolean image = !mInfo.getShouldHideImages() && !slot.getImageUrl().isEmpty();
        holder.image.setVisibility(image ? View.VISIBLE : View.GONE);
        if (image) {
            Picasso.with(holder.image.getContext()).load(slot.getImageUrl()).into(holder.image);
        }
        holder.itemView.setSelected(slot == mInfo.getSelectedAppointmentSlot());
        holder.itemView.setOnClickListener(v -> {
            mInfo.notifyAppointmentSelected(slot);
            notifyDataSetChanged();
        });
    }

    static class SlotViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView title;
        final TextView description;
        final ImageView image;

        SlotViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.appointment_time);
            title = itemView.findViewById(R.id.appointment_title);
            description = itemView.findViewById(R.id.appointment_description);
            image = itemView.findViewById(R.id.appointment_image);
        }
    }
}
