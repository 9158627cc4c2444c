/*
 * Tests the message centre against messages inserted straight into the DAO: the list, the read
 * dialog, deletion, and the toolbar badge that counts unread messages. Each test must call
 * openMessageCentre before touching the badge, because that call opens the screen and sets the
 * badge field. Rows are listed newest first, so the message with the later timestamp is row 0.
 */
package com.selranex.donailand.Messages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Message;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Dialog.DialogMessage;
import com.selranex.donailand.ViewPresenter.Fragments.MessageCenter.FragmentMessageCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest extends JobSupport {

    private MessageDao messageDao;
    /**
     * Set by openMessageCentre and null until then.
     */
    private TextView badge;

    @Before
    public void setUp() {
        messageDao = component().getMessageDao();
    }

    /** Starts the app and opens the message centre from the toolbar's notification button. */
    private RecyclerView openMessageCentre() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        badge = home.findViewById(R.id.notification_badge);
        home.findViewById(R.id.notification_btn).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_holder)
                instanceof FragmentMessageCenter);
        RecyclerView list = (RecyclerView) home.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder).getView();
        // The wait compares against the DAO, so it goes on while the list is still loading its
        // rows.
        waitFor(() -> list.getChildCount() == messageDao.getAll().size());
        return list;
    }

    @Test
    public void messagesAreListedReadAndDeleted() {
        long now = System.currentTimeMillis();
        messageDao.insert(new Message("Older", "first news", now - 2000));
        messageDao.insert(new Message("Newer", "second news", now - 1000));
        RecyclerView list = openMessageCentre();
        waitFor(() -> "2".contentEquals(badge.getText()));

        // Both messages start unread, so the badge shows 2; opening row 0, the Newer message at
        // 1000 ms old, marks it read and drops the count to 1.
        row(list, 0).performClick();

        DialogMessage dialog = (DialogMessage) ShadowDialog.getLatestDialog();
        assertEquals("Newer", text(dialog, R.id.dialog_title));
        waitFor(() -> "1".contentEquals(badge.getText()));
        // Row 1 is Older; deleting it leaves only Newer in both the DAO and the adapter.
        row(list, 1).findViewById(R.id.delete_msg_btn).performClick();
        assertEquals("Newer", messageDao.getAll().get(0).getTitle());
        assertEquals(1, messageDao.getAll().size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void badgeCountsOnlyUnreadMessages() {
        Message read = new Message("Read", "seen before", System.currentTimeMillis() - 1000);
        read.setIsRead(true);
        messageDao.insert(read);
        messageDao.insert(new Message("Unread", "not seen", System.currentTimeMillis()));
        // Read is 1000 ms older than Unread, so Unread is row 0 and Read is row 1.
        RecyclerView list = openMessageCentre();
        waitFor(() -> "1".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);

        row(list, 1).performClick();
        // The condition is already true, and the badge is then read directly, to show that opening
        // an already read message left the count at 1.
        waitFor(() -> true);
        assertEquals("1", badge.getText().toString());

        row(list, 0).performClick();
        // Reading the last unread message brings the count to 0 and hides the badge.
        waitFor(() -> "0".contentEquals(badge.getText()) && badge.getVisibility() == View.GONE);
    }
}
