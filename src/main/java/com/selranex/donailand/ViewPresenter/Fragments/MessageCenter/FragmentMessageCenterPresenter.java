/*
 * Loads messages from MessageDao for the message-center view and writes deletions and reads back
 * to it. onCreate pushes the full list to the view once. onMessageClick marks a message read,
 * refreshes the badge count and asks the view to redraw that row.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MessageCenter;

import android.content.Context;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Message;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMessage;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class FragmentMessageCenterPresenter extends BasePresenter
        implements AdapterMessage.OnMessageClickListener {
    private FragmentMessageCenterInterface view;
    private MessageDao messageDao;

    @Inject
    public FragmentMessageCenterPresenter(
            @ActivityContext Context context,
            FragmentMessageCenterInterface view,
            MessageDao messageDao) {
        super(context);
        this.view = view;
        this.messageDao = messageDao;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        List<Message> messageList = messageDao.getAll();
        view.setMessages(messageList);
    }

    @Override
    public void onDeleteMessageClick(Message message, int position) {
        messageDao.deleteMessage(message);
    }

    @Override
    public void onMessageClick(Message message, int position) {
        // The unread count is read after the message is marked read, so the badge shows the
        // lowered number. The local flag and the single row are then updated without reloading the
        // list.
        if(!message.isRead()){
            messageDao.setMessageRead(message.getId());
            messageDao.getUnreadCount()
                    .subscribe(integer -> Extra.setBadge(getContext(), integer));
            message.setIsRead(true);
            view.setMessage(message, position);
        }
    }
}
