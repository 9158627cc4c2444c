/*
 * Exercises the message DAO taken from the application's component under Robolectric. One test
 * watches the unread-count stream while a message is marked read. The other checks that deleting
 * by age keeps only the messages inside the lifespan.
 */
package com.selranex.donailand.Database;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.Models.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {
    /**
     * Comes from the application's component, so the tests use the same DAO that the app's own
     * code is handed.
     */
    private final MessageDao messageDao = DonailandApplication
            .getApplication(RuntimeEnvironment.getApplication()).getApplicationComponent()
            .getMessageDao();

    @Test
    public void unreadCountDropsWhenTheMessageIsRead() {
        messageDao.insert(new Message("title", "content", System.currentTimeMillis()));
        // The subscriber records the count the stream holds now, 1, and then each later count.
        // awaitCount(2) waits for the change caused by setMessageRead.
        TestSubscriber<Integer> counts = messageDao.getUnreadCount().test();

        messageDao.setMessageRead(messageDao.getAll().get(0).getId());

        counts.awaitCount(2);
        counts.assertValues(1, 0);
    }

    @Test
    public void deleteOldMessagesRemovesOnlyThosePastTheLifespan() {
        long now = System.currentTimeMillis();
        long lifespan = TimeUnit.DAYS.toMillis(60);
        // The timestamps sit 1000 ms either side of the cutoff, which is now minus 60 days. Only
        // the first message is older than the cutoff.
        messageDao.insert(new Message("old", "", now - lifespan - 1000));
        messageDao.insert(new Message("new", "", now - lifespan + 1000));

        messageDao.deleteOldMessages(now, lifespan);

        List<Message> left = messageDao.getAll();
        assertEquals(1, left.size());
        assertEquals("new", left.get(0).getTitle());
    }
}
