/*
 * Lists comments in a RecyclerView, one row per comment showing the author's full name, the text
 * and a report icon. The adapter holds the list and notifies the RecyclerView on each change.
 * onCreateViewHolder inflates a row and resizes it when a width is set, and onBindViewHolder fills
 * the row's views. A tap on the report icon is passed to the ReportDialogInterface if one is set.
 */
package com.selranex.donailand.ViewPresenter.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selranex.donailand.Models.Comment;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ReportDialogInterface;

import java.util.ArrayList;
import java.util.List;

public class AdapterComment extends RecyclerView.Adapter<AdapterComment.CommentViewHolder> {

    private List<Comment> commentList = new ArrayList<>();
    private Context context;
    private int itemWidth=0;
    private ReportDialogInterface reportDialogInterface;

    public AdapterComment(Context context) {
        this.context = context;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    /**
     * Appends into the held list and reports only the new range; for example, 4 comments plus 3
     * new ones notify an insert of 3 at index 4. A list passed to setCommentList is changed in
     * place.
     */
    public void addComments(List<Comment> commentList)
    {
        int start=this.commentList.size();

        this.commentList.addAll(commentList);

        notifyItemRangeInserted(start,commentList.size());
    }

    public void clearData()
    {
        // A new empty list replaces the old one, so the caller's list is left untouched.
        commentList=new ArrayList<>();

        notifyDataSetChanged();
    }



    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setReportDialogInterface(ReportDialogInterface reportDialogInterface) {
        this.reportDialogInterface = reportDialogInterface;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.row_comment,parent,false);
        // The width is applied at creation, so only rows created after setItemWidth get it; 0 or
        // less keeps the layout width.
        if (itemWidth>0){
            ViewGroup.LayoutParams params=view.getLayoutParams();

            params.width=itemWidth;

            view.setLayoutParams(params);
        }
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterComment.CommentViewHolder holder, int position) {
        Comment comment = commentList.get(position);

        holder.userNameTv.setText(comment.getUser().getFullname());
        holder.commentTv.setText(comment.getContent());

        // The interface is checked at tap time, so one set after binding still receives taps.
        // okBtnClicked takes no arguments, so neither the comment nor its position is passed.
        holder.reportImg.setOnClickListener(v->{
            if(reportDialogInterface != null)
                reportDialogInterface.okBtnClicked();
        });
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name_tv)
        TextView userNameTv;
        @BindView(R.id.comment_tv)
        TextView commentTv;
        @BindView(R.id.reportImg)
        ImageView reportImg;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
