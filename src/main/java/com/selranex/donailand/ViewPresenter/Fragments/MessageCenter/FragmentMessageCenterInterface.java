/*
 * Callbacks the presenter uses to hand the view the whole message list, or one updated message at
 * its position.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MessageCenter;

import com.selranex.donailand.Models.Message;

import java.util.List;

public interface FragmentMessageCenterInterface {
    void setMessage(Message message, int position);
    void setMessages(List<Message> messageList);
}
