/*
 * A RecyclerView adapter listing Message items, each with a title, content, an unread dot and a
 * delete button. A row tap and a delete tap are both passed to OnMessageClickListener with the
 * message and its current adapter position. The adapter never marks messages as read or removes
 * them by itself. The owner applies those results back through setMessage and removeItemAt, which
 * change the list that setMessages supplied.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selranex.donailand.Models.Message;
import com.selranex.donailand.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterMessage extends RecyclerView.Adapter<AdapterMessage.MessageViewHolder> {
    private Context context;
    private List<Message> messages = new ArrayList<>();
    private OnMessageClickListener onMessageClickListener;

    public AdapterMessage(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void removeItemAt(int position) {
        // Positions outside the list are ignored without error. This includes the -1 that
        // getAdapterPosition returns for a row with no current position.
        if (position >= 0 && position < messages.size()) {
            messages.remove(position);
            notifyItemRemoved(position);
            // After the first item is removed, slot 0 is also rebound, so the row that moves into
            // first place is refreshed.
            if (position == 0) {
                notifyItemChanged(0);
            }
        }
    }

    public void setMessage(Message message, int position) {
        // Replaces the item in place and rebinds it, so the unread dot follows the new message's
        // isRead. The position must be within the list, or this throws.
        this.messages.set(position, message);
        notifyItemChanged(position);
    }

    public void setMessages(List<Message> messages) {
        // Keeps the caller's list by reference, so setMessage and removeItemAt later change that
        // same list.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {
        Message message = messages.get(position);
        holder.titleTv.setText(message.getTitle());
        holder.messageTv.setText(message.getContent());
        // GONE also removes the dot's space from the layout, not just its visibility.
        holder.unreadSign.setVisibility(message.isRead() ? View.GONE : View.VISIBLE);
        // Both listeners are rebuilt on every bind. The message is captured at bind time, while
        // the position is read when the tap happens, so it reflects any removals above this row.
        holder.itemView.setOnClickListener(v -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(message, holder.getAdapterPosition());
            }
        });
        holder.deleteMsgBtn.setOnClickListener(v -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onDeleteMessageClick(message, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_message, parent, false);
        return new MessageViewHolder(view);
    }

    public interface OnMessageClickListener {
        void onMessageClick(Message message, int position);

        void onDeleteMessageClick(Message message, int position);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.unread_sign)
        View unreadSign;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.message_tv)
        TextView messageTv;
        @BindView(R.id.delete_msg_btn)
        ImageButton deleteMsgBtn;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
